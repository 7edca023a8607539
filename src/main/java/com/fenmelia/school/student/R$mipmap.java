/*
 * Maps launcher-style image resource names to int IDs. Resources.getDrawable and
 * ContextCompat.getDrawable accept them like drawable IDs. Every value shares the upper half
 * 0x7f0f, so none equals an R$drawable ID (0x7f08) even where names look alike, such as icon_close
 * and ic_dialog_close. The values here run without gaps from 0x7f0f0000 to 0x7f0f0068, but other
 * classes in this group skip values, so code should still name each field rather than step through
 * them. The fields are not final.
 */
package com.fenmelia.school.student;

public final class R$mipmap {
  public static int ic_3d = 0x7f0f0000;

  /**
   * ic_album (0x7f0f0001) and ic_album_gray (0x7f0f0002) are separate images. The same holds for
   * ic_camre and ic_camre_gray.
   */
  public static int ic_album = 0x7f0f0001;

  public static int ic_album_gray = 0x7f0f0002;

  public static int ic_anwser_menu_hide = 0x7f0f0003;

  /**
   * ic_anwser_right and ic_anwser_wrong (0x7f0f0004, 0x7f0f0005) are separate from ic_right and
   * ic_wrong (0x7f0f0030, 0x7f0f004a). The spelling anwser is part of the names.
   */
  public static int ic_anwser_right = 0x7f0f0004;

  public static int ic_anwser_wrong = 0x7f0f0005;

  public static int ic_article = 0x7f0f0006;

  public static int ic_atlas = 0x7f0f0007;

  public static int ic_author_failed = 0x7f0f0008;

  public static int ic_author_success = 0x7f0f0009;

  public static int ic_author_tag = 0x7f0f000a;

  public static int ic_authoring = 0x7f0f000b;

  public static int ic_bind_phone = 0x7f0f000c;

  public static int ic_book_logo = 0x7f0f000d;

  public static int ic_book_read_catalogue = 0x7f0f000e;

  public static int ic_book_read_edit = 0x7f0f000f;

  public static int ic_book_read_search = 0x7f0f0010;

  public static int ic_book_read_set = 0x7f0f0011;

  public static int ic_book_store_logo = 0x7f0f0012;

  public static int ic_camre = 0x7f0f0013;

  public static int ic_camre_gray = 0x7f0f0014;

  public static int ic_chapter_lock = 0x7f0f0015;

  public static int ic_circle_line_play = 0x7f0f0016;

  public static int ic_class_room_logo = 0x7f0f0017;

  public static int ic_close_witer = 0x7f0f0018;

  public static int ic_connection_line_play = 0x7f0f0019;

  /**
   * The ic_defalt_ entries (0x7f0f001a to 0x7f0f001e) and the ic_select_ entries (0x7f0f0035 to
   * 0x7f0f0039) are separate images. ic_defalt_class_room and ic_select_class_room, for example,
   * are 0x7f0f001c and 0x7f0f0037.
   */
  public static int ic_defalt_book_logo = 0x7f0f001a;

  public static int ic_defalt_book_self = 0x7f0f001b;

  public static int ic_defalt_class_room = 0x7f0f001c;

  public static int ic_defalt_me = 0x7f0f001d;

  public static int ic_defalt_time_table = 0x7f0f001e;

  public static int ic_document = 0x7f0f001f;

  public static int ic_empty = 0x7f0f0020;

  public static int ic_empty_course = 0x7f0f0021;

  public static int ic_expend_down = 0x7f0f0022;

  public static int ic_expend_up = 0x7f0f0023;

  public static int ic_fill_in = 0x7f0f0024;

  /**
   * ic_header_defaut and ic_school_defaut keep their spelling, which differs from icon_defult and
   * icon_book_default.
   */
  public static int ic_header_defaut = 0x7f0f0025;

  public static int ic_image = 0x7f0f0026;

  /**
   * ic_launcher (0x7f0f0027) is just another field here. Nothing in this class marks it apart from
   * the other mipmap IDs.
   */
  public static int ic_launcher = 0x7f0f0027;

  public static int ic_look_eyes = 0x7f0f0028;

  public static int ic_me_top_logo = 0x7f0f0029;

  public static int ic_music = 0x7f0f002a;

  public static int ic_my_order = 0x7f0f002b;

  public static int ic_person = 0x7f0f002c;

  public static int ic_private_logo = 0x7f0f002d;

  public static int ic_question_menu = 0x7f0f002e;

