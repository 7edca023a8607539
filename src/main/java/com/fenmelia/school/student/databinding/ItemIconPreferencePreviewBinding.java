/*
 * Wraps the item_icon_preference_preview layout, whose root is a RelativeLayout. bind only checks
 * that the iv_preview MyColorCircleView exists, and the binding keeps just the root.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.app.weight.preference.MyColorCircleView;

/**
 * 图标偏好 preview 项布局。
 *
 * <p>布局内需有一个 MyColorCircleView（iv_preview）。
 * 静态布局，无业务数据。
 */
public final class ItemIconPreferencePreviewBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public static ItemIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the new view the parent's layout params yet
        // returns the view itself for bind; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_icon_preference_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemIconPreferencePreviewBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemIconPreferencePreviewBinding bind(@NonNull View rootView) {
        int id = R.id.iv_preview;
        // The lookup is only a check: a missing iv_preview throws NullPointerException naming the
        // id, and a found view is not kept.
        MyColorCircleView ivPreview = ViewBindings.findChildViewById(rootView, id);
        if (ivPreview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException if rootView is not a RelativeLayout.
        return new ItemIconPreferencePreviewBinding((RelativeLayout) rootView);
    }
}
