/*
 * Maps color resource names to int IDs. Each value is a resource ID, not a color. It must be
 * resolved, for example with ContextCompat.getColor or Resources.getColor, before it goes to a
 * setter that takes a color int; a setter such as setBackgroundColor would otherwise read
 * 0x7f060045 as an ARGB value. Every value shares the upper half 0x7f06, which no other class in
 * this group uses. The fields are static but not final, so they are not constant expressions and
 * cannot be switch case labels, and an assignment at run time changes what every later reader
 * sees.
 */
package com.fenmelia.school.student;

public final class R$color {
  /**
   * accent (0x7f060020) and colorAccent (0x7f06003f) are separate entries, so code that means the
   * same resource must keep to one of the two names.
   */
  public static int accent = 0x7f060020;

  /**
   * backgrounGrey, background and backgroundeee are three different IDs, 0x7f060025, 0x7f060026
   * and 0x7f06002b. Names here are used exactly as spelled, since a corrected spelling would not
   * compile.
   */
  public static int backgrounGrey = 0x7f060025;

  public static int background = 0x7f060026;

  public static int backgroundeee = 0x7f06002b;

  /**
   * black (0x7f06002c) is a separate entry from color_000000 (0x7f060045) and color_ff000000
   * (0x7f0600f0). Similar names do not mean a shared value.
   */
  public static int black = 0x7f06002c;

  public static int chinaHoliDay = 0x7f06003e;

  public static int colorAccent = 0x7f06003f;

  public static int colorBlack333 = 0x7f060040;

  public static int colorBlack666 = 0x7f060041;

  public static int colorGray = 0x7f060042;

  /**
   * colorPrimary (0x7f060043) and color_primary (0x7f0600fa) differ only in style but are distinct
   * IDs, so switching one for the other switches the resource.
   */
  public static int colorPrimary = 0x7f060043;

  public static int colorPrimaryDark = 0x7f060044;

  /**
   * color_000000 and color_00000000 are adjacent values, 0x7f060045 and 0x7f060046, yet they are
   * separate entries. The number of digits in a name is part of the name, not a format that code
   * may rebuild at run time.
   */
  public static int color_000000 = 0x7f060045;

  public static int color_00000000 = 0x7f060046;

  public static int color_00000005 = 0x7f060047;

  public static int color_0000001A = 0x7f060048;

  public static int color_004d66 = 0x7f060049;

  public static int color_00574b = 0x7f06004a;

  public static int color_006680 = 0x7f06004b;

  public static int color_0066ff = 0x7f06004c;

  public static int color_007D97 = 0x7f06004d;

  public static int color_008577 = 0x7f06004e;

  /**
   * color_008aa6 (0x7f06004f) and color_008aa61A (0x7f060050) are neighbours in value but separate
   * entries, so a lookup by a built-up name string would have to match the full name exactly.
   */
  public static int color_008aa6 = 0x7f06004f;

  public static int color_008aa61A = 0x7f060050;

  public static int color_008edd = 0x7f060051;

  public static int color_00a19c = 0x7f060052;

  public static int color_00fa4b00 = 0x7f060053;

  public static int color_01000000 = 0x7f060054;

  public static int color_0287fd = 0x7f060055;

  public static int color_08000000 = 0x7f060056;

  public static int color_0d000000 = 0x7f060057;

  /**
   * Names here keep their mixed case, as in color_0d008AA6. A reflective or getIdentifier lookup
   * must use that exact case, because Java field names and resource names are both case-sensitive.
   */
  public static int color_0d008AA6 = 0x7f060058;

  public static int color_0d0091ff = 0x7f060059;

  public static int color_0d00acef = 0x7f06005a;

  public static int color_0d00ae87 = 0x7f06005b;

  public static int color_0d383d4f = 0x7f06005c;

  public static int color_0d5BB000 = 0x7f06005d;

  public static int color_0d6236ff = 0x7f06005e;

  public static int color_0dD70000 = 0x7f06005f;

  public static int color_0db67a00 = 0x7f060060;

  public static int color_0dcccccc = 0x7f060061;

  public static int color_0de02020 = 0x7f060062;

  public static int color_0dffffff = 0x7f060063;

  public static int color_0f000000 = 0x7f060064;

  public static int color_0f0e0e = 0x7f060065;

  public static int color_10cccccc = 0x7f060066;

  public static int color_15cccccc = 0x7f060067;

  public static int color_181818 = 0x7f060068;

  public static int color_1E88E5 = 0x7f060069;

  public static int color_1a000000 = 0x7f06006a;

  public static int color_1afa6400 = 0x7f06006b;

  public static int color_1affffff = 0x7f06006c;

  public static int color_1b9e0d = 0x7f06006d;

  public static int color_1c2434 = 0x7f06006e;

  public static int color_1c342f = 0x7f06006f;

