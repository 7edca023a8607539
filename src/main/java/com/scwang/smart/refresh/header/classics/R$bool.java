/*
 * Three boolean resource IDs stored as mutable static ints; 2131034114 is skipped between the
 * second and third entries.
 */
package com.scwang.smart.refresh.header.classics;

/** 简单的布尔值(true, false) */
public final class R$bool {
  private R$bool() {}

  public static int abc_action_bar_embed_tabs = 2131034112;

  public static int abc_config_actionMenuItemAllCaps = 2131034113;

  public static int mtrl_btn_textappearance_all_caps = 2131034115;
}
