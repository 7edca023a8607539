/*
 * Binds the item_composite_true_false layout: a linear root with true and false TextViews used as
 * buttons, a tv_right TextView, an analysis container, and two AgentWebViews for the question
 * content and the analysis. The inflate overloads inflate the layout and defer to bind. bind finds
 * each child by ID under the root in order and throws on the first one that is absent, naming its
 * resource.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

/**
 * Binding class for item_composite_true_false.xml
 * 综合题型-判断题布局绑定类
 */
public final class ItemCompositeTrueFalseBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout must use one
     * as its top element.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnFalse;

    @NonNull
    public final TextView btnTrue;

    @NonNull
    public final LinearLayout llAnalysis;

    @NonNull
    public final AgentWebView tvRichEditorAnalysis;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final AgentWebView wvQuestionContent;

    /**
     * Only stores the references. bind is what ensures each of them came from a successful lookup
     * under the root.
     */
    public ItemCompositeTrueFalseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnFalse,
            @NonNull TextView btnTrue,
            @NonNull LinearLayout llAnalysis,
            @NonNull AgentWebView tvRichEditorAnalysis,
            @NonNull TextView tvRight,
            @NonNull AgentWebView wvQuestionContent) {
        this.rootView = rootView;
        this.btnFalse = btnFalse;
        this.btnTrue = btnTrue;
        this.llAnalysis = llAnalysis;
        this.tvRichEditorAnalysis = tvRichEditorAnalysis;
        this.tvRight = tvRight;
        this.wvQuestionContent = wvQuestionContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompositeTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompositeTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. Adding to the parent happens only when
        // attachToParent is true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.item_composite_true_false, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompositeTrueFalseBinding bind(@NonNull View rootView) {
        // Holds the most recently attempted ID, so after a break it identifies the missing view.
        int id;
        missingId: {
            // The search starts with btn_false. If both buttons were missing, the error would name
            // btn_false, because the lookup stops at the first null.
            id = R.id.btn_false;
            TextView btnFalse = ViewBindings.findChildViewById(rootView, id);
            if (btnFalse == null) {
                break missingId;
            }

            id = R.id.btn_true;
            TextView btnTrue = ViewBindings.findChildViewById(rootView, id);
            if (btnTrue == null) {
                break missingId;
            }

            id = R.id.ll_analysis;
            LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_rich_editor_analysis;
            AgentWebView tvRichEditorAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvRichEditorAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.wv_question_content;
            AgentWebView wvQuestionContent = ViewBindings.findChildViewById(rootView, id);
            if (wvQuestionContent == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root is cast to LinearLayout here.
            return new ItemCompositeTrueFalseBinding((LinearLayout) rootView, btnFalse, btnTrue,
                    llAnalysis, tvRichEditorAnalysis, tvRight, wvQuestionContent);
        }
        // Turns the numeric ID left over from the failed lookup into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
