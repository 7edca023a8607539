/*
 * Holds IDs of array resources. Each must be resolved, for example with Resources.getStringArray,
 * before use; the int itself is not the array.
 */
package com.fenmelia.school.student;

public final class R$array {
  public static int chinese_week_string_array = 0x7f030002;

  public static int chinese_week_string_array_en = 0x7f030003;

  public static int week_string_array = 0x7f03000d;

  private R$array() {}
}
