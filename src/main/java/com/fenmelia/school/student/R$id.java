/*
 * Maps view ID names to the int values that layouts give their views and that code passes to
 * findViewById, which returns null when no view in the searched tree carries that ID. All values
 * share the upper half 0x7f09, apart from the 0x7f0c layout IDs and 0x7f10 navigation IDs, so a
 * view ID never equals a layout or graph ID of the same name. Many names differ only in case or
 * underscores, such as btnCancel and btn_cancel, yet each is a separate value, so the ID a layout
 * sets and the one code looks up must be the same field. The fields are not final, so they cannot
 * be switch case labels.
 */
package com.fenmelia.school.student;

public final class R$id {
  public static int app_bar_layout = 0x7f090060;

  /**
   * authCode, authCodeContainer, authCodeInput and authCodeLayout take the consecutive values
   * 0x7f090066 to 0x7f090069. Looking up one in place of another finds a different view, or null
   * if the layout lacks it.
   */
  public static int authCode = 0x7f090066;

  public static int authCodeContainer = 0x7f090067;

  public static int authCodeInput = 0x7f090068;

  public static int authCodeLayout = 0x7f090069;

  public static int author_label = 0x7f09006a;

  public static int author_value = 0x7f09006b;

  public static int bannerhome_img = 0x7f090072;

  public static int block_uk = 0x7f09007a;

  public static int block_us = 0x7f09007b;

  /**
   * The book prefix group (bookAuthors, bookCover, bookInfoContainer, bookInfoLayout,
   * bookPublisher, bookTitle) runs 0x7f090080 to 0x7f090085 and is distinct from the tv_book_ and
   * iv_book_cover IDs later in this class.
   */
  public static int bookAuthors = 0x7f090080;

  public static int bookCover = 0x7f090081;

  public static int bookInfoContainer = 0x7f090082;

  public static int bookInfoLayout = 0x7f090083;

  public static int bookPublisher = 0x7f090084;

  public static int bookTitle = 0x7f090085;

  public static int bottom_bar = 0x7f090089;

  /**
   * btnCancel (0x7f090093), btn_cancel (0x7f0900a1) and tv_cancel (0x7f0903de) are three IDs. A
   * view with one of them in a layout is not found by a lookup using another.
   */
  public static int btnCancel = 0x7f090093;

  /**
   * btnClose, btn_close, closeBtn, ivClose and iv_close are five separate IDs (0x7f090095,
   * 0x7f0900a4, 0x7f0900df, 0x7f0901a9, 0x7f0901ba), so which one to use is set by the ID written
   * in the inflated layout.
   */
  public static int btnClose = 0x7f090095;

  /**
   * btnConfirm (0x7f090096) and btn_confirm (0x7f0900a6) are distinct, as are btnNext and
   * btnPrevious (0x7f090098 and 0x7f09009a), which are not adjacent, so a next ID cannot be worked
   * out from a previous one.
   */
  public static int btnConfirm = 0x7f090096;

  public static int btnGetCode = 0x7f090097;

  public static int btnNext = 0x7f090098;

  public static int btnPrevious = 0x7f09009a;

  public static int btn_action = 0x7f09009b;

  public static int btn_add_bookmark = 0x7f09009c;

  public static int btn_add_bookshelf = 0x7f09009d;

  public static int btn_agree = 0x7f09009e;

  public static int btn_auth_exchange = 0x7f09009f;

  public static int btn_buy = 0x7f0900a0;

  public static int btn_cancel = 0x7f0900a1;

  public static int btn_clear = 0x7f0900a2;

  public static int btn_clear_lines = 0x7f0900a3;

  public static int btn_close = 0x7f0900a4;

  public static int btn_confirm = 0x7f0900a6;

  /**
   * btn_copy (0x7f0900a7), btn_copy_code (0x7f0900a8) and copyBtn (0x7f0900f4) are unrelated
   * values despite their similar names.
   */
  public static int btn_copy = 0x7f0900a7;

  public static int btn_copy_code = 0x7f0900a8;

  public static int btn_exchange_book = 0x7f0900a9;

  /**
   * btn_false (0x7f0900aa) and btn_true (0x7f0900b3) are separate views. Code that treats them as
   * a pair must look up both.
   */
  public static int btn_false = 0x7f0900aa;

