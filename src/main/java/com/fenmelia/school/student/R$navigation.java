/*
 * Holds IDs of four navigation graph resources. navi_me, for example, is 0x7f100001, unrelated to
 * R$id.navigation_me at 0x7f09028c.
 */
package com.fenmelia.school.student;

public final class R$navigation {
  public static int navi_class_room = 0x7f100000;

  public static int navi_me = 0x7f100001;

  public static int navi_self = 0x7f100002;

  public static int navi_time_table = 0x7f100003;

  private R$navigation() {}
}
