/*
 * Holds the ID of the single XML resource in this group. Resources.getXml resolves it to a parser.
 */
package com.fenmelia.school.student;

public final class R$xml {
  public static int file_paths = 0x7f160002;

  private R$xml() {}
}