  public static int btn_forward_10s = 0x7f0900ab;

  public static int btn_layout = 0x7f0900ac;

  public static int btn_login = 0x7f0900ad;

  public static int btn_login_phone = 0x7f0900ae;

  public static int btn_play_pause = 0x7f0900af;

  public static int btn_replay_10s = 0x7f0900b0;

  public static int btn_sign_in = 0x7f0900b1;

  public static int btn_submit = 0x7f0900b2;

  public static int btn_true = 0x7f0900b3;

  public static int btn_update = 0x7f0900b4;

  public static int btn_upgrade = 0x7f0900b5;

  public static int calendarLayout = 0x7f0900b9;

  public static int calendarView = 0x7f0900ba;

  /**
   * card_view is a view ID here and should not be confused with a class name. A findViewById call
   * with it returns whatever view the layout tagged with 0x7f0900bd.
   */
  public static int card_view = 0x7f0900bd;

  public static int category_label = 0x7f0900bf;

  public static int category_value = 0x7f0900c0;

  public static int cb_privacy_policy = 0x7f0900c2;

  public static int cl_add_bookmark = 0x7f0900d1;

  public static int cl_certificate_tip = 0x7f0900d2;

  public static int cl_content = 0x7f0900d3;

  public static int cl_info_tip = 0x7f0900d4;

  public static int cl_resource = 0x7f0900d5;

  public static int cl_school = 0x7f0900d6;

  public static int cl_score = 0x7f0900d7;

  public static int cl_search = 0x7f0900d8;

  public static int cl_top = 0x7f0900d9;

  public static int closeBtn = 0x7f0900df;

  public static int codeInputLayout = 0x7f0900e1;

  public static int controls_container = 0x7f0900f2;

  public static int copyBtn = 0x7f0900f4;

  public static int custom_seekbar_font_size = 0x7f0900ff;

  public static int cv_production_book = 0x7f090104;

  public static int cv_reply = 0x7f090105;

  public static int date_label = 0x7f090108;

  public static int date_value = 0x7f09010a;

  /**
   * divider and divider1 to divider6 are separate IDs running 0x7f090124 to 0x7f090129. Each
   * matches only the view that carries that exact ID.
   */
  public static int divider = 0x7f090124;

  public static int divider1 = 0x7f090125;

  public static int divider2 = 0x7f090126;

  public static int divider4 = 0x7f090127;

  public static int divider5 = 0x7f090128;

  public static int divider6 = 0x7f090129;

  public static int edit_solid = 0x7f09013d;

  public static int error_text = 0x7f090145;

  /**
   * etAuthCode (0x7f090146) sits apart from authCodeInput and tv_auth_code, so code that reads an
   * entered code must use the ID that the inflated layout puts on the edit field.
   */
  public static int etAuthCode = 0x7f090146;

  /**
   * etCode (0x7f090147) and et_code (0x7f09014b) are different, and codeInputLayout (0x7f0900e1)
   * is a third, unrelated ID.
   */
  public static int etCode = 0x7f090147;

  /**
   * etContent, et_content, tvContent and tv_content are four IDs (0x7f090148, 0x7f09014c,
   * 0x7f0903bc, 0x7f0903e8). Mixing them up returns the wrong view or null.
   */
  public static int etContent = 0x7f090148;

  public static int etNewPhone = 0x7f090149;

  public static int et_answer = 0x7f09014a;

  public static int et_code = 0x7f09014b;

  public static int et_content = 0x7f09014c;

  public static int et_keyword = 0x7f09014e;

  public static int et_name = 0x7f09014f;

  public static int et_phone = 0x7f090150;

  public static int et_search = 0x7f090151;

  public static int et_student_id = 0x7f090152;

  public static int fl_next = 0x7f090164;

  public static int fl_previous = 0x7f090165;

  /**
   * This view ID (0x7f09016c) and R$layout.fragment_class_room (0x7f0c006b) share a name but not a
   * value. Passing one where the other is expected does not reach the intended resource.
   */
  public static int fragment_class_room = 0x7f09016c;

  public static int fragment_me = 0x7f09016f;

  public static int fragment_self = 0x7f090170;

  public static int fragment_time_table = 0x7f090171;

  public static int frameContent_webview = 0x7f090173;

