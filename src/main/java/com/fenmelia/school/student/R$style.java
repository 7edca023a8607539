/*
 * Holds IDs of style and theme resources. Names such as FullscreenThemse and Pupopdialog must be
 * written exactly as declared, and none of these ints is itself a style until resolved.
 */
package com.fenmelia.school.student;

public final class R$style {
  public static int AppTheme = 0x7f14000c;

  public static int AppTheme_AppBarOverlay = 0x7f14000d;

  public static int AppTheme_PopupOverlay = 0x7f14000e;

  public static int BottomDialogAnimation = 0x7f140127;

  public static int BottomDialogStyle = 0x7f140128;

  public static int CustomRadioButton = 0x7f140130;

  public static int FullscreenThemse = 0x7f14013b;

  public static int Pupopdialog = 0x7f140196;

  public static int RoundedCorner6dp = 0x7f140197;

  public static int checkbox = 0x7f1404b5;

  private R$style() {}
}
