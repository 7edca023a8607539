/*
 * Maps layout resource names to int IDs that are passed to setContentView or
 * LayoutInflater.inflate to build a view tree. All values share the upper half 0x7f0c, which keeps
 * them apart from view IDs in R$id even where names match, as with fragment_class_room and
 * include_list. Names are used as they stand, including spellings such as activity_author_centerl
 * and layout_fotter_loadmore, since a different spelling does not compile. The fields are not
 * final, so they are not constant expressions.
 */
package com.fenmelia.school.student;

public final class R$layout {
  public static int activity_add_author = 0x7f0c002d;

  /**
   * activity_author_centerl (0x7f0c002e) and activity_author_infol (0x7f0c002f) keep their
   * trailing l, as do activity_my_order_listl and activity_person_infol.
   */
  public static int activity_author_centerl = 0x7f0c002e;

  public static int activity_author_infol = 0x7f0c002f;

  public static int activity_authorization_code_detail = 0x7f0c0030;

  public static int activity_book_detail = 0x7f0c0031;

  public static int activity_clazz_detail = 0x7f0c0032;

  /**
   * activity_composite_question (0x7f0c0033) and fragment_composite_question (0x7f0c006c) are two
   * layouts. The same split holds for the essay, fill_blank, matching, single_choice and
   * true_false names, so inflating the wrong member of a pair builds a different tree.
   */
  public static int activity_composite_question = 0x7f0c0033;

  public static int activity_course_paper_list = 0x7f0c0034;

  public static int activity_document_viewer = 0x7f0c0035;

  public static int activity_essay_question = 0x7f0c0036;

  public static int activity_exam_question = 0x7f0c0037;

  public static int activity_feedback = 0x7f0c0038;

  public static int activity_feedback_detail = 0x7f0c0039;

  public static int activity_feedback_list = 0x7f0c003a;

  public static int activity_fill_blank_question = 0x7f0c003b;

  public static int activity_loginreg = 0x7f0c003c;

  /**
   * activity_main (0x7f0c003d) and layout_main (0x7f0c00b8) are separate layouts despite the
   * shared word.
   */
  public static int activity_main = 0x7f0c003d;

  public static int activity_matching_question = 0x7f0c003e;

  public static int activity_my_order_listl = 0x7f0c003f;

  public static int activity_person_infol = 0x7f0c0040;

  public static int activity_practice_webview = 0x7f0c0041;

  public static int activity_production_book_list = 0x7f0c0042;

  public static int activity_questionnaire = 0x7f0c0043;

  public static int activity_read_book_detail = 0x7f0c0044;

  public static int activity_single_choice_question = 0x7f0c0045;

  public static int activity_true_false_question = 0x7f0c0046;

  public static int activity_video_player = 0x7f0c0047;

  public static int banner_itemhome = 0x7f0c004a;

  public static int custom_week_bar = 0x7f0c004f;

  public static int dialog_edit_bookmark = 0x7f0c0063;

  public static int dialog_edit_note = 0x7f0c0064;

  public static int fragment_book_catalog = 0x7f0c0067;

  public static int fragment_book_introduction = 0x7f0c0068;

  public static int fragment_book_publication = 0x7f0c0069;

  public static int fragment_book_resources = 0x7f0c006a;

  /**
   * fragment_class_room here (0x7f0c006b) is a layout, while R$id.fragment_class_room (0x7f09016c)
   * is a view ID. Only this one is valid for inflate.
   */
  public static int fragment_class_room = 0x7f0c006b;

  public static int fragment_composite_question = 0x7f0c006c;

  public static int fragment_course_paper_list = 0x7f0c006d;

  public static int fragment_essay_question = 0x7f0c006e;

  public static int fragment_fill_blank_question = 0x7f0c006f;

  public static int fragment_matching_question = 0x7f0c0070;

  public static int fragment_me = 0x7f0c0071;

  public static int fragment_self = 0x7f0c0072;