  public static int htmlView = 0x7f09018f;

  /**
   * include_list, include_recyclerview and include_toolbar are view IDs 0x7f09019a to 0x7f09019c,
   * separate from the R$layout entries with the same names at 0x7f0c007b, 0x7f0c007d and
   * 0x7f0c007e. An id set on an include tag replaces the root id of the included layout, so a
   * lookup must use the ID that ends up on the view.
   */
  public static int include_list = 0x7f09019a;

  public static int include_recyclerview = 0x7f09019b;

  public static int include_toolbar = 0x7f09019c;

  public static int isbn_label = 0x7f0901a4;

  public static int isbn_value = 0x7f0901a5;

  public static int ivBanner = 0x7f0901a8;

  public static int ivClose = 0x7f0901a9;

  public static int ivCover = 0x7f0901aa;

  public static int iv_add = 0x7f0901af;

  public static int iv_add_note = 0x7f0901b0;

  public static int iv_arrow = 0x7f0901b1;

  public static int iv_author = 0x7f0901b2;

  public static int iv_avatar = 0x7f0901b3;

  public static int iv_back = 0x7f0901b4;

  public static int iv_book_cover = 0x7f0901b6;

  public static int iv_certificate = 0x7f0901b7;

  public static int iv_chapter_free_icon = 0x7f0901b8;

  public static int iv_chapter_icon = 0x7f0901b9;

  public static int iv_close = 0x7f0901ba;

  public static int iv_delete = 0x7f0901bb;

  public static int iv_guide = 0x7f0901bc;

  public static int iv_icon = 0x7f0901bd;

  public static int iv_image = 0x7f0901be;

  public static int iv_logo = 0x7f0901bf;

  public static int iv_month_down = 0x7f0901c0;

  public static int iv_mute = 0x7f0901c1;

  public static int iv_next = 0x7f0901c2;

  public static int iv_play = 0x7f0901c3;

  public static int iv_play_uk = 0x7f0901c6;

  public static int iv_play_us = 0x7f0901c7;

  public static int iv_preview = 0x7f0901c9;

  public static int iv_resource_icon = 0x7f0901ca;

  public static int iv_result_icon = 0x7f0901cb;

  public static int iv_search = 0x7f0901cc;

  public static int iv_status = 0x7f0901cd;

  public static int iv_student_text = 0x7f0901ce;

  public static int iv_tip1 = 0x7f0901cf;

  public static int iv_tip2 = 0x7f0901d0;

  public static int iv_title = 0x7f0901d1;

  public static int iv_top_left = 0x7f0901d2;

  public static int iv_waring = 0x7f0901d3;

  /**
   * iv_year_down (0x7f0901d4) and iv_month_down (0x7f0901c0) are separate views, as are wheel_year
   * and wheel_month later in this class.
   */
  public static int iv_year_down = 0x7f0901d4;

  public static int jz_video = 0x7f0901d7;

  public static int layout_bottom = 0x7f0901dc;

  public static int layout_price_quantity = 0x7f0901dd;

  public static int layout_product_info = 0x7f0901de;

  public static int layout_total_price = 0x7f0901e0;

  public static int leftRecyclerView = 0x7f0901e2;

  /**
   * line (0x7f0901e6) and view_line (0x7f090487) are two distinct IDs.
   */
  public static int line = 0x7f0901e6;

  public static int llComment = 0x7f0901ed;

  public static int llHeader = 0x7f0901ee;

  public static int llStudyReport = 0x7f0901ef;

  public static int ll_analysis = 0x7f0901f0;

  public static int ll_answer_record = 0x7f0901f1;

  /**
   * ll_author_code (0x7f0901f2) and ll_authored (0x7f0901f3) are adjacent values but different
   * views.
   */
  public static int ll_author_code = 0x7f0901f2;

  public static int ll_authored = 0x7f0901f3;

  public static int ll_book_info = 0x7f0901f4;

  public static int ll_bottom = 0x7f0901f5;

  public static int ll_calendar_header = 0x7f0901f6;

  public static int ll_chapter_content = 0x7f0901f7;

  public static int ll_chart_container = 0x7f0901f8;

  public static int ll_code = 0x7f0901f9;

  public static int ll_color_container = 0x7f0901fa;

  public static int ll_color_night = 0x7f0901fb;

