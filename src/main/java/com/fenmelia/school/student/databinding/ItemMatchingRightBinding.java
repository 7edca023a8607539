/*
 * Wraps an item_matching_right view, a LinearLayout holding one tv_content TextView; inflate
 * creates the view and bind resolves that child, throwing if it is absent.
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

import com.fenmelia.school.student.R;

public final class ItemMatchingRightBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public static ItemMatchingRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchingRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root for bind; a true attachToParent
        // requires a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_matching_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemMatchingRightBinding(@NonNull LinearLayout root, @NonNull TextView tvContent) {
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMatchingRightBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_content;
        // If tv_content is not found below rootView, the NullPointerException message carries its
        // resource name.
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ItemMatchingRightBinding((LinearLayout) rootView, tvContent);
    }
}
