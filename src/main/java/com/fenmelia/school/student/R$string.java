/*
 * Maps string resource names to int IDs, which Context.getString or TextView.setText(int) turn
 * into text. Concatenating the int itself into a message shows a number such as 2131951671, not
 * the text.
 */
package com.fenmelia.school.student;

public final class R$string {
  /**
   * answer_correct (0x7f130037) and answer_wrong (0x7f130038) are separate strings.
   */
  public static int answer_correct = 0x7f130037;

  public static int answer_wrong = 0x7f130038;

  public static int app_name = 0x7f130039;

  public static int class_room = 0x7f130063;

  public static int course_time = 0x7f130067;

  public static int go_answer = 0x7f130083;

  public static int in_class = 0x7f130086;

  public static int me = 0x7f1300ae;

  public static int not_started = 0x7f1300f3;

  public static int self = 0x7f13014e;

  public static int time_table = 0x7f130166;

  /**
   * title_dashboard, title_home and title_notifications run 0x7f13016a to 0x7f13016c and differ
   * from time_table at 0x7f130166.
   */
  public static int title_dashboard = 0x7f13016a;

  public static int title_home = 0x7f13016b;

  public static int title_notifications = 0x7f13016c;

  public static int view_details = 0x7f130171;

  public static int wechat_login = 0x7f130172;

  private R$string() {}
}
