/*
 * Holds typed references to the views of the item_composite_matching layout: a linear root with a
 * clear-lines button, left and right RecyclerViews, a MatchingLineView, answer and instruction
 * TextViews, and two AgentWebViews for the question content and the analysis. Callers either use
 * an inflate overload, which builds the view tree and then delegates to bind, or pass an already
 * inflated root straight to bind. bind looks up each child by ID in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise throws with the resource name of the
 * first ID it could not find. The fields are final and are set once in the constructor.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.view.MatchingLineView;

/**
 * Binding class for item_composite_matching.xml
 * 综合题型-连线题布局绑定类
 */
public final class ItemCompositeMatchingBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout, so
     * the layout's top element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnClearLines;

    @NonNull
    public final LinearLayout llAnalysis;

    @NonNull
    public final MatchingLineView matchingLineView;

    @NonNull
    public final RecyclerView rvLeftItems;

    @NonNull
    public final RecyclerView rvRightItems;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final AgentWebView tvRichEditorAnalysis;

    @NonNull
    public final AgentWebView wvQuestionContent;

    /**
     * Stores the views as given, with no checks of its own. Calling bind is the path that ensures
     * each argument was actually found in the inflated tree.
     */
    public ItemCompositeMatchingBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnClearLines,
            @NonNull LinearLayout llAnalysis,
            @NonNull MatchingLineView matchingLineView,
            @NonNull RecyclerView rvLeftItems,
            @NonNull RecyclerView rvRightItems,
            @NonNull TextView tvAnswer,
            @NonNull TextView tvInstructions,
            @NonNull AgentWebView tvRichEditorAnalysis,
            @NonNull AgentWebView wvQuestionContent) {
        this.rootView = rootView;
        this.btnClearLines = btnClearLines;
        this.llAnalysis = llAnalysis;
        this.matchingLineView = matchingLineView;
        this.rvLeftItems = rvLeftItems;
        this.rvRightItems = rvRightItems;
        this.tvAnswer = tvAnswer;
        this.tvInstructions = tvInstructions;
        this.tvRichEditorAnalysis = tvRichEditorAnalysis;
        this.wvQuestionContent = wvQuestionContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompositeMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout params from any container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompositeMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always uses attachToRoot false, so the root can be bound and then added by
        // hand. The parent is still passed so that its layout params are applied to the root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_composite_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompositeMatchingBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed, for use in the exception message.
        int id;
        // Each lookup below breaks out of this block on null, so reaching the return means all of
        // them were found. For example, if rv_right_items is absent, id equals R.id.rv_right_items
        // when the break happens, and the exception names that resource.
        missingId: {
            id = R.id.btn_clear_lines;
            // findChildViewById searches the descendants of rootView for the ID and returns null
            // when nothing matches.
            Button btnClearLines = ViewBindings.findChildViewById(rootView, id);
            if (btnClearLines == null) {
                break missingId;
            }

            id = R.id.ll_analysis;
            LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llAnalysis == null) {
                break missingId;
            }

            id = R.id.matching_line_view;
            MatchingLineView matchingLineView = ViewBindings.findChildViewById(rootView, id);
            if (matchingLineView == null) {
                break missingId;
            }

            id = R.id.rv_left_items;
            RecyclerView rvLeftItems = ViewBindings.findChildViewById(rootView, id);
            if (rvLeftItems == null) {
                break missingId;
            }

            id = R.id.rv_right_items;
            RecyclerView rvRightItems = ViewBindings.findChildViewById(rootView, id);
            if (rvRightItems == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_rich_editor_analysis;
            AgentWebView tvRichEditorAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvRichEditorAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv_question_content;
            AgentWebView wvQuestionContent = ViewBindings.findChildViewById(rootView, id);
            if (wvQuestionContent == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. A root of another type fails here with
            // a ClassCastException, not with the missing-view error.
            return new ItemCompositeMatchingBinding((LinearLayout) rootView, btnClearLines, llAnalysis, matchingLineView,
                    rvLeftItems, rvRightItems, tvAnswer, tvInstructions, tvRichEditorAnalysis, wvQuestionContent);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // name, ending in id/ followed by the ID's name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
