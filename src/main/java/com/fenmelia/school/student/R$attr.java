/*
 * Holds attribute IDs. R$styleable repeats all five values as literals in its arrays, so the two
 * classes must stay equal value for value.
 */
package com.fenmelia.school.student;

public final class R$attr {
  public static int clearRes = 0x7f0400f0;

  public static int default_height = 0x7f0401a2;

  public static int default_width = 0x7f0401a4;

  public static int errorImage = 0x7f040201;

  public static int placeHolder = 0x7f040411;

  private R$attr() {}
}