  public static int color_1d000000 = 0x7f060070;

  public static int color_20a712 = 0x7f060071;

  public static int color_2d000000 = 0x7f060072;

  public static int color_2d008AA6 = 0x7f060073;

  public static int color_2d3245 = 0x7f060074;

  public static int color_2fe96f = 0x7f060075;

  public static int color_33000000 = 0x7f060076;

  /**
   * color_333 (0x7f060077) and color_333333 (0x7f060078) are two entries with their own IDs, and
   * so are color_666 and color_666666, color_888 and color_888888, and color_999 and color_999999.
   */
  public static int color_333 = 0x7f060077;

  public static int color_333333 = 0x7f060078;

  public static int color_33fa3a00 = 0x7f060079;

  public static int color_33ffffff = 0x7f06007a;

  public static int color_37a800 = 0x7f06007b;

  public static int color_40000000 = 0x7f06007c;

  public static int color_400066ff = 0x7f06007d;

  public static int color_405182 = 0x7f06007e;

  public static int color_4474FF = 0x7f06007f;

  public static int color_4A90E2 = 0x7f060080;

  public static int color_4CAF50 = 0x7f060081;

  public static int color_4CFFFFFF = 0x7f060082;

  public static int color_4c000000 = 0x7f060083;

  public static int color_4d000000 = 0x7f060084;

  public static int color_4d999999 = 0x7f060085;

  public static int color_4de02020 = 0x7f060086;

  public static int color_50ffffff = 0x7f060087;

  public static int color_555555 = 0x7f060088;

  public static int color_58ba82 = 0x7f060089;

  public static int color_61FF4500 = 0x7f06008a;

  public static int color_66000000 = 0x7f06008b;

  public static int color_660066ff = 0x7f06008c;

  public static int color_666 = 0x7f06008d;

  public static int color_666666 = 0x7f06008e;

  public static int color_67e020 = 0x7f06008f;

  public static int color_6d7278 = 0x7f060090;

  public static int color_70ffffff = 0x7f060091;

  public static int color_746cc6 = 0x7f060092;

  public static int color_777777 = 0x7f060093;

  public static int color_7920e0 = 0x7f060094;

  public static int color_7e7e7e = 0x7f060095;

  public static int color_80000000 = 0x7f060096;

  public static int color_802d3245 = 0x7f060097;

  public static int color_80fa3a00 = 0x7f060098;

  public static int color_80fa6400 = 0x7f060099;

  public static int color_80ffffff = 0x7f06009a;

  public static int color_84d5f4 = 0x7f06009b;

  public static int color_888 = 0x7f06009c;

  public static int color_888888 = 0x7f06009d;

  public static int color_99000000 = 0x7f06009e;

  public static int color_990066ff = 0x7f06009f;

  public static int color_999 = 0x7f0600a0;

  public static int color_999999 = 0x7f0600a1;

  public static int color_9a000000 = 0x7f0600a2;

  public static int color_A6A6C0 = 0x7f0600a3;

  public static int color_F1F3F9 = 0x7f0600a4;

  /**
   * color_FF0000 is 0x7f0600a5, while color_ff0000, which differs only in case, is 0x7f0600ef.
   * Java tells the two fields apart, so each reference names exactly one of them.
   */
  public static int color_FF0000 = 0x7f0600a5;

  public static int color_FF4500 = 0x7f0600a6;

  public static int color_FF6347 = 0x7f0600a7;

  public static int color_FF6B6B = 0x7f0600a8;

  public static int color_FF7F50 = 0x7f0600a9;

  public static int color_FFA500 = 0x7f0600aa;

  public static int color_a07024 = 0x7f0600ab;

  public static int color_a6000000 = 0x7f0600ac;

  public static int color_a96d00 = 0x7f0600ad;

  public static int color_a97c00 = 0x7f0600ae;

  public static int color_aaaaaa = 0x7f0600af;

  public static int color_b2000000 = 0x7f0600b0;

  public static int color_b2999999 = 0x7f0600b1;

  public static int color_b3e02020 = 0x7f0600b2;

  public static int color_b3ffffff = 0x7f0600b3;

  public static int color_b7b7b7 = 0x7f0600b4;

  public static int color_bb000000 = 0x7f0600b5;

  public static int color_c4ffffff = 0x7f0600b6;

  public static int color_cb14b0 = 0x7f0600b7;

  public static int color_cc000000 = 0x7f0600b8;

  public static int color_cccccc = 0x7f0600b9;

  public static int color_ccfa3a00 = 0x7f0600ba;

  public static int color_ce372e = 0x7f0600bb;

  public static int color_d00008 = 0x7f0600bc;

  public static int color_d0569e = 0x7f0600bd;

  public static int color_d4f2f1 = 0x7f0600be;

  public static int color_d6edfa = 0x7f0600bf;

  public static int color_d7e7ff = 0x7f0600c0;

