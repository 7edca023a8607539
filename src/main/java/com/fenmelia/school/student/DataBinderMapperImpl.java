/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching generated
 * binding object, for the 79 layouts registered here. A static SparseIntArray translates each
 * R.layout id into a local number from 1 to 79. getDataBinder looks that number up, checks that
 * the root view's tag names the expected layout, and constructs the binding; numbers above 50 are
 * handed to internalGetViewDataBinding1. An unregistered id yields null, while a registered id
 * with a missing or mismatched tag throws. getLayoutId and convertBrIdToString read static key
 * tables in other classes, and collectDependencies returns two further mappers from library
 * packages.
 */
package com.fenmelia.school.student;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.databinding.ActivityAddAuthorBindingImpl;
import com.fenmelia.school.student.databinding.ActivityAuthorCenterlBindingImpl;
import com.fenmelia.school.student.databinding.ActivityAuthorInfolBindingImpl;
import com.fenmelia.school.student.databinding.ActivityAuthorizationCodeDetailBindingImpl;
import com.fenmelia.school.student.databinding.ActivityBookDetailBindingImpl;
import com.fenmelia.school.student.databinding.ActivityClazzDetailBindingImpl;
import com.fenmelia.school.student.databinding.ActivityCompositeQuestionBindingImpl;
import com.fenmelia.school.student.databinding.ActivityCoursePaperListBindingImpl;
import com.fenmelia.school.student.databinding.ActivityDocumentViewerBindingImpl;
import com.fenmelia.school.student.databinding.ActivityEssayQuestionBindingImpl;
import com.fenmelia.school.student.databinding.ActivityExamQuestionBindingImpl;
import com.fenmelia.school.student.databinding.ActivityFeedbackBindingImpl;
import com.fenmelia.school.student.databinding.ActivityFeedbackDetailBindingImpl;
import com.fenmelia.school.student.databinding.ActivityFeedbackListBindingImpl;
import com.fenmelia.school.student.databinding.ActivityFillBlankQuestionBindingImpl;
import com.fenmelia.school.student.databinding.ActivityLoginregBindingImpl;
import com.fenmelia.school.student.databinding.ActivityMainBindingImpl;
import com.fenmelia.school.student.databinding.ActivityMatchingQuestionBindingImpl;
import com.fenmelia.school.student.databinding.ActivityMyOrderListlBindingImpl;
import com.fenmelia.school.student.databinding.ActivityPersonInfolBindingImpl;
import com.fenmelia.school.student.databinding.ActivityProductionBookListBindingImpl;
import com.fenmelia.school.student.databinding.ActivityQuestionnaireBindingImpl;
import com.fenmelia.school.student.databinding.ActivityReadBookDetailBindingImpl;
import com.fenmelia.school.student.databinding.ActivitySingleChoiceQuestionBindingImpl;
import com.fenmelia.school.student.databinding.ActivityTrueFalseQuestionBindingImpl;
import com.fenmelia.school.student.databinding.ActivityVideoPlayerBindingImpl;
import com.fenmelia.school.student.databinding.FragmentBookCatalogBindingImpl;
import com.fenmelia.school.student.databinding.FragmentBookIntroductionBindingImpl;
import com.fenmelia.school.student.databinding.FragmentBookPublicationBindingImpl;
import com.fenmelia.school.student.databinding.FragmentBookResourcesBindingImpl;
import com.fenmelia.school.student.databinding.FragmentClassRoomBindingImpl;
import com.fenmelia.school.student.databinding.FragmentCompositeQuestionBindingImpl;
import com.fenmelia.school.student.databinding.FragmentEssayQuestionBindingImpl;
import com.fenmelia.school.student.databinding.FragmentFillBlankQuestionBindingImpl;
import com.fenmelia.school.student.databinding.FragmentMatchingQuestionBindingImpl;
import com.fenmelia.school.student.databinding.FragmentMeBindingImpl;
import com.fenmelia.school.student.databinding.FragmentSelfBindingImpl;
import com.fenmelia.school.student.databinding.FragmentSingleChoiceQuestionBindingImpl;
import com.fenmelia.school.student.databinding.FragmentStoreListBindingImpl;
import com.fenmelia.school.student.databinding.FragmentTimeTableBindingImpl;
import com.fenmelia.school.student.databinding.FragmentTrueFalseQuestionBindingImpl;
import com.fenmelia.school.student.databinding.IncludeListBindingImpl;
import com.fenmelia.school.student.databinding.IncludeRecyclerviewBindingImpl;
import com.fenmelia.school.student.databinding.ItemAnswerRecordBindingImpl;
import com.fenmelia.school.student.databinding.ItemAuthorCodeBindingImpl;
import com.fenmelia.school.student.databinding.ItemBookBindingImpl;
import com.fenmelia.school.student.databinding.ItemBookmarkBindingImpl;
import com.fenmelia.school.student.databinding.ItemClazzRoomBindingImpl;
import com.fenmelia.school.student.databinding.ItemCourseBindingImpl;
import com.fenmelia.school.student.databinding.ItemFeedbackListBindingImpl;
import com.fenmelia.school.student.databinding.ItemNoteBindingImpl;
import com.fenmelia.school.student.databinding.ItemOrderBindingImpl;
import com.fenmelia.school.student.databinding.ItemProductionBookBindingImpl;
import com.fenmelia.school.student.databinding.ItemStoreBookBindingImpl;
import com.fenmelia.school.student.databinding.ItemUploadImageBindingImpl;
import com.fenmelia.school.student.databinding.LayoutAuthorTipPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutExchangeBookPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutJoinClazzPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutLogoutTipPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutModifyPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutModifySexPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutPermissionTipPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutProtocalTipPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutProtocolRefuseTipPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutProtocolTipPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutSignCodePopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutSignPopBindingImpl;
import com.fenmelia.school.student.databinding.LayoutWaringTipPopBindingImpl;
import com.fenmelia.school.student.databinding.PopAuthorizationCodeBindingImpl;
import com.fenmelia.school.student.databinding.PopBindPhoneBindingImpl;
import com.fenmelia.school.student.databinding.PopBookmarksBindingImpl;
import com.fenmelia.school.student.databinding.PopCatalogueBindingImpl;
import com.fenmelia.school.student.databinding.PopCodeLoginBindingImpl;
import com.fenmelia.school.student.databinding.PopDictBindingImpl;
import com.fenmelia.school.student.databinding.PopInfoDisplayBindingImpl;
import com.fenmelia.school.student.databinding.PopNotesBindingImpl;
import com.fenmelia.school.student.databinding.PopPrivacyPolicyBindingImpl;
import com.fenmelia.school.student.databinding.PopSchoolSelectBindingImpl;
import com.fenmelia.school.student.databinding.PopVersionUpdateBindingImpl;