  public static int ll_colors = 0x7f0901fc;

  public static int ll_correct_answers_container = 0x7f0901fd;

  public static int ll_course_stats = 0x7f0901fe;

  /**
   * ll_empty, ll_error and ll_loading (0x7f0901ff, 0x7f090200, 0x7f090204) differ from
   * loading_emptyimg, loading_errorimg and loading_view (0x7f09021c, 0x7f09021d, 0x7f090221), so
   * each state view is found only by its own ID.
   */
  public static int ll_empty = 0x7f0901ff;

  public static int ll_error = 0x7f090200;

  public static int ll_exam = 0x7f090201;

  public static int ll_feedback = 0x7f090202;

  public static int ll_homework = 0x7f090203;

  public static int ll_loading = 0x7f090204;

  public static int ll_log_out = 0x7f090205;

  public static int ll_navigation = 0x7f090207;

  public static int ll_option = 0x7f090208;

  public static int ll_practice = 0x7f09020a;

  public static int ll_privacy = 0x7f09020b;

  public static int ll_privacy_policy = 0x7f09020c;

  public static int ll_production_book = 0x7f09020d;

  public static int ll_progress = 0x7f09020e;

  public static int ll_protocol = 0x7f09020f;

  public static int ll_resource = 0x7f090210;

  public static int ll_search = 0x7f090211;

  public static int ll_student_count = 0x7f090212;

  public static int ll_top = 0x7f090213;

  public static int ll_week = 0x7f090214;

  public static int ll_wheel_container = 0x7f090215;

  public static int loading_emptyimg = 0x7f09021c;

  public static int loading_errorimg = 0x7f09021d;

  public static int loading_progress = 0x7f09021e;

  public static int loading_tips = 0x7f090220;

  public static int loading_view = 0x7f090221;

  public static int magic_indicator = 0x7f090226;

  public static int matching_line_view = 0x7f09022e;

  /**
   * nav_host_container (0x7f090281) and nav_view (0x7f090283) are view IDs, separate from the
   * R$navigation graph IDs, which start at 0x7f100000.
   */
  public static int nav_host_container = 0x7f090281;

  public static int nav_view = 0x7f090283;

  /**
   * navigation_class_room (0x7f09028a), fragment_class_room (0x7f09016c),
   * R$navigation.navi_class_room (0x7f100000) and R$string.class_room (0x7f130063) are four
   * unrelated values, so comparing any two of them is never true. The same holds for the me, self
   * and time_table names.
   */
  public static int navigation_class_room = 0x7f09028a;

  public static int navigation_me = 0x7f09028c;

  public static int navigation_self = 0x7f09028d;

  public static int navigation_time_table = 0x7f09028e;

  public static int pb_reading = 0x7f0902bf;

  public static int player_root = 0x7f0902c5;

  /**
   * progressBar (0x7f0902d2), progress_bar (0x7f0902d3), loading_progress (0x7f09021e) and
   * pb_reading (0x7f0902bf) are four view IDs. progress_bar is also unrelated to
   * R$drawable.progress_bar_bg.
   */
  public static int progressBar = 0x7f0902d2;

  public static int progress_bar = 0x7f0902d3;

  public static int publisher_label = 0x7f0902e6;

  public static int publisher_value = 0x7f0902e7;

  public static int radioGroup = 0x7f0902e9;

  public static int ratingBar = 0x7f0902eb;

  public static int rb_female = 0x7f0902ed;

  public static int rb_male = 0x7f0902ee;

  public static int rb_school = 0x7f0902ef;

  /**
   * recyclerView (0x7f0902f2) is one ID. include_recyclerview and each rv_ entry, such as
   * rv_questions at 0x7f090319, are others.
   */
  public static int recyclerView = 0x7f0902f2;

  /**
   * refreshLayout, smart_refresh_layout, swipeRefresh and swipe_refresh are 0x7f0902f7,
   * 0x7f090349, 0x7f090375 and 0x7f090378, so code must use the one that the inflated layout
   * assigns.
   */
  public static int refreshLayout = 0x7f0902f7;

  public static int rg_gender = 0x7f0902fd;

  public static int rightRecyclerView = 0x7f0902ff;

  public static int rvBookmarks = 0x7f09030d;

  public static int rvCatalog = 0x7f09030e;

