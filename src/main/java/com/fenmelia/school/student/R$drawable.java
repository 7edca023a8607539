/*
 * Maps drawable resource names to int IDs. Calls such as setBackgroundResource or setImageResource
 * take these IDs directly, while ContextCompat.getDrawable turns one into a Drawable object. Every
 * value shares the upper half 0x7f08, so a drawable ID never equals an ID from R$mipmap or R$id,
 * whose prefixes are 0x7f0f and 0x7f09. Values rise with the text order of the names and skip in
 * places, so no ID may be computed from another. The fields are static but not final.
 */
package com.fenmelia.school.student;

public final class R$drawable {
  public static int bg_analysis = 0x7f08007e;

  /**
   * bg_blue_button (0x7f08007f), bg_blue_button_pressed (0x7f080080) and selector_blue_button
   * (0x7f0801dd) are three separate resources, so choosing one chooses one file's content, not a
   * shared state.
   */
  public static int bg_blue_button = 0x7f08007f;

  public static int bg_blue_button_pressed = 0x7f080080;

  public static int bg_blue_radius_4 = 0x7f080081;

  public static int bg_blue_radius_8 = 0x7f080082;

  public static int bg_btn_blue_radius10 = 0x7f080083;

  public static int bg_btn_primary = 0x7f080084;

  public static int bg_circle_solid = 0x7f080085;

  public static int bg_circle_stroke = 0x7f080086;

  /**
   * bg_edit_text_correct, bg_edit_text_normal and bg_edit_text_wrong are 0x7f080087 to 0x7f080089,
   * while bg_edittext, written without the second underscore, is the separate entry 0x7f08008a.
   */
  public static int bg_edit_text_correct = 0x7f080087;

  public static int bg_edit_text_normal = 0x7f080088;

  public static int bg_edit_text_wrong = 0x7f080089;

  public static int bg_edittext = 0x7f08008a;

  public static int bg_f5f5f5_radius_8 = 0x7f08008b;

  public static int bg_gray_button = 0x7f08008c;

  public static int bg_gray_button_pressed = 0x7f08008d;

  public static int bg_input_gray_radius10 = 0x7f08008e;

  public static int bg_input_white_radius10 = 0x7f08008f;

  public static int bg_note_content = 0x7f080090;

  /**
   * The five bg_option_ entries run 0x7f080091 to 0x7f080095 in name order (correct, matched,
   * normal, selected, wrong), not in any order of use, so code must pick each by name.
   */
  public static int bg_option_correct = 0x7f080091;

  public static int bg_option_matched = 0x7f080092;

  public static int bg_option_normal = 0x7f080093;

  public static int bg_option_selected = 0x7f080094;

  public static int bg_option_wrong = 0x7f080095;

  public static int bg_primary_radius_8 = 0x7f080096;

  public static int bg_reference_answer = 0x7f080097;

  public static int bg_round_blue_4dp = 0x7f080098;

  public static int bg_round_corner_f5f5f5 = 0x7f080099;

  public static int bg_round_gray_4dp = 0x7f08009a;

  public static int bg_round_green_4dp = 0x7f08009b;

  public static int bg_round_white_4dp = 0x7f08009c;

  public static int bg_white_radius_12 = 0x7f08009d;

  /**
   * The four bottom_nav_*_select_icon entries and bottom_navitation_color_select run 0x7f08009f to
   * 0x7f0800a3. bottom_navitation is spelled as it stands, and a corrected spelling would not
   * compile.
   */
  public static int bottom_nav_personal_select_icon = 0x7f08009f;

  public static int bottom_nav_plan_select_icon = 0x7f0800a0;

  public static int bottom_nav_transport_select_icon = 0x7f0800a1;

  public static int bottom_nav_waybill_select_icon = 0x7f0800a2;

  public static int bottom_navitation_color_select = 0x7f0800a3;

  public static int circle_bg_008aa6 = 0x7f0800ae;

  public static int circle_bg_e02020 = 0x7f0800af;

  public static int circular_checkbox = 0x7f0800b0;

  public static int custom_cursor = 0x7f0800b2;

  public static int dashed_line = 0x7f0800b5;