import mapping.BookmarkJsBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings. All
 * state is static and is filled once by the class initializer, and instances have no fields of
 * their own, so every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and getDataBinder treats 0 as "not registered here". The numbers follow the alphabetical
   * order of the layout names, so activity_add_author sorts first and gets 1.
   */
  private static final int LAYOUT_ACTIVITYADDAUTHOR = 1;

  private static final int LAYOUT_ACTIVITYAUTHORCENTERL = 2;

  private static final int LAYOUT_ACTIVITYAUTHORINFOL = 3;

  private static final int LAYOUT_ACTIVITYAUTHORIZATIONCODEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCLAZZDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMPOSITEQUESTION = 7;

  private static final int LAYOUT_ACTIVITYCOURSEPAPERLIST = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTVIEWER = 9;

  private static final int LAYOUT_ACTIVITYESSAYQUESTION = 10;

  private static final int LAYOUT_ACTIVITYEXAMQUESTION = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 14;

  private static final int LAYOUT_ACTIVITYFILLBLANKQUESTION = 15;

  private static final int LAYOUT_ACTIVITYLOGINREG = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMATCHINGQUESTION = 18;

  private static final int LAYOUT_ACTIVITYMYORDERLISTL = 19;

  private static final int LAYOUT_ACTIVITYPERSONINFOL = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTIONBOOKLIST = 21;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 22;

  private static final int LAYOUT_ACTIVITYREADBOOKDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSINGLECHOICEQUESTION = 24;

  private static final int LAYOUT_ACTIVITYTRUEFALSEQUESTION = 25;

  /**
   * Number 26 is the only layout whose expected tag starts with layout-land/ instead of layout/,
   * and its case in getDataBinder compares against that prefix.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 26;

  /**
   * Fragment layouts take numbers 27 to 41. They continue the same sequence as the activities, so
   * a single switch can hold activities and fragments together.
   */
  private static final int LAYOUT_FRAGMENTBOOKCATALOG = 27;

  private static final int LAYOUT_FRAGMENTBOOKINTRODUCTION = 28;

  private static final int LAYOUT_FRAGMENTBOOKPUBLICATION = 29;

  private static final int LAYOUT_FRAGMENTBOOKRESOURCES = 30;

  private static final int LAYOUT_FRAGMENTCLASSROOM = 31;

  private static final int LAYOUT_FRAGMENTCOMPOSITEQUESTION = 32;

  private static final int LAYOUT_FRAGMENTESSAYQUESTION = 33;

  private static final int LAYOUT_FRAGMENTFILLBLANKQUESTION = 34;

  private static final int LAYOUT_FRAGMENTMATCHINGQUESTION = 35;

  private static final int LAYOUT_FRAGMENTME = 36;

  private static final int LAYOUT_FRAGMENTSELF = 37;

  private static final int LAYOUT_FRAGMENTSINGLECHOICEQUESTION = 38;

  private static final int LAYOUT_FRAGMENTSTORELIST = 39;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 40;

  private static final int LAYOUT_FRAGMENTTRUEFALSEQUESTION = 41;

  /**
   * The two include layouts take 42 and 43 and sit between the fragments and the item layouts in
   * the same alphabetical run.
   */
  private static final int LAYOUT_INCLUDELIST = 42;

  /**
   * Number 43 is the one layout that the View[] overload of getDataBinder also handles. The
   * single-view path wraps its one view in a one-element array for the same constructor.
   */
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 43;

  /**
   * Item layouts run from 44 to 55 and straddle the split at 50. item_answer_record through
   * item_feedback_list stay in getDataBinder, and item_note onward move to the helper method.
   */
  private static final int LAYOUT_ITEMANSWERRECORD = 44;

  private static final int LAYOUT_ITEMAUTHORCODE = 45;

  private static final int LAYOUT_ITEMBOOK = 46;

  private static final int LAYOUT_ITEMBOOKMARK = 47;

  private static final int LAYOUT_ITEMCLAZZROOM = 48;

  private static final int LAYOUT_ITEMCOURSE = 49;

  /**
   * Number 50 is the last one resolved by the switch inside getDataBinder itself; anything higher
   * is handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMFEEDBACKLIST = 50;

  /**
   * Number 51 opens the range 51 to 79 served by internalGetViewDataBinding1, because (51 - 1) /
   * 50 is 1, whereas for 50 it is 49 / 50 = 0.
   */
  private static final int LAYOUT_ITEMNOTE = 51;

  private static final int LAYOUT_ITEMORDER = 52;

  private static final int LAYOUT_ITEMPRODUCTIONBOOK = 53;

  private static final int LAYOUT_ITEMSTOREBOOK = 54;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 55;

  /**
   * Numbers 56 to 68 cover the layout_*_pop layouts, and 69 to 79 the pop_* layouts; all of them
   * are resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTAUTHORTIPPOP = 56;

  private static final int LAYOUT_LAYOUTEXCHANGEBOOKPOP = 57;

  private static final int LAYOUT_LAYOUTJOINCLAZZPOP = 58;

  private static final int LAYOUT_LAYOUTLOGOUTTIPPOP = 59;

  private static final int LAYOUT_LAYOUTMODIFYPOP = 60;

  private static final int LAYOUT_LAYOUTMODIFYSEXPOP = 61;

  private static final int LAYOUT_LAYOUTPERMISSIONTIPPOP = 62;

  /**
   * Numbers 63 and 65 belong to two separate layout resources whose names differ only in
   * "protocal" versus "protocol". Each has its own tag string, so the two constants must not be
   * merged.
   */
  private static final int LAYOUT_LAYOUTPROTOCALTIPPOP = 63;

  private static final int LAYOUT_LAYOUTPROTOCOLREFUSETIPPOP = 64;

  private static final int LAYOUT_LAYOUTPROTOCOLTIPPOP = 65;

  private static final int LAYOUT_LAYOUTSIGNCODEPOP = 66;

  private static final int LAYOUT_LAYOUTSIGNPOP = 67;

  private static final int LAYOUT_LAYOUTWARINGTIPPOP = 68;

  private static final int LAYOUT_POPAUTHORIZATIONCODE = 69;

  private static final int LAYOUT_POPBINDPHONE = 70;

  private static final int LAYOUT_POPBOOKMARKS = 71;

  private static final int LAYOUT_POPCATALOGUE = 72;

  private static final int LAYOUT_POPCODELOGIN = 73;

  private static final int LAYOUT_POPDICT = 74;

  private static final int LAYOUT_POPINFODISPLAY = 75;

  private static final int LAYOUT_POPNOTES = 76;

  private static final int LAYOUT_POPPRIVACYPOLICY = 77;

  private static final int LAYOUT_POPSCHOOLSELECT = 78;

  /**
   * The highest number, 79, equals the number of registered layouts and the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_POPVERSIONUPDATE = 79;

  /**
   * Maps R.layout resource ids (keys) to the local numbers above. It is sized for 79 entries so
   * that the 79 puts in the static block fit without growing. It is private and only the static
   * block writes to it, so after class initialization it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put pairs a build-assigned resource id with its small local number. The switch
    // statements below then branch on the local numbers 1 to 79 rather than on the R.layout
    // values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_author, LAYOUT_ACTIVITYADDAUTHOR);
    // Registration order does not matter to SparseIntArray, which keeps its keys sorted and
    // binary-searches them on get. Here the entries are simply listed in local-number order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_centerl, LAYOUT_ACTIVITYAUTHORCENTERL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_infol, LAYOUT_ACTIVITYAUTHORINFOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_code_detail, LAYOUT_ACTIVITYAUTHORIZATIONCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_detail, LAYOUT_ACTIVITYCLAZZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composite_question, LAYOUT_ACTIVITYCOMPOSITEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_paper_list, LAYOUT_ACTIVITYCOURSEPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_viewer, LAYOUT_ACTIVITYDOCUMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essay_question, LAYOUT_ACTIVITYESSAYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_question, LAYOUT_ACTIVITYEXAMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_blank_question, LAYOUT_ACTIVITYFILLBLANKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginreg, LAYOUT_ACTIVITYLOGINREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_question, LAYOUT_ACTIVITYMATCHINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_listl, LAYOUT_ACTIVITYMYORDERLISTL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_infol, LAYOUT_ACTIVITYPERSONINFOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_production_book_list, LAYOUT_ACTIVITYPRODUCTIONBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_book_detail, LAYOUT_ACTIVITYREADBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_choice_question, LAYOUT_ACTIVITYSINGLECHOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_true_false_question, LAYOUT_ACTIVITYTRUEFALSEQUESTION);
    // The video player's resource id is registered like every other layout; only its tag check
    // later differs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_catalog, LAYOUT_FRAGMENTBOOKCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_introduction, LAYOUT_FRAGMENTBOOKINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_publication, LAYOUT_FRAGMENTBOOKPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_resources, LAYOUT_FRAGMENTBOOKRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_room, LAYOUT_FRAGMENTCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composite_question, LAYOUT_FRAGMENTCOMPOSITEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_essay_question, LAYOUT_FRAGMENTESSAYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_blank_question, LAYOUT_FRAGMENTFILLBLANKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching_question, LAYOUT_FRAGMENTMATCHINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self, LAYOUT_FRAGMENTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_choice_question, LAYOUT_FRAGMENTSINGLECHOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_true_false_question, LAYOUT_FRAGMENTTRUEFALSEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    // include_recyclerview is registered once, and both getDataBinder overloads reach it through
    // this same entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_record, LAYOUT_ITEMANSWERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_code, LAYOUT_ITEMAUTHORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_room, LAYOUT_ITEMCLAZZROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_production_book, LAYOUT_ITEMPRODUCTIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_book, LAYOUT_ITEMSTOREBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_author_tip_pop, LAYOUT_LAYOUTAUTHORTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_book_pop, LAYOUT_LAYOUTEXCHANGEBOOKPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_join_clazz_pop, LAYOUT_LAYOUTJOINCLAZZPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout_tip_pop, LAYOUT_LAYOUTLOGOUTTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_pop, LAYOUT_LAYOUTMODIFYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_sex_pop, LAYOUT_LAYOUTMODIFYSEXPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tip_pop, LAYOUT_LAYOUTPERMISSIONTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_protocal_tip_pop, LAYOUT_LAYOUTPROTOCALTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_protocol_refuse_tip_pop, LAYOUT_LAYOUTPROTOCOLREFUSETIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_protocol_tip_pop, LAYOUT_LAYOUTPROTOCOLTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_code_pop, LAYOUT_LAYOUTSIGNCODEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_pop, LAYOUT_LAYOUTSIGNPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waring_tip_pop, LAYOUT_LAYOUTWARINGTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_authorization_code, LAYOUT_POPAUTHORIZATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bind_phone, LAYOUT_POPBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bookmarks, LAYOUT_POPBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_catalogue, LAYOUT_POPCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_code_login, LAYOUT_POPCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_dict, LAYOUT_POPDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_info_display, LAYOUT_POPINFODISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_notes, LAYOUT_POPNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_privacy_policy, LAYOUT_POPPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_school_select, LAYOUT_POPSCHOOLSELECT);
    // This is the last of the 79 entries. A layout left out of this block makes both getDataBinder
    // overloads return null for it, even if a case for its number exists below, because the lookup
    // would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_version_update, LAYOUT_POPVERSIONUPDATE);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is first translated to a
   * local number, and 0 means the layout is not registered here, so the method returns null.
   * Otherwise the root view's tag must be non-null and must equal the expected string for that
   * layout, or an exception is thrown. A view inflated from a different layout variant is
   * therefore rejected rather than bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. For example, a layout id that is not in the
    // static block arrives here as 0, skips the whole branch and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view itself. Each layout here expects a String tag made of a
      // resource folder, a slash, the layout name and the suffix _0.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, so this one message covers every registered
      // layout alike. A tag that is present but wrong gets the per-layout message inside the
      // switch instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding when the tag matches and throws otherwise. No case breaks
      // out, so control leaves this switch only for numbers 51 and above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDAUTHOR: {
          // equals is called on the literal rather than on tag. A tag that is not a String
          // therefore fails the comparison and reaches the IllegalArgumentException instead of
          // causing a ClassCastException.
          if ("layout/activity_add_author_0".equals(tag)) {
            return new ActivityAddAuthorBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view was actually
          // inflated from when the ids and tags disagree.
          throw new IllegalArgumentException("The tag for activity_add_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORCENTERL: {
          if ("layout/activity_author_centerl_0".equals(tag)) {
            return new ActivityAuthorCenterlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_centerl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORINFOL: {
          if ("layout/activity_author_infol_0".equals(tag)) {
            return new ActivityAuthorInfolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_infol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZATIONCODEDETAIL: {
          if ("layout/activity_authorization_code_detail_0".equals(tag)) {
            return new ActivityAuthorizationCodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorization_code_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAZZDETAIL: {
          if ("layout/activity_clazz_detail_0".equals(tag)) {
            return new ActivityClazzDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazz_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITEQUESTION: {
          if ("layout/activity_composite_question_0".equals(tag)) {
            return new ActivityCompositeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composite_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPAPERLIST: {
          if ("layout/activity_course_paper_list_0".equals(tag)) {
            return new ActivityCoursePaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTVIEWER: {
          if ("layout/activity_document_viewer_0".equals(tag)) {
            return new ActivityDocumentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSAYQUESTION: {
          if ("layout/activity_essay_question_0".equals(tag)) {
            return new ActivityEssayQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essay_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMQUESTION: {
          if ("layout/activity_exam_question_0".equals(tag)) {
            return new ActivityExamQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if ("layout/activity_feedback_detail_0".equals(tag)) {
            return new ActivityFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLBLANKQUESTION: {
          if ("layout/activity_fill_blank_question_0".equals(tag)) {
            return new ActivityFillBlankQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_blank_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREG: {
          if ("layout/activity_loginreg_0".equals(tag)) {
            return new ActivityLoginregBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginreg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Every call constructs a new binding object; this mapper keeps no cache, so binding
            // the same view twice yields two distinct binding instances.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHINGQUESTION: {
          if ("layout/activity_matching_question_0".equals(tag)) {
            return new ActivityMatchingQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matching_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERLISTL: {
          if ("layout/activity_my_order_listl_0".equals(tag)) {
            return new ActivityMyOrderListlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_listl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFOL: {
          if ("layout/activity_person_infol_0".equals(tag)) {
            return new ActivityPersonInfolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_infol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTIONBOOKLIST: {
          if ("layout/activity_production_book_list_0".equals(tag)) {
            return new ActivityProductionBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_production_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
          if ("layout/activity_questionnaire_0".equals(tag)) {
            return new ActivityQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADBOOKDETAIL: {
          if ("layout/activity_read_book_detail_0".equals(tag)) {
            return new ActivityReadBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLECHOICEQUESTION: {
          if ("layout/activity_single_choice_question_0".equals(tag)) {
            return new ActivitySingleChoiceQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_choice_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRUEFALSEQUESTION: {
          if ("layout/activity_true_false_question_0".equals(tag)) {
            return new ActivityTrueFalseQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_true_false_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          // The expected tag here begins with layout-land/. A tag carrying the layout/ prefix for
          // activity_video_player would not match and would throw.
          if ("layout-land/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCATALOG: {
          if ("layout/fragment_book_catalog_0".equals(tag)) {
            return new FragmentBookCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINTRODUCTION: {
          if ("layout/fragment_book_introduction_0".equals(tag)) {
            return new FragmentBookIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKPUBLICATION: {
          if ("layout/fragment_book_publication_0".equals(tag)) {
            return new FragmentBookPublicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_publication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKRESOURCES: {
          if ("layout/fragment_book_resources_0".equals(tag)) {
            return new FragmentBookResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSROOM: {
          if ("layout/fragment_class_room_0".equals(tag)) {
            return new FragmentClassRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITEQUESTION: {
          if ("layout/fragment_composite_question_0".equals(tag)) {
            return new FragmentCompositeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composite_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESSAYQUESTION: {
          if ("layout/fragment_essay_question_0".equals(tag)) {
            return new FragmentEssayQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_essay_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLBLANKQUESTION: {
          if ("layout/fragment_fill_blank_question_0".equals(tag)) {
            return new FragmentFillBlankQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHINGQUESTION: {
          if ("layout/fragment_matching_question_0".equals(tag)) {
            return new FragmentMatchingQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matching_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELF: {
          if ("layout/fragment_self_0".equals(tag)) {
            return new FragmentSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLECHOICEQUESTION: {
          if ("layout/fragment_single_choice_question_0".equals(tag)) {
            return new FragmentSingleChoiceQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_choice_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELIST: {
          if ("layout/fragment_store_list_0".equals(tag)) {
            return new FragmentStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_time_table_0".equals(tag)) {
            return new FragmentTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUEFALSEQUESTION: {
          if ("layout/fragment_true_false_question_0".equals(tag)) {
            return new FragmentTrueFalseQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_true_false_question is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // This layout's binding constructor takes a View array, so the single root view is
            // wrapped in a one-element array. The View[] overload below hands over the caller's
            // array instead.
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERRECORD: {
          if ("layout/item_answer_record_0".equals(tag)) {
            return new ItemAnswerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORCODE: {
          if ("layout/item_author_code_0".equals(tag)) {
            return new ItemAuthorCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAZZROOM: {
          if ("layout/item_clazz_room_0".equals(tag)) {
            return new ItemClazzRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clazz_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKLIST: {
          if ("layout/item_feedback_list_0".equals(tag)) {
            // Case 50 is the last one handled in this method. Numbers from 51 onward fall past the
            // end of this switch to the range check that follows.
            return new ItemFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
        }
      }
      // Layouts past the first fifty are resolved in a second method.
      if ((localizedLayoutId - 1) / 50 == 1) {
        // For every number from 51 to 79, (n - 1) / 50 is 1: 51 gives 50 / 50 = 1 and 79 gives 78
        // / 50 = 1. The component, view, number and the already null-checked tag are forwarded to
        // the second switch.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup returned 0. Numbers 1 to 50 return or throw inside the switch
    // above, and 51 to 79 return or throw in the helper.
    return null;
  }

  /**
   * Builds a binding from several root views at once. Only include_recyclerview is handled here,
   * and every other layout, registered or not, yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also guarantees that views[0]
    // exists for the tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, and 0 again means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array go to the
      // constructor without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only number 43 has a case. A registered layout such as activity_main (17) falls out of the
      // switch, and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The caller's array itself is passed on with all of its views, unlike the single-view
            // path, which builds a one-element array.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Null covers both unregistered ids and registered layouts other than include_recyclerview.
    return null;
  }

  /**
   * Translates a layout tag string into a resource id through the static keys table of
   * mapping.LayoutIdLookup, using 0 as the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer, so an absent key shows up as null rather than as a
    // number.
    Integer tmpVal = mapping.LayoutIdLookup.keys.get(tag);
    // Unboxing happens only after the null check, so callers get 0 for any tag the table lacks
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local BR id to its property name through BookmarkJsBridge.keys. The looked-up value is
   * returned as it is, with no default substituted when nothing is found.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BookmarkJsBridge.keys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. A new list is built on every call, so callers
   * may keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the androidx base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper from the me.hgj.jetpackmvvm package. The order of the two adds is the order
    // of the returned list.
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }
  /**
   * Second half of the single-view lookup, for numbers 51 to 79. It is called only from
   * getDataBinder after the tag has been found non-null. It keeps the same contract: a matching
   * tag gives a new binding, and a mismatch throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        // Every case here returns or throws, so for numbers 51 to 79 the switch never completes
        // normally.
        switch(localizedLayoutId) {
          // Number 51 is the first layout past the split, and it expects the tag
          // layout/item_note_0.
          case  LAYOUT_ITEMNOTE: {
            if ("layout/item_note_0".equals(tag)) {
              return new ItemNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMORDER: {
            if ("layout/item_order_0".equals(tag)) {
              return new ItemOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCTIONBOOK: {
            if ("layout/item_production_book_0".equals(tag)) {
              return new ItemProductionBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_production_book is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTOREBOOK: {
            if ("layout/item_store_book_0".equals(tag)) {
              return new ItemStoreBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_book is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUPLOADIMAGE: {
            if ("layout/item_upload_image_0".equals(tag)) {
              return new ItemUploadImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
          }
          // Number 56 starts the layout_*_pop group. Its tag, like the others in this method,
          // names the layout/ folder.
          case  LAYOUT_LAYOUTAUTHORTIPPOP: {
            if ("layout/layout_author_tip_pop_0".equals(tag)) {
              return new LayoutAuthorTipPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_author_tip_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEXCHANGEBOOKPOP: {
            if ("layout/layout_exchange_book_pop_0".equals(tag)) {
              return new LayoutExchangeBookPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_exchange_book_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTJOINCLAZZPOP: {
            if ("layout/layout_join_clazz_pop_0".equals(tag)) {
              return new LayoutJoinClazzPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_join_clazz_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLOGOUTTIPPOP: {
            if ("layout/layout_logout_tip_pop_0".equals(tag)) {
              return new LayoutLogoutTipPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_logout_tip_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMODIFYPOP: {
            if ("layout/layout_modify_pop_0".equals(tag)) {
              return new LayoutModifyPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMODIFYSEXPOP: {
            if ("layout/layout_modify_sex_pop_0".equals(tag)) {
              return new LayoutModifySexPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_sex_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPERMISSIONTIPPOP: {
            if ("layout/layout_permission_tip_pop_0".equals(tag)) {
              return new LayoutPermissionTipPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_permission_tip_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPROTOCALTIPPOP: {
            if ("layout/layout_protocal_tip_pop_0".equals(tag)) {
              // layout_protocal_tip_pop (63) and layout_protocol_tip_pop (65) are separate
              // layouts, and each case compares only its own tag. A view from one paired with the
              // other's id therefore throws.
              return new LayoutProtocalTipPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_protocal_tip_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPROTOCOLREFUSETIPPOP: {
            if ("layout/layout_protocol_refuse_tip_pop_0".equals(tag)) {
              return new LayoutProtocolRefuseTipPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_protocol_refuse_tip_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPROTOCOLTIPPOP: {
            if ("layout/layout_protocol_tip_pop_0".equals(tag)) {
              return new LayoutProtocolTipPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_protocol_tip_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSIGNCODEPOP: {
            if ("layout/layout_sign_code_pop_0".equals(tag)) {
              return new LayoutSignCodePopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sign_code_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSIGNPOP: {
            if ("layout/layout_sign_pop_0".equals(tag)) {
              return new LayoutSignPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sign_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWARINGTIPPOP: {
            if ("layout/layout_waring_tip_pop_0".equals(tag)) {
              // The tag literal must spell the layout name exactly as the resource name does, or
              // every view of this layout would be rejected with the message below.
              return new LayoutWaringTipPopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_waring_tip_pop is invalid. Received: " + tag);
          }
          // Number 69 starts the pop_* group, which runs to the end of this switch.
          case  LAYOUT_POPAUTHORIZATIONCODE: {
            if ("layout/pop_authorization_code_0".equals(tag)) {
              return new PopAuthorizationCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_authorization_code is invalid. Received: " + tag);
          }
          case  LAYOUT_POPBINDPHONE: {
            if ("layout/pop_bind_phone_0".equals(tag)) {
              return new PopBindPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_bind_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_POPBOOKMARKS: {
            if ("layout/pop_bookmarks_0".equals(tag)) {
              return new PopBookmarksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_bookmarks is invalid. Received: " + tag);
          }
          case  LAYOUT_POPCATALOGUE: {
            if ("layout/pop_catalogue_0".equals(tag)) {
              return new PopCatalogueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_catalogue is invalid. Received: " + tag);
          }
          case  LAYOUT_POPCODELOGIN: {
            if ("layout/pop_code_login_0".equals(tag)) {
              return new PopCodeLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_code_login is invalid. Received: " + tag);
          }
          case  LAYOUT_POPDICT: {
            if ("layout/pop_dict_0".equals(tag)) {
              return new PopDictBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_dict is invalid. Received: " + tag);
          }
          case  LAYOUT_POPINFODISPLAY: {
            if ("layout/pop_info_display_0".equals(tag)) {
              return new PopInfoDisplayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_info_display is invalid. Received: " + tag);
          }
          case  LAYOUT_POPNOTES: {
            if ("layout/pop_notes_0".equals(tag)) {
              return new PopNotesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_notes is invalid. Received: " + tag);
          }
          case  LAYOUT_POPPRIVACYPOLICY: {
            if ("layout/pop_privacy_policy_0".equals(tag)) {
              return new PopPrivacyPolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_privacy_policy is invalid. Received: " + tag);
          }
          case  LAYOUT_POPSCHOOLSELECT: {
            if ("layout/pop_school_select_0".equals(tag)) {
              return new PopSchoolSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_school_select is invalid. Received: " + tag);
          }
          case  LAYOUT_POPVERSIONUPDATE: {
            if ("layout/pop_version_update_0".equals(tag)) {
              // Number 79 is the highest local number and the last case.
              return new PopVersionUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_version_update is invalid. Received: " + tag);
          }
        }
    // Reachable only for a number outside 51 to 79, which getDataBinder never passes in. It
    // returns null, the same not-found result used elsewhere in this mapper.
    return null;
  }
}
