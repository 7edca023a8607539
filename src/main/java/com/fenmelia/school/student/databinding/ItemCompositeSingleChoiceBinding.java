/*
 * Binds the item_composite_single_choice layout: a linear root with a RecyclerView of options,
 * AgentWebViews for the question content and the analysis, a title TextView, and two linear
 * containers for the analysis block and the correct answers. The inflate overloads create the view
 * tree and hand it to bind. bind resolves each child by ID in order and either returns a binding
 * with every field filled or throws, naming the first ID it could not find.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

/**
 * Binding class for item_composite_single_choice.xml
 * 综合题型-单选题布局绑定类
 */
public final class ItemCompositeSingleChoiceBinding implements ViewBinding {
    /**
     * Returned by getRoot. Because bind casts the passed view, it must be the LinearLayout at the
     * top of this layout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAnalysis;

    @NonNull
    public final LinearLayout llCorrectAnswersContainer;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final AgentWebView tvContent;

    @NonNull
    public final AgentWebView tvRichEditorAnalysis;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the given views without checking them. Instances built through bind get only views
     * that were found under the root.
     */
    public ItemCompositeSingleChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAnalysis,
            @NonNull LinearLayout llCorrectAnswersContainer,
            @NonNull RecyclerView rvOptions,
            @NonNull AgentWebView tvContent,
            @NonNull AgentWebView tvRichEditorAnalysis,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llAnalysis = llAnalysis;
        this.llCorrectAnswersContainer = llCorrectAnswersContainer;
        this.rvOptions = rvOptions;
        this.tvContent = tvContent;
        this.tvRichEditorAnalysis = tvRichEditorAnalysis;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompositeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompositeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and adding to the parent happens by hand afterwards,
        // so the root is bound whether or not it is attached. attachToParent set to true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_composite_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompositeSingleChoiceBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that the ID of the failed lookup is still available to
        // the throw below.
        int id;
        // Lookups run in a fixed order, and the first null breaks out of the block. For example, a
        // layout without rv_options stops at that lookup, before tv_content is searched, and the
        // error names rv_options.
        missingId: {
            id = R.id.ll_analysis;
            LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llAnalysis == null) {
                break missingId;
            }

            id = R.id.ll_correct_answers_container;
            LinearLayout llCorrectAnswersContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCorrectAnswersContainer == null) {
                break missingId;
            }

            id = R.id.rv_options;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }

            id = R.id.tv_analysis;
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AgentWebView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // Reached only when all lookups returned a view. The cast of the root to LinearLayout
            // fails with ClassCastException if the layout's top element is of another type.
            return new ItemCompositeSingleChoiceBinding((LinearLayout) rootView, llAnalysis,
                    llCorrectAnswersContainer, rvOptions, tvContent, tvRichEditorAnalysis, tvTitle);
        }
        // getResourceName converts the failing numeric ID into its resource name, so the message
        // shows which view is missing rather than a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
