/*
 * Maps dimension resource names to int IDs. An ID becomes a size only through Resources, where
 * getDimension returns a float in pixels, getDimensionPixelSize rounds to a whole pixel count and
 * getDimensionPixelOffset truncates. Every value shares the upper half 0x7f07. Values follow the
 * text order of the names, not any number in them: dimens_100dp is 0x7f0700ad and dimens_10dp is
 * 0x7f0700b0. The fields are not final, so they are not compile-time constants.
 */
package com.fenmelia.school.student;

public final class R$dimen {
  /**
   * button_height is 0x7f070052 and the next field, dimens_0_5dp, is 0x7f0700ab. The gap shows
   * that IDs cannot be derived from their position in this list.
   */
  public static int button_height = 0x7f070052;

  public static int dimens_0_5dp = 0x7f0700ab;

  public static int dimens_0dp = 0x7f0700ac;

  public static int dimens_100dp = 0x7f0700ad;

  public static int dimens_108dp = 0x7f0700ae;

  /**
   * dimens_10_dp (0x7f0700af) and dimens_10dp (0x7f0700b0) differ only by an underscore but are
   * separate entries, so each reference must use the exact spelling of the resource it needs.
   */
  public static int dimens_10_dp = 0x7f0700af;

  public static int dimens_10dp = 0x7f0700b0;

  /**
   * dimens_10sp (0x7f0700b1) is a separate ID from dimens_10dp. Whatever unit a name suggests, the
   * returned size comes from the resource the ID resolves to, not from the name.
   */
  public static int dimens_10sp = 0x7f0700b1;

  public static int dimens_110dp = 0x7f0700b2;

  public static int dimens_114dp = 0x7f0700b3;

  public static int dimens_11dp = 0x7f0700b4;

  public static int dimens_121dp = 0x7f0700b5;

  public static int dimens_124dp = 0x7f0700b6;

  public static int dimens_128dp = 0x7f0700b7;

  public static int dimens_12dp = 0x7f0700b8;

  public static int dimens_12sp = 0x7f0700b9;

  public static int dimens_130dp = 0x7f0700ba;

  public static int dimens_13dp = 0x7f0700bb;

  public static int dimens_13sp = 0x7f0700bc;

  public static int dimens_142dp = 0x7f0700bd;

  public static int dimens_147dp = 0x7f0700be;

  public static int dimens_14dp = 0x7f0700bf;

  public static int dimens_14sp = 0x7f0700c0;

  public static int dimens_150dp = 0x7f0700c1;

  public static int dimens_152dp = 0x7f0700c2;

  public static int dimens_155dp = 0x7f0700c3;

  public static int dimens_15dp = 0x7f0700c4;

  public static int dimens_15sp = 0x7f0700c5;

  public static int dimens_166dp = 0x7f0700c6;

  /**
   * dimens_16_dp (0x7f0700c7) and dimens_16dp (0x7f0700c8) are two entries, like dimens_10_dp and
   * dimens_10dp, so a search and replace between the two spellings changes which resource a view
   * gets.
   */
  public static int dimens_16_dp = 0x7f0700c7;

  public static int dimens_16dp = 0x7f0700c8;

  public static int dimens_16sp = 0x7f0700c9;

  public static int dimens_175dp = 0x7f0700ca;

  public static int dimens_17dp = 0x7f0700cb;

  public static int dimens_17sp = 0x7f0700cc;

  public static int dimens_180dp = 0x7f0700cd;

  public static int dimens_18dp = 0x7f0700ce;

  public static int dimens_18sp = 0x7f0700cf;

  public static int dimens_192dp = 0x7f0700d0;

  public static int dimens_19dp = 0x7f0700d1;

  public static int dimens_1dp = 0x7f0700d2;

  public static int dimens_200dp = 0x7f0700d3;

  public static int dimens_209dp = 0x7f0700d4;

  public static int dimens_20dp = 0x7f0700d5;

  public static int dimens_20sp = 0x7f0700d6;

  public static int dimens_219dp = 0x7f0700d7;

  public static int dimens_21dp = 0x7f0700d8;

  /**
   * dimens_225dp (0x7f0700d9) and dimens_225dp_ (0x7f0700da), with its trailing underscore, are
   * distinct fields. Dropping the underscore in code would silently bind to the other resource.
   */
  public static int dimens_225dp = 0x7f0700d9;

  public static int dimens_225dp_ = 0x7f0700da;

  public static int dimens_22dp = 0x7f0700db;

  public static int dimens_22sp = 0x7f0700dc;

  public static int dimens_230dp = 0x7f0700dd;

  public static int dimens_239dp = 0x7f0700de;

  public static int dimens_23dp = 0x7f0700df;

  public static int dimens_240dp = 0x7f0700e0;

  public static int dimens_24dp = 0x7f0700e1;

  public static int dimens_24sp = 0x7f0700e2;

  public static int dimens_250dp = 0x7f0700e3;