  public static int fragment_single_choice_question = 0x7f0c0073;

  public static int fragment_store_list = 0x7f0c0074;

  public static int fragment_time_table = 0x7f0c0075;

  public static int fragment_true_false_question = 0x7f0c0076;

  /**
   * include_exam_bottom_bar (0x7f0c007a) and include_question_bottom_bar (0x7f0c007c) are
   * different layouts, so the view IDs found inside depend on which one was included.
   */
  public static int include_exam_bottom_bar = 0x7f0c007a;

  /**
   * include_list, include_recyclerview and include_toolbar here are layouts (0x7f0c007b,
   * 0x7f0c007d, 0x7f0c007e), not the matching R$id view IDs.
   */
  public static int include_list = 0x7f0c007b;

  public static int include_question_bottom_bar = 0x7f0c007c;

  public static int include_recyclerview = 0x7f0c007d;

  public static int include_toolbar = 0x7f0c007e;

  public static int item_answer_record = 0x7f0c007f;

  public static int item_author_code = 0x7f0c0080;

  public static int item_book = 0x7f0c0081;

  public static int item_book_catalog = 0x7f0c0082;

  public static int item_book_resource = 0x7f0c0083;

  public static int item_bookmark = 0x7f0c0084;

  public static int item_category = 0x7f0c0085;

  public static int item_chapter_report = 0x7f0c0086;

  public static int item_choice_option = 0x7f0c0087;

  public static int item_clazz_room = 0x7f0c0088;

  /**
   * The seven item_composite_ layouts for essay, fill_blank, matching, single_choice and
   * true_false, with item_composite_footer and item_composite_header between them, run 0x7f0c0089
   * to 0x7f0c008f. Each is its own layout, so code picks the field by name rather than adding an
   * offset to item_composite_essay.
   */
  public static int item_composite_essay = 0x7f0c0089;

  public static int item_composite_fill_blank = 0x7f0c008a;

  public static int item_composite_footer = 0x7f0c008b;

  public static int item_composite_header = 0x7f0c008c;

  public static int item_composite_matching = 0x7f0c008d;

  public static int item_composite_single_choice = 0x7f0c008e;

  public static int item_composite_true_false = 0x7f0c008f;

  public static int item_course = 0x7f0c0090;

  public static int item_course_paper = 0x7f0c0091;

  public static int item_feedback_list = 0x7f0c0092;

  public static int item_fill_blank = 0x7f0c0093;

  public static int item_icon_preference_preview = 0x7f0c0094;

  public static int item_info_display = 0x7f0c0095;

  /**
   * item_matching_left (0x7f0c0096) and item_matching_right (0x7f0c0097) are separate layouts even
   * though they are adjacent in value.
   */
  public static int item_matching_left = 0x7f0c0096;

  public static int item_matching_right = 0x7f0c0097;

  public static int item_note = 0x7f0c0098;

  public static int item_order = 0x7f0c0099;

  public static int item_production_book = 0x7f0c009a;

  public static int item_question_card = 0x7f0c009b;

  public static int item_question_type = 0x7f0c009c;

  public static int item_school_select = 0x7f0c009d;

  public static int item_store_book = 0x7f0c009e;

  public static int item_upload_image = 0x7f0c009f;

  public static int layout_add_book_self_pop = 0x7f0c00a6;

  public static int layout_answer_record_pop = 0x7f0c00a7;

  public static int layout_author_tip_pop = 0x7f0c00a8;

  public static int layout_by_default_item_skeleton = 0x7f0c00a9;

  public static int layout_change_phone_step1_pop = 0x7f0c00ab;

  public static int layout_change_phone_step2_pop = 0x7f0c00ac;

  public static int layout_custom_progress_dialog_view = 0x7f0c00ad;

  public static int layout_discussion_pop = 0x7f0c00ae;

  /**
   * layout_empty, layout_error and layout_loading (0x7f0c00af, 0x7f0c00b0, 0x7f0c00b6) are
   * layouts. The state views inside them are found through R$id entries such as ll_empty.
   */
  public static int layout_empty = 0x7f0c00af;

