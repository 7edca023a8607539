/*
 * Holds the ConstraintLayout root of item_info_display and its single tv_content TextView; inflate
 * builds the view and passes it to bind, which resolves the child and constructs the binding.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class ItemInfoDisplayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public static ItemInfoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the item root rather than parent, which bind
        // needs; a true attachToParent requires a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_info_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoDisplayBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_content;
        // findChildViewById searches below rootView; if tv_content is missing, the
        // NullPointerException message carries its resource name.
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ItemInfoDisplayBinding((ConstraintLayout) rootView, tvContent);
    }

    public ItemInfoDisplayBinding(@NonNull ConstraintLayout root, @NonNull TextView tvContent) {
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