  public static int dimens_257dp = 0x7f0700e4;

  public static int dimens_25dp = 0x7f0700e5;

  public static int dimens_267dp = 0x7f0700e6;

  public static int dimens_26dp = 0x7f0700e7;

  public static int dimens_26sp = 0x7f0700e8;

  public static int dimens_27dp = 0x7f0700e9;

  public static int dimens_28dp = 0x7f0700ea;

  public static int dimens_28sp = 0x7f0700eb;

  public static int dimens_29dp = 0x7f0700ec;

  /**
   * dimens_2_5dp (0x7f0700ed) sorts before dimens_2dp (0x7f0700ee) because the underscore comes
   * before the letter d in character order, which is why it appears first here.
   */
  public static int dimens_2_5dp = 0x7f0700ed;

  public static int dimens_2dp = 0x7f0700ee;

  public static int dimens_300dp = 0x7f0700ef;

  public static int dimens_30dp = 0x7f0700f0;

  public static int dimens_30sp = 0x7f0700f1;

  public static int dimens_31dp = 0x7f0700f2;

  public static int dimens_32dp = 0x7f0700f3;

  public static int dimens_32sp = 0x7f0700f4;

  public static int dimens_330dp = 0x7f0700f5;

  public static int dimens_35dp = 0x7f0700f6;

  public static int dimens_36dp = 0x7f0700f7;

  public static int dimens_36sp = 0x7f0700f8;

  public static int dimens_37dp = 0x7f0700f9;

  public static int dimens_38dp = 0x7f0700fa;

  public static int dimens_38sp = 0x7f0700fb;

  public static int dimens_3dp = 0x7f0700fc;

  public static int dimens_40dp = 0x7f0700fd;

  public static int dimens_40sp = 0x7f0700fe;

  public static int dimens_41dp = 0x7f0700ff;

  public static int dimens_42dp = 0x7f070100;

  public static int dimens_43dp = 0x7f070101;

  public static int dimens_44dp = 0x7f070102;

  public static int dimens_45dp = 0x7f070103;

  public static int dimens_46dp = 0x7f070104;

  public static int dimens_47dp = 0x7f070105;

  public static int dimens_48dp = 0x7f070106;

  public static int dimens_49dp = 0x7f070107;

  public static int dimens_4dp = 0x7f070108;

  public static int dimens_50dp = 0x7f070109;

  public static int dimens_52dp = 0x7f07010a;

  public static int dimens_56dp = 0x7f07010b;

  public static int dimens_58dp = 0x7f07010c;

  public static int dimens_5dp = 0x7f07010d;

  public static int dimens_60dp = 0x7f07010e;

  public static int dimens_62dp = 0x7f07010f;

  public static int dimens_64dp = 0x7f070110;

  public static int dimens_65dp = 0x7f070111;

  public static int dimens_6dp = 0x7f070112;

  public static int dimens_70dp = 0x7f070113;

  public static int dimens_72dp = 0x7f070114;

  public static int dimens_73dp = 0x7f070115;

  public static int dimens_74dp = 0x7f070116;

  public static int dimens_76dp = 0x7f070117;

  public static int dimens_77dp = 0x7f070118;

  public static int dimens_7dp = 0x7f070119;

  public static int dimens_80dp = 0x7f07011a;

  public static int dimens_88dp = 0x7f07011b;

  public static int dimens_8dp = 0x7f07011c;

  public static int dimens_8sp = 0x7f07011d;

  public static int dimens_90dp = 0x7f07011e;

  public static int dimens_95dp = 0x7f07011f;

  public static int dimens_98dp = 0x7f070120;

  public static int dimens_99dp = 0x7f070121;

  public static int dimens_9dp = 0x7f070122;

  /**
   * edit_text_height is 0x7f070126, while the field before it, dimens_9dp, is 0x7f070122, so
   * values skip inside this class too.
   */
  public static int edit_text_height = 0x7f070126;

  public static int icon_size_large = 0x7f070136;

  public static int icon_size_normal = 0x7f070137;

  public static int icon_size_small = 0x7f070138;

  /**
   * margin_large, margin_normal and margin_small run 0x7f0702bc to 0x7f0702be, far above
   * edit_text_height's group, which is why no field may be found from another by offset.
   */
  public static int margin_large = 0x7f0702bc;

  public static int margin_normal = 0x7f0702bd;

  public static int margin_small = 0x7f0702be;

  /**
   * The text_size_ fields run 0x7f0703e3 to 0x7f0703e6 and are separate from any dimens_ sp entry
   * such as dimens_14sp (0x7f0700c0).
   */
  public static int text_size_large = 0x7f0703e3;

  public static int text_size_normal = 0x7f0703e4;

  public static int text_size_small = 0x7f0703e5;

  public static int text_size_title = 0x7f0703e6;

  /**
   * The private constructor keeps the class from being instantiated outside itself, so all use
   * goes through the static fields.
   */
  private R$dimen() {}
}
