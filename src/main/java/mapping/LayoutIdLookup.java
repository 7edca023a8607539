/*
 * Maps the tag that data binding writes on each bound layout's root view to that layout's resource
 * id, so the binding mapper can tell which layout a view was inflated from by reading its tag. The
 * static block fills the table once, when the class loads. Each key is the resource folder, a
 * slash, the layout file name and "_0", and each value is that file's R.layout id.
 */
package mapping;

import com.fenmelia.school.student.R;

import java.util.HashMap;

/**
 * The data-binding mapper's tag-to-layout table (generated with the mapper as InnerLayoutIdLookup):
 * the root tag of each data-binding layout and its layout id.
 */
public class LayoutIdLookup {
    /**
     * Capacity 79 equals the number of entries below. HashMap rounds it up to a 128-slot table
     * with a resize threshold of 96 at load factor 0.75, so putting all 79 never resizes.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(79);

    static {
        // A key must match the file name exactly as it is spelled. Renaming a layout means
        // changing both its key and its R reference. A key left stale makes the lookup for that
        // tag return null.
        keys.put("layout/activity_add_author_0", R.layout.activity_add_author);
        keys.put("layout/activity_author_centerl_0", R.layout.activity_author_centerl);
        keys.put("layout/activity_author_infol_0", R.layout.activity_author_infol);
        keys.put("layout/activity_authorization_code_detail_0", R.layout.activity_authorization_code_detail);
        keys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
        keys.put("layout/activity_clazz_detail_0", R.layout.activity_clazz_detail);
        // The composite question has both an activity layout here and a fragment layout further
        // down, and each has its own key. The other question screens have the same pairs.
        keys.put("layout/activity_composite_question_0", R.layout.activity_composite_question);
        keys.put("layout/activity_course_paper_list_0", R.layout.activity_course_paper_list);
        keys.put("layout/activity_document_viewer_0", R.layout.activity_document_viewer);
        keys.put("layout/activity_essay_question_0", R.layout.activity_essay_question);
        keys.put("layout/activity_exam_question_0", R.layout.activity_exam_question);
        keys.put("layout/activity_feedback_0", R.layout.activity_feedback);
        keys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
        keys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
        keys.put("layout/activity_fill_blank_question_0", R.layout.activity_fill_blank_question);
        keys.put("layout/activity_loginreg_0", R.layout.activity_loginreg);
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/activity_matching_question_0", R.layout.activity_matching_question);
        keys.put("layout/activity_my_order_listl_0", R.layout.activity_my_order_listl);
        keys.put("layout/activity_person_infol_0", R.layout.activity_person_infol);
        keys.put("layout/activity_production_book_list_0", R.layout.activity_production_book_list);
        keys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
        keys.put("layout/activity_read_book_detail_0", R.layout.activity_read_book_detail);
        keys.put("layout/activity_single_choice_question_0", R.layout.activity_single_choice_question);
        keys.put("layout/activity_true_false_question_0", R.layout.activity_true_false_question);
        // This key alone uses layout-land, because the tag records the folder the layout was built
        // from. Written with layout/ it would never match.
        keys.put("layout-land/activity_video_player_0", R.layout.activity_video_player);
        // The fragment layouts follow in the same name order as the activities.
        keys.put("layout/fragment_book_catalog_0", R.layout.fragment_book_catalog);
        keys.put("layout/fragment_book_introduction_0", R.layout.fragment_book_introduction);
        keys.put("layout/fragment_book_publication_0", R.layout.fragment_book_publication);
        keys.put("layout/fragment_book_resources_0", R.layout.fragment_book_resources);
        keys.put("layout/fragment_class_room_0", R.layout.fragment_class_room);
        keys.put("layout/fragment_composite_question_0", R.layout.fragment_composite_question);
        keys.put("layout/fragment_essay_question_0", R.layout.fragment_essay_question);
        keys.put("layout/fragment_fill_blank_question_0", R.layout.fragment_fill_blank_question);
        keys.put("layout/fragment_matching_question_0", R.layout.fragment_matching_question);
        keys.put("layout/fragment_me_0", R.layout.fragment_me);
        keys.put("layout/fragment_self_0", R.layout.fragment_self);
        keys.put("layout/fragment_single_choice_question_0", R.layout.fragment_single_choice_question);
        keys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
        keys.put("layout/fragment_time_table_0", R.layout.fragment_time_table);
        keys.put("layout/fragment_true_false_question_0", R.layout.fragment_true_false_question);
        // Include layouts get their own entries because they carry their own root tags.
        keys.put("layout/include_list_0", R.layout.include_list);
        keys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
        // The list item layouts, in name order.
        keys.put("layout/item_answer_record_0", R.layout.item_answer_record);
        keys.put("layout/item_author_code_0", R.layout.item_author_code);
        keys.put("layout/item_book_0", R.layout.item_book);
        keys.put("layout/item_bookmark_0", R.layout.item_bookmark);
        keys.put("layout/item_clazz_room_0", R.layout.item_clazz_room);
        keys.put("layout/item_course_0", R.layout.item_course);
        keys.put("layout/item_feedback_list_0", R.layout.item_feedback_list);
        keys.put("layout/item_note_0", R.layout.item_note);
        keys.put("layout/item_order_0", R.layout.item_order);
        keys.put("layout/item_production_book_0", R.layout.item_production_book);
        keys.put("layout/item_store_book_0", R.layout.item_store_book);
        keys.put("layout/item_upload_image_0", R.layout.item_upload_image);
        // Popup layouts appear under two prefixes: layout_ here and pop_ from the end of this
        // group on.
        keys.put("layout/layout_author_tip_pop_0", R.layout.layout_author_tip_pop);
        keys.put("layout/layout_exchange_book_pop_0", R.layout.layout_exchange_book_pop);
        keys.put("layout/layout_join_clazz_pop_0", R.layout.layout_join_clazz_pop);
        keys.put("layout/layout_logout_tip_pop_0", R.layout.layout_logout_tip_pop);
        keys.put("layout/layout_modify_pop_0", R.layout.layout_modify_pop);
        keys.put("layout/layout_modify_sex_pop_0", R.layout.layout_modify_sex_pop);
        keys.put("layout/layout_permission_tip_pop_0", R.layout.layout_permission_tip_pop);
        keys.put("layout/layout_protocal_tip_pop_0", R.layout.layout_protocal_tip_pop);
        // These three similar names are three separate layout files, and each key must keep its
        // spelling.
        keys.put("layout/layout_protocol_refuse_tip_pop_0", R.layout.layout_protocol_refuse_tip_pop);
        keys.put("layout/layout_protocol_tip_pop_0", R.layout.layout_protocol_tip_pop);
        keys.put("layout/layout_sign_code_pop_0", R.layout.layout_sign_code_pop);
        keys.put("layout/layout_sign_pop_0", R.layout.layout_sign_pop);
        keys.put("layout/layout_waring_tip_pop_0", R.layout.layout_waring_tip_pop);
        keys.put("layout/pop_authorization_code_0", R.layout.pop_authorization_code);
        keys.put("layout/pop_bind_phone_0", R.layout.pop_bind_phone);
        keys.put("layout/pop_bookmarks_0", R.layout.pop_bookmarks);
        keys.put("layout/pop_catalogue_0", R.layout.pop_catalogue);
        keys.put("layout/pop_code_login_0", R.layout.pop_code_login);
        keys.put("layout/pop_dict_0", R.layout.pop_dict);
        keys.put("layout/pop_info_display_0", R.layout.pop_info_display);
        keys.put("layout/pop_notes_0", R.layout.pop_notes);
        keys.put("layout/pop_privacy_policy_0", R.layout.pop_privacy_policy);
        keys.put("layout/pop_school_select_0", R.layout.pop_school_select);
        // The last of the 79 entries. A new data-binding layout needs its own line in this table.
        keys.put("layout/pop_version_update_0", R.layout.pop_version_update);
    }
}