  public static int layout_error = 0x7f0c00b0;

  public static int layout_exchange_book_pop = 0x7f0c00b1;

  public static int layout_exchange_book_self_pop = 0x7f0c00b2;

  public static int layout_filter_picker_pop = 0x7f0c00b3;

  /**
   * layout_fotter_loadmore is spelled as it stands.
   */
  public static int layout_fotter_loadmore = 0x7f0c00b4;

  public static int layout_join_clazz_pop = 0x7f0c00b5;

  public static int layout_loading = 0x7f0c00b6;

  public static int layout_logout_tip_pop = 0x7f0c00b7;

  public static int layout_main = 0x7f0c00b8;

  public static int layout_modify_pop = 0x7f0c00b9;

  public static int layout_modify_sex_pop = 0x7f0c00ba;

  public static int layout_permission_tip_pop = 0x7f0c00bb;

  public static int layout_post_comment_pop = 0x7f0c00bc;

  /**
   * layout_protocal_tip_pop (0x7f0c00bd), layout_protocol_refuse_tip_pop (0x7f0c00be) and
   * layout_protocol_tip_pop (0x7f0c00bf) are three layouts, and the one letter between the first
   * and last picks a different file.
   */
  public static int layout_protocal_tip_pop = 0x7f0c00bd;

  public static int layout_protocol_refuse_tip_pop = 0x7f0c00be;

  public static int layout_protocol_tip_pop = 0x7f0c00bf;

  public static int layout_question_guide_pop = 0x7f0c00c0;

  public static int layout_read_menu_pop = 0x7f0c00c1;

  public static int layout_search_edit_pop = 0x7f0c00c2;

  public static int layout_sign_code_pop = 0x7f0c00c3;

  public static int layout_sign_pop = 0x7f0c00c4;

  public static int layout_view_comment_pop = 0x7f0c00c5;

  public static int layout_waring_tip_pop = 0x7f0c00c6;

  /**
   * pop_authorization_code is 0x7f0c0119, while layout_waring_tip_pop before it is 0x7f0c00c6. The
   * jump shows layout IDs cannot be reached by stepping from a neighbour.
   */
  public static int pop_authorization_code = 0x7f0c0119;

  public static int pop_bind_phone = 0x7f0c011a;

  public static int pop_bookmarks = 0x7f0c011b;

  public static int pop_catalogue = 0x7f0c011c;

  public static int pop_code_login = 0x7f0c011d;

  public static int pop_date_picker = 0x7f0c011e;

  public static int pop_dict = 0x7f0c011f;

  public static int pop_font_setting = 0x7f0c0120;

  public static int pop_info_display = 0x7f0c0121;

  public static int pop_notes = 0x7f0c0122;

  public static int pop_privacy_policy = 0x7f0c0123;

  public static int pop_school_select = 0x7f0c0124;

  public static int pop_study_report = 0x7f0c0125;

  /**
   * pop_update (0x7f0c0126) and pop_version_update (0x7f0c0127) are separate layouts.
   */
  public static int pop_update = 0x7f0c0126;

  public static int pop_version_update = 0x7f0c0127;

  public static int pop_video_preview = 0x7f0c0128;

  public static int popup_exam_question_card = 0x7f0c0129;

  /**
   * solar_week_bar (0x7f0c0155) and custom_week_bar (0x7f0c004f) are unrelated layouts despite the
   * shared suffix.
   */
  public static int solar_week_bar = 0x7f0c0155;

  /**
   * wheel_text_item, at 0x7f0c015a, holds the highest value in this class and is unrelated to the
   * R$id wheel_month and wheel_year view IDs.
   */
  public static int wheel_text_item = 0x7f0c015a;

  /**
   * The private constructor blocks outside instantiation, so fields are read only through the
   * class name.
   */
  private R$layout() {}
}
