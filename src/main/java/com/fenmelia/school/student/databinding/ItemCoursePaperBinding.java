/*
 * Binds the item_course_paper layout, whose root is a CardView. The inflate overloads inflate the
 * layout and then call bind. bind checks that the score container and the action, create-time,
 * end-time, number, score and title views exist under the root, in that order. When all of them
 * are found, it returns a binding holding the CardView. The first missing ID ends the checks with
 * an exception that names it.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

/**
 * Binding class for item_course_paper.xml
 * 课程试卷列表项布局绑定类
 */
public final class ItemCoursePaperBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to CardView, so the layout's top element
     * must be a CardView.
     */
    @NonNull
    public final CardView rootView;

    public ItemCoursePaperBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoursePaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, and the caller places the card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoursePaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and the card is added to the parent by hand only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_course_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoursePaperBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so that after a break it names the view that is absent.
        int id;
        missingId: {
            // The checks start with cl_score. A layout lacking both cl_score and tv_title fails on
            // cl_score, the first in order.
            id = R.id.cl_score;
            ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
            if (clScore == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root is cast to CardView here.
            return new ItemCoursePaperBinding((CardView) rootView);
        }
        // getResourceName converts the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