  public static int ic_answer_record = 0x7f0800bb;

  public static int ic_dialog_close = 0x7f0800c8;

  public static int ic_eye = 0x7f0800c9;

  public static int ic_info_gray = 0x7f0800ca;

  public static int ic_lock = 0x7f0800cc;

  public static int icon_add = 0x7f0800d8;

  public static int icon_delete = 0x7f0800df;

  public static int icon_moon = 0x7f0800e0;

  public static int image_border_bg = 0x7f0800e1;

  /**
   * layer_list_progress_circular is 0x7f080110, while image_border_bg before it is 0x7f0800e1, a
   * gap that shows positions in this list do not fix values.
   */
  public static int layer_list_progress_circular = 0x7f080110;

  public static int layer_s_c_10_0d000000_a = 0x7f080111;

  public static int layer_s_c_10_0d008aa6_a = 0x7f080112;

  public static int layer_s_c_10_ffffff_a = 0x7f080113;

  public static int layerl_s_f5f5f5_bm_loginreg = 0x7f080114;

  /**
   * progress_bar_bg (0x7f08016a) is a drawable ID and has nothing in common with R$id.progress_bar
   * (0x7f0902d3) beyond the name.
   */
  public static int progress_bar_bg = 0x7f08016a;

  /**
   * The round_bg_ entries (0x7f0801a9 to 0x7f0801ae) and the rounded_bg_ entries that follow from
   * 0x7f0801af are separate families. A name differing by one letter points at a different file.
   */
  public static int round_bg_s_f5f5f5_t_l_t_r_15_a = 0x7f0801a9;

  public static int round_bg_s_f5f5f5_t_l_t_r_24_a = 0x7f0801aa;

  public static int round_bg_s_f5f5f5_t_l_t_r_6_a = 0x7f0801ab;

  public static int round_bg_s_ffffff_24_a = 0x7f0801ac;

  public static int round_bg_s_ffffff_t_l_t_r_16_a = 0x7f0801ad;

  public static int round_bg_s_ffffff_t_l_t_r_24_a = 0x7f0801ae;

  public static int rounded_bg_008aa6_10dp = 0x7f0801af;

  public static int rounded_bg_008aa6_6dp = 0x7f0801b0;

  public static int rounded_bg_008aa6_fff_10dp_2 = 0x7f0801b1;

  public static int rounded_bg_08000000_6dp = 0x7f0801b2;

  /**
   * rounded_bg_0d00000000_10dp (0x7f0801b3) and rounded_bg_0d000000_10dp (0x7f0801b4) differ only
   * in the count of zeros, yet they are two IDs.
   */
  public static int rounded_bg_0d00000000_10dp = 0x7f0801b3;

  public static int rounded_bg_0d000000_10dp = 0x7f0801b4;

  public static int rounded_bg_0d000000_2_2d000000_10dp = 0x7f0801b5;

  public static int rounded_bg_0d000000_2_ffffff_6dp_lb_rb = 0x7f0801b6;

  public static int rounded_bg_0d000000_2_ffffff_6dp_lt_rt = 0x7f0801b7;

  public static int rounded_bg_0d000000_6dp = 0x7f0801b8;

  public static int rounded_bg_0d008aa6_10dp = 0x7f0801b9;

  public static int rounded_bg_0d008aa6_1_5_008aa6_6dp = 0x7f0801ba;

  public static int rounded_bg_0d008aa6_2_008aa6_10dp = 0x7f0801bb;

  public static int rounded_bg_0d008aa6_6dp = 0x7f0801bc;

  public static int rounded_bg_0d009aff_10dp = 0x7f0801bd;

  public static int rounded_bg_0d00acef_10dp = 0x7f0801be;

  public static int rounded_bg_0d00ae87_10dp = 0x7f0801bf;

  public static int rounded_bg_0d5bb000_10dp = 0x7f0801c0;

  public static int rounded_bg_0d6236ff_10dp = 0x7f0801c1;

  public static int rounded_bg_0db67a00_10dp = 0x7f0801c2;

  public static int rounded_bg_0dd70000_10dp = 0x7f0801c3;