  public static int rvInfo = 0x7f09030f;

  public static int rvNotes = 0x7f090310;

  public static int rvRecords = 0x7f090311;

  public static int rv_chapters = 0x7f090312;

  public static int rv_courses = 0x7f090313;

  public static int rv_fill_blanks = 0x7f090314;

  public static int rv_images = 0x7f090315;

  public static int rv_left_items = 0x7f090316;

  public static int rv_options = 0x7f090317;

  public static int rv_question_types = 0x7f090318;

  public static int rv_questions = 0x7f090319;

  public static int rv_resources = 0x7f09031a;

  public static int rv_right_items = 0x7f09031b;

  public static int scoreLayout = 0x7f090321;

  public static int scroll_content = 0x7f090327;

  public static int smart_refresh_layout = 0x7f090349;

  public static int svContent = 0x7f090374;

  public static int swipeRefresh = 0x7f090375;

  public static int swipe_refresh = 0x7f090378;

  public static int text = 0x7f090389;

  /**
   * tipLayout (0x7f09039c) and tip_layout (0x7f09039d) are adjacent values but separate IDs.
   */
  public static int tipLayout = 0x7f09039c;

  public static int tip_layout = 0x7f09039d;

  /**
   * title, toolbar_title, tvTitle and tv_title are 0x7f09039e, 0x7f0903a6, 0x7f0903c7 and
   * 0x7f09044d, so a lookup with the wrong one finds another text view or null.
   */
  public static int title = 0x7f09039e;

  public static int toolbar = 0x7f0903a5;

  public static int toolbar_title = 0x7f0903a6;

  public static int top_bar = 0x7f0903a9;

  public static int tvAction = 0x7f0903b6;

  public static int tvAuthCode = 0x7f0903b7;

  public static int tvAuthor = 0x7f0903b8;

  public static int tvComment = 0x7f0903bb;

  public static int tvContent = 0x7f0903bc;

  public static int tvDetailContent = 0x7f0903bd;

  public static int tvHint = 0x7f0903be;

  public static int tvIndex = 0x7f0903bf;

  /**
   * tvOriginalPrice (0x7f0903c0) and tv_original_price (0x7f090419) differ, like tvPrice and
   * tv_book_price.
   */
  public static int tvOriginalPrice = 0x7f0903c0;

  public static int tvPhoneHint = 0x7f0903c1;

  public static int tvPrice = 0x7f0903c2;

  public static int tvResult = 0x7f0903c3;

  /**
   * tvScore (0x7f0903c4), tv_score (0x7f09043a) and scoreLayout (0x7f090321) are separate IDs.
   */
  public static int tvScore = 0x7f0903c4;

  public static int tvSummary = 0x7f0903c5;

  public static int tvTime = 0x7f0903c6;

  public static int tvTitle = 0x7f0903c7;

  public static int tv_action = 0x7f0903c8;

  public static int tv_add_bookmark_btn = 0x7f0903c9;

  public static int tv_analysis = 0x7f0903ca;

  public static int tv_answer = 0x7f0903cb;

  public static int tv_answer_result = 0x7f0903cc;

  public static int tv_auth_code = 0x7f0903ce;

  public static int tv_auth_code_label = 0x7f0903cf;

  public static int tv_blank_label = 0x7f0903d0;

  public static int tv_book = 0x7f0903d1;

  public static int tv_book_author = 0x7f0903d2;

  public static int tv_book_name = 0x7f0903d3;

  public static int tv_book_price = 0x7f0903d4;

  public static int tv_book_store = 0x7f0903d5;

  public static int tv_book_title = 0x7f0903d6;

  public static int tv_c_note_count = 0x7f0903d8;

  public static int tv_c_paper_count = 0x7f0903d9;

  public static int tv_c_question_accuracy = 0x7f0903da;

  public static int tv_c_question_count = 0x7f0903db;

  public static int tv_c_reading_duration = 0x7f0903dc;

  public static int tv_c_video_duration = 0x7f0903dd;

  public static int tv_cancel = 0x7f0903de;

  public static int tv_cengci = 0x7f0903df;

  public static int tv_certificate = 0x7f0903e0;

  public static int tv_chapter_progress = 0x7f0903e1;

  public static int tv_chapter_title = 0x7f0903e2;

