/*
 * View binding for the toast layout: inflate builds the layout, and bind checks that it holds the
 * message view before wrapping its LinearLayout root. Only the root is kept, and the message view
 * is looked up just to validate the layout.
 */
package me.hgj.jetpackmvvm.databinding;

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

public final class CommonlibLayoutToastBinding implements ViewBinding {
    public final LinearLayout root;

    public CommonlibLayoutToastBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonlibLayoutToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CommonlibLayoutToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so its layout params apply. The view is attached below only
        // when z is true, and in that case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.commonlib_layout_toast, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CommonlibLayoutToastBinding bind(@NonNull View view) {
        boolean z;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (textView == null) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            // The cast requires the layout's root to be a LinearLayout.
            return new CommonlibLayoutToastBinding((LinearLayout) view);
        }
        // A layout without the message child fails here, and the error names the missing ID's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message)));
    }
}