  public static int rounded_bg_0de02020_10dp = 0x7f0801c4;

  public static int rounded_bg_0de02020_2_e02020_10dp = 0x7f0801c5;

  /**
   * rounded_bg_1d000000_10dp_2, rounded_bg_1d000000_2_ffffff_10dp and rounded_bg_1d000000_6dp_1
   * run 0x7f0801c6 to 0x7f0801c8. The trailing _1 and _2 are part of the names and must be kept.
   */
  public static int rounded_bg_1d000000_10dp_2 = 0x7f0801c6;

  public static int rounded_bg_1d000000_2_ffffff_10dp = 0x7f0801c7;

  public static int rounded_bg_1d000000_6dp_1 = 0x7f0801c8;

  public static int rounded_bg_2d008aa6_6dp_1 = 0x7f0801c9;

  public static int rounded_bg_333333_8dp = 0x7f0801ca;

  public static int rounded_bg_e8f5e8_8dp = 0x7f0801cb;

  public static int rounded_bg_f5f5f5_8dp = 0x7f0801cc;

  public static int rounded_bg_f5f7fa_8dp = 0x7f0801cd;

  public static int rounded_bg_f9f7ed_8dp = 0x7f0801ce;

  public static int rounded_bg_ffffff_10dp = 0x7f0801cf;

  public static int rounded_bg_ffffff_6dp = 0x7f0801d0;

  public static int rounded_bg_ffffff_8dp = 0x7f0801d1;

  public static int rounded_bg_ffffff_top_16dp = 0x7f0801d2;

  public static int rounded_bg_stroke_008aa6_10dp = 0x7f0801d3;

  public static int rounded_circle_0d008aa6 = 0x7f0801d4;

  public static int rounded_circle_fff_008aa6_8dp_2 = 0x7f0801d5;

  public static int rounded_ffffff_2dp_6dp_bg = 0x7f0801d6;

  public static int rounded_ffffff_4dp = 0x7f0801d7;

  public static int seekbar_bg_style = 0x7f0801d8;

  public static int seekbar_container_bg = 0x7f0801d9;

  public static int seekbar_left_bg = 0x7f0801da;

  public static int seekbar_progress = 0x7f0801db;

  public static int seekbar_thumb = 0x7f0801dc;

  /**
   * The selector_ entries run 0x7f0801dd to 0x7f0801e4. selector_false_button,
   * selector_true_false_button and selector_gray_button are each separate from the bg_ files with
   * similar names.
   */
  public static int selector_blue_button = 0x7f0801dd;

  public static int selector_check_box = 0x7f0801de;

  public static int selector_false_button = 0x7f0801df;

  public static int selector_gray_button = 0x7f0801e0;

  public static int selector_list_item = 0x7f0801e1;

  /**
   * selector_radio_gender (0x7f0801e2) and selector_sex_radio (0x7f0801e3) are two distinct
   * resources, so swapping one for the other changes what a radio button draws.
   */
  public static int selector_radio_gender = 0x7f0801e2;

  public static int selector_sex_radio = 0x7f0801e3;

  public static int selector_true_false_button = 0x7f0801e4;

  /**
   * shadow_bottom (0x7f0801e6) and toolbar_bottom_shadow (0x7f0801ef) are separate entries even
   * though the names overlap.
   */
  public static int shadow_bottom = 0x7f0801e6;

  public static int shape_circle_check_normal = 0x7f0801e7;

  public static int shape_circle_check_stroke = 0x7f0801e8;

  public static int shape_circle_checked = 0x7f0801e9;

  public static int shape_circle_white = 0x7f0801ea;

  public static int shape_circle_white_stroke = 0x7f0801eb;

  public static int shape_dialog_bg = 0x7f0801ec;

  public static int speed_pill_bg = 0x7f0801ed;

  /**
   * toolbar_bottom_shadow, at 0x7f0801ef, holds the highest value in this class.
   */
  public static int toolbar_bottom_shadow = 0x7f0801ef;

  /**
   * The private constructor rules out instances from outside, so fields are reached only through
   * the class name.
   */
  private R$drawable() {}
}
