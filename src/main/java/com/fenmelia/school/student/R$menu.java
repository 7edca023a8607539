/*
 * Holds the single menu resource ID in this group. It must be inflated, for example with
 * MenuInflater.inflate, to become a Menu.
 */
package com.fenmelia.school.student;

public final class R$menu {
  public static int bottom_nav_menu = 0x7f0e0000;

  private R$menu() {}
}