  public static int ic_red_waring = 0x7f0f002f;

  /**
   * ic_right, ic_right_black and ic_right_gray are 0x7f0f0030 to 0x7f0f0032, three different
   * images.
   */
  public static int ic_right = 0x7f0f0030;

  public static int ic_right_black = 0x7f0f0031;

  public static int ic_right_gray = 0x7f0f0032;

  public static int ic_school_defaut = 0x7f0f0033;

  public static int ic_score_line = 0x7f0f0034;

  public static int ic_select_book_self = 0x7f0f0035;

  public static int ic_select_book_store_logo = 0x7f0f0036;

  public static int ic_select_class_room = 0x7f0f0037;

  public static int ic_select_me = 0x7f0f0038;

  public static int ic_select_time_table = 0x7f0f0039;

  public static int ic_shopping_cart = 0x7f0f003a;

  public static int ic_splash_bg = 0x7f0f003b;

  public static int ic_student_author = 0x7f0f003c;

  public static int ic_test_paper = 0x7f0f003d;

  public static int ic_time_table = 0x7f0f003e;

  public static int ic_time_table_list_top = 0x7f0f003f;

  public static int ic_toolbar_back = 0x7f0f0040;

  public static int ic_true_false = 0x7f0f0041;

  public static int ic_update_bg = 0x7f0f0042;

  public static int ic_update_text = 0x7f0f0043;

  /**
   * ic_update_top_left and ic_update_top_right (0x7f0f0044, 0x7f0f0045) are separate from
   * icon_update_top (0x7f0f0064) and from R$id.iv_top_left.
   */
  public static int ic_update_top_left = 0x7f0f0044;

  public static int ic_update_top_right = 0x7f0f0045;

  public static int ic_upload_add = 0x7f0f0046;

  public static int ic_vedio = 0x7f0f0047;

  public static int ic_waring_tip = 0x7f0f0048;

  public static int ic_wechat = 0x7f0f0049;

  public static int ic_wrong = 0x7f0f004a;

  /**
   * The icon_ entries start here at 0x7f0f004b, straight after ic_wrong, because values follow the
   * text order of the names.
   */
  public static int icon_book_default = 0x7f0f004b;

  public static int icon_bottom_bookmark = 0x7f0f004c;

  public static int icon_clear = 0x7f0f004d;

  /**
   * icon_close (0x7f0f004e) differs from ic_close_witer (0x7f0f0018), and both differ from
   * R$drawable.ic_dialog_close.
   */
  public static int icon_close = 0x7f0f004e;

  public static int icon_comment = 0x7f0f004f;

  public static int icon_defult = 0x7f0f0050;

  public static int icon_feedback = 0x7f0f0051;

  public static int icon_item_bookmark = 0x7f0f0052;

  public static int icon_log_out = 0x7f0f0053;

  public static int icon_login_bottom = 0x7f0f0054;

  public static int icon_login_logo = 0x7f0f0055;

  public static int icon_menu = 0x7f0f0056;

  /**
   * icon_next (0x7f0f0057) and icon_pre (0x7f0f0058) are adjacent values, but a next and previous
   * pair is not guaranteed to stay adjacent.
   */
  public static int icon_next = 0x7f0f0057;

  public static int icon_pre = 0x7f0f0058;

  public static int icon_privacy_policy = 0x7f0f0059;

  public static int icon_producting_book = 0x7f0f005a;

  public static int icon_question_back = 0x7f0f005b;

  public static int icon_question_guide = 0x7f0f005c;

  public static int icon_resource_zip = 0x7f0f005d;

  public static int icon_search = 0x7f0f005e;

  public static int icon_self_add = 0x7f0f005f;

  public static int icon_store_menu = 0x7f0f0060;

  public static int icon_student_text = 0x7f0f0061;

  public static int icon_study_report = 0x7f0f0062;

  public static int icon_tip = 0x7f0f0063;

  public static int icon_update_top = 0x7f0f0064;

  public static int icon_user_agreement = 0x7f0f0065;

  public static int icon_voice = 0x7f0f0066;

  /**
   * icon_xing_default (0x7f0f0067) and icon_xing_select (0x7f0f0068) are two images. Swapping
   * between them means assigning the other ID, not adding one.
   */
  public static int icon_xing_default = 0x7f0f0067;

  public static int icon_xing_select = 0x7f0f0068;

  /**
   * The private constructor prevents instances from outside, so access is through the static
   * fields alone.
   */
  private R$mipmap() {}
}