  public static int color_d81b60 = 0x7f0600c1;

  public static int color_d8d8d8 = 0x7f0600c2;

  public static int color_d9d9d9 = 0x7f0600c3;

  public static int color_daf1cf = 0x7f0600c4;

  public static int color_dcdcdc = 0x7f0600c5;

  public static int color_dddddd = 0x7f0600c6;

  public static int color_ddffffff = 0x7f0600c7;

  public static int color_def4d4 = 0x7f0600c8;

  public static int color_e01f21 = 0x7f0600c9;

  public static int color_e02020 = 0x7f0600ca;

  public static int color_e0e0e0 = 0x7f0600cb;

  public static int color_e5f8fc = 0x7f0600cc;

  public static int color_e64c26 = 0x7f0600cd;

  public static int color_e7e7e7 = 0x7f0600ce;

  public static int color_e8e7ea = 0x7f0600cf;

  public static int color_e9e8f8 = 0x7f0600d0;

  public static int color_e9faef = 0x7f0600d1;

  public static int color_ebdaff = 0x7f0600d2;

  public static int color_ececec = 0x7f0600d3;

  public static int color_ededed = 0x7f0600d4;

  public static int color_eeeeee = 0x7f0600d5;

  public static int color_efefef = 0x7f0600d6;

  /**
   * color_error, color_primary and color_success sit at 0x7f0600d7, 0x7f0600fa and 0x7f0600fb, in
   * among the color_ entries, because values follow the text order of the names.
   */
  public static int color_error = 0x7f0600d7;

  public static int color_f05b5b = 0x7f0600d8;

  public static int color_f0f0f0 = 0x7f0600d9;

  public static int color_f20066ff = 0x7f0600da;

  public static int color_f22d3245 = 0x7f0600db;

  public static int color_f2f2f2 = 0x7f0600dc;

  public static int color_f2f2f4 = 0x7f0600dd;

  public static int color_f2fa3a00 = 0x7f0600de;

  public static int color_f5f5f5 = 0x7f0600df;

  public static int color_f7aa93 = 0x7f0600e0;

  public static int color_f7b500 = 0x7f0600e1;

  public static int color_f7df00 = 0x7f0600e2;

  public static int color_f7f7f7 = 0x7f0600e3;

  public static int color_f7ffffff = 0x7f0600e4;

  public static int color_f8d1d1 = 0x7f0600e5;

  public static int color_f9efd5 = 0x7f0600e6;

  public static int color_f9f9f9 = 0x7f0600e7;

  public static int color_fa3000 = 0x7f0600e8;

  public static int color_fa3a00 = 0x7f0600e9;

  public static int color_fa6400 = 0x7f0600ea;

  public static int color_fab27b = 0x7f0600eb;

  public static int color_fae7f2 = 0x7f0600ec;

  public static int color_fee7e7 = 0x7f0600ed;

  public static int color_fef4d9 = 0x7f0600ee;

  public static int color_ff0000 = 0x7f0600ef;

  public static int color_ff000000 = 0x7f0600f0;

  public static int color_ff008edd = 0x7f0600f1;

  public static int color_ff5722 = 0x7f0600f2;

  public static int color_ff999999 = 0x7f0600f3;

  public static int color_ffd1b6 = 0x7f0600f4;

  public static int color_ffdada = 0x7f0600f5;

  public static int color_ffe3da = 0x7f0600f6;

  public static int color_ffe8e1 = 0x7f0600f7;

  public static int color_ffe8e8 = 0x7f0600f8;

  /**
   * color_ffffff (0x7f0600f9) and white (0x7f06040c) are different IDs, so a comparison between
   * the two ints is never equal.
   */
  public static int color_ffffff = 0x7f0600f9;

  public static int color_primary = 0x7f0600fa;

  public static int color_success = 0x7f0600fb;

  /**
   * diverColoe is used as it stands. Its value 0x7f060126 jumps from color_success at 0x7f0600fb,
   * one more example of why IDs here cannot be stepped through by arithmetic.
   */
  public static int diverColoe = 0x7f060126;

  public static int gray = 0x7f06012c;

  public static int gray_dark = 0x7f06012d;

  public static int gray_light = 0x7f06012e;

  /**
   * The values jump again, from gray_light at 0x7f06012e to textHint at 0x7f060408. Neighbouring
   * fields hold no fixed distance from one another.
   */
  public static int textHint = 0x7f060408;

  public static int texttipColor = 0x7f060409;

  public static int white = 0x7f06040c;

  /**
   * windowBackground (0x7f06040d) is the highest value in this class and is distinct from
   * background and backgrounGrey.
   */
  public static int windowBackground = 0x7f06040d;

  /**
   * The private constructor stops instantiation from outside, and the class creates no instance
   * itself, so the fields are read only through the class name.
   */
  private R$color() {}
}