  public static int tv_class = 0x7f0903e3;

  public static int tv_clazz_name = 0x7f0903e4;

  public static int tv_clazz_title = 0x7f0903e5;

  public static int tv_color_label = 0x7f0903e6;

  public static int tv_content = 0x7f0903e8;

  public static int tv_correct_answer = 0x7f0903e9;

  public static int tv_course_name = 0x7f0903ea;

  public static int tv_course_title = 0x7f0903eb;

  public static int tv_create_time = 0x7f0903ec;

  public static int tv_date = 0x7f0903f1;

  public static int tv_delete = 0x7f0903f2;

  public static int tv_edit = 0x7f0903f5;

  public static int tv_end_time = 0x7f0903f6;

  public static int tv_existing_content = 0x7f0903f7;

  public static int tv_expire_label = 0x7f0903f8;

  public static int tv_expire_time = 0x7f0903f9;

  public static int tv_fenlei = 0x7f0903fa;

  public static int tv_font_size_label = 0x7f0903fc;

  public static int tv_gender = 0x7f0903fd;

  public static int tv_get_code = 0x7f0903fe;

  public static int tv_image_title = 0x7f0903ff;

  public static int tv_instructions = 0x7f090400;

  public static int tv_isbn = 0x7f090401;

  public static int tv_item_category = 0x7f090402;

  public static int tv_loading_text = 0x7f090404;

  public static int tv_location = 0x7f090405;

  public static int tv_location_title = 0x7f090406;

  public static int tv_logout = 0x7f090407;

  public static int tv_message = 0x7f090409;

  public static int tv_month = 0x7f09040a;

  public static int tv_name = 0x7f09040c;

  public static int tv_no = 0x7f09040d;

  public static int tv_no_buy = 0x7f09040e;

  public static int tv_no_title = 0x7f090410;

  public static int tv_note_content = 0x7f090411;

  public static int tv_note_count = 0x7f090412;

  public static int tv_num = 0x7f090413;

  public static int tv_option_label = 0x7f090414;

  public static int tv_order_label = 0x7f090415;

  public static int tv_order_no = 0x7f090416;

  public static int tv_order_status = 0x7f090417;

  public static int tv_order_time = 0x7f090418;

  public static int tv_original_price = 0x7f090419;

  public static int tv_paper_count = 0x7f09041b;

  public static int tv_paragraph_text = 0x7f09041c;

  public static int tv_phone = 0x7f09041d;

  public static int tv_privacy_policy = 0x7f09041e;

  public static int tv_private_content = 0x7f09041f;

  public static int tv_private_title = 0x7f090420;

  public static int tv_production = 0x7f090421;

  public static int tv_progress_text = 0x7f090422;

  /**
   * tv_protocal (0x7f090423) is spelled as it stands and is unrelated to ll_protocol (0x7f09020f).
   * A corrected spelling would not compile.
   */
  public static int tv_protocal = 0x7f090423;

  public static int tv_quantity = 0x7f090424;

  public static int tv_question_accuracy = 0x7f090425;

  public static int tv_question_count = 0x7f090426;

  public static int tv_question_info = 0x7f090427;

  public static int tv_question_number = 0x7f090428;

  public static int tv_question_type = 0x7f090429;

  public static int tv_reader = 0x7f09042a;

  public static int tv_reading_duration = 0x7f09042b;

  public static int tv_reading_progress = 0x7f09042c;

  public static int tv_record_summary = 0x7f09042d;

  public static int tv_reply_content = 0x7f09042f;

  public static int tv_reply_time = 0x7f090430;

  public static int tv_resource_count = 0x7f090431;

  public static int tv_resource_name = 0x7f090432;

  public static int tv_rich_editor_analysis = 0x7f090433;

  public static int tv_rich_editor_title = 0x7f090434;

  public static int tv_right = 0x7f090435;

  public static int tv_school = 0x7f090437;

  public static int tv_school_name = 0x7f090438;

  public static int tv_school_title = 0x7f090439;

  public static int tv_score = 0x7f09043a;

  public static int tv_search = 0x7f09043b;

  public static int tv_sex = 0x7f09043d;

  public static int tv_show_day = 0x7f09043e;

  public static int tv_show_month = 0x7f09043f;

  public static int tv_sign_in_time = 0x7f090440;

