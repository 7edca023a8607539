/*
 * Holds int IDs for animation resources. The values are not contiguous: commonlib_slide_right_out
 * is 0x7f01001b and push_bottom_in is 0x7f010049, so one ID cannot be computed from another by
 * adding an offset.
 */
package com.fenmelia.school.student;

public final class R$anim {
  public static int commonlib_slide_left_in = 0x7f010018;

  public static int commonlib_slide_left_out = 0x7f010019;

  public static int commonlib_slide_right_in = 0x7f01001a;

  public static int commonlib_slide_right_out = 0x7f01001b;

  public static int push_bottom_in = 0x7f010049;

  public static int push_bottom_out = 0x7f01004a;

  public static int slide_in_left = 0x7f01004b;

  public static int slide_in_right = 0x7f01004c;

  public static int slide_out_left = 0x7f01004d;

  public static int slide_out_right = 0x7f01004e;

  private R$anim() {}
}
