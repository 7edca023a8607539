/*
 * Wraps an existing view as the root of a view binding that holds no child views.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomWeekBarBinding implements ViewBinding {
    public final View rootView;

    public CustomWeekBarBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWeekBarBinding bind(@NonNull View rootView) {
        // Rejects null at once, so getRoot never returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CustomWeekBarBinding(rootView);
    }
}
