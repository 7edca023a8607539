/*
 * Wraps a fill-in-the-blank item view. bind looks up the answer EditText and two TextViews under a
 * LinearLayout root by id and stops at the first one that is absent. The inflate overloads inflate
 * item_fill_blank and hand the result to bind. The binding holds only view references and stores
 * no answer data.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

/**
 * 填空题条目：标签 + 答案输入框 + 正确答案文本。
 */
public final class ItemFillBlankBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etAnswer;

    @NonNull
    public final TextView tvBlankLabel;

    @NonNull
    public final TextView tvCorrectAnswer;

    @NonNull
    public static ItemFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFillBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the item view itself, with parent only
        // supplying layout params, so bind receives the LinearLayout and attaching happens through
        // addView. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_fill_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemFillBlankBinding(@NonNull LinearLayout root,
            @NonNull EditText etAnswer,
            @NonNull TextView tvBlankLabel,
            @NonNull TextView tvCorrectAnswer) {
        this.root = root;
        this.etAnswer = etAnswer;
        this.tvBlankLabel = tvBlankLabel;
        this.tvCorrectAnswer = tvCorrectAnswer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemFillBlankBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.et_answer;
        // Views are checked in the order et_answer, tv_blank_label, tv_correct_answer, and the
        // exception names only the first missing id; for example, a layout lacking both text views
        // reports tv_blank_label.
        EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
        if (etAnswer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_blank_label;
        TextView tvBlankLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvBlankLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_correct_answer;
        TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
        if (tvCorrectAnswer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the bound view is not a LinearLayout.
        return new ItemFillBlankBinding((LinearLayout) rootView, etAnswer, tvBlankLabel,
                tvCorrectAnswer);
    }
}
