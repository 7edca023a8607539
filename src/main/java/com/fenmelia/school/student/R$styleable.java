/*
 * Pairs two attribute ID arrays with index constants for reading a TypedArray. RichText_errorImage
 * is 2, and RichText[2] holds 0x7f040201, the same value as R$attr.errorImage, so each index must
 * match its position in its array.
 */
package com.fenmelia.school.student;

public final class R$styleable {
  public static int[] ClearEditText;

  public static int ClearEditText_clearRes = 0;

  public static int[] RichText;

  public static int RichText_default_height = 0;

  public static int RichText_default_width = 1;

  public static int RichText_errorImage = 2;

  public static int RichText_placeHolder = 3;

  static {
    ClearEditText = new int[] { 0x7f0400f0 };
    RichText = new int[] { 0x7f0401a2, 0x7f0401a4, 0x7f040201, 0x7f040411 };
  }

  private R$styleable() {}
}