  public static int tv_speed = 0x7f090442;

  public static int tv_status = 0x7f090443;

  public static int tv_student_id = 0x7f090444;

  public static int tv_student_no = 0x7f090445;

  public static int tv_submit = 0x7f090446;

  public static int tv_teacher = 0x7f090447;

  public static int tv_teacher_name = 0x7f090448;

  public static int tv_time = 0x7f09044a;

  public static int tv_tip1 = 0x7f09044b;

  public static int tv_tip2 = 0x7f09044c;

  public static int tv_title = 0x7f09044d;

  public static int tv_total_label = 0x7f09044f;

  public static int tv_total_price = 0x7f090450;

  public static int tv_total_questions = 0x7f090451;

  public static int tv_total_score = 0x7f090452;

  public static int tv_translation = 0x7f090453;

  public static int tv_type = 0x7f090454;

  public static int tv_type_name = 0x7f090455;

  public static int tv_type_score = 0x7f090456;

  public static int tv_uk_desc = 0x7f090457;

  public static int tv_uk_phonetic = 0x7f090458;

  public static int tv_unit_price = 0x7f090459;

  public static int tv_update_content = 0x7f09045a;

  public static int tv_us_phonetic = 0x7f09045b;

  public static int tv_validity = 0x7f09045c;

  public static int tv_validity_label = 0x7f09045d;

  public static int tv_version = 0x7f09045e;

  public static int tv_video_duration = 0x7f09045f;

  public static int tv_wechat = 0x7f090461;

  public static int tv_word = 0x7f090462;

  public static int tv_word_count = 0x7f090463;

  public static int tv_year = 0x7f090464;

  public static int vDivider = 0x7f09046f;

  public static int validityDays = 0x7f090470;

  public static int validityLayout = 0x7f090471;

  public static int validityPeriod = 0x7f090472;

  public static int validityPeriodContainer = 0x7f090473;

  /**
   * viewPager (0x7f09047b), view_pager (0x7f090489) and vp_questions (0x7f090495) are three pager
   * IDs.
   */
  public static int viewPager = 0x7f09047b;

  public static int view_bottom = 0x7f09047c;

  public static int view_bottom2 = 0x7f09047d;

  public static int view_circle = 0x7f09047e;

  /**
   * view_color_1 to view_color_5, then view_color_beige, view_color_green and view_color_white,
   * run without gaps from 0x7f09047f to 0x7f090486. Other neighbours in this class skip values, as
   * btnNext and btnPrevious do, so code that walks these views should list the fields by name.
   */
  public static int view_color_1 = 0x7f09047f;

  public static int view_color_2 = 0x7f090480;

  public static int view_color_3 = 0x7f090481;

  public static int view_color_4 = 0x7f090482;

  public static int view_color_5 = 0x7f090483;

  public static int view_color_beige = 0x7f090484;

  public static int view_color_green = 0x7f090485;

  public static int view_color_white = 0x7f090486;

  public static int view_line = 0x7f090487;

  public static int view_pager = 0x7f090489;

  public static int view_top = 0x7f09048a;

  public static int vp_questions = 0x7f090495;

  /**
   * webView (0x7f090498), webview (0x7f09049b), web_container (0x7f090499) and
   * frameContent_webview (0x7f090173) are distinct, so the spelling must match the inflated
   * layout.
   */
  public static int webView = 0x7f090498;

  public static int web_container = 0x7f090499;

  public static int webview = 0x7f09049b;

  /**
   * webview_bookmark_name (0x7f09049c), webview_option_content (0x7f09049d) and
   * wv_question_content (0x7f0904aa) are separate web view IDs.
   */
  public static int webview_bookmark_name = 0x7f09049c;

  public static int webview_option_content = 0x7f09049d;

  public static int wheel_month = 0x7f09049f;

  public static int wheel_year = 0x7f0904a0;

  public static int word_count_label = 0x7f0904a4;

  public static int word_count_value = 0x7f0904a5;

  /**
   * wv_question_content, at 0x7f0904aa, holds the highest value in this class.
   */
  public static int wv_question_content = 0x7f0904aa;

  /**
   * The private constructor prevents outside instantiation, and the class creates no instance, so
   * access is only through the static fields.
   */
  private R$id() {}
}
