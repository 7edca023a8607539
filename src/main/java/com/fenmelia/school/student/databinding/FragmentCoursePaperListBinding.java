/*
 * Holds the view binding for the course-paper-list layout, whose root is a FrameLayout and which
 * exposes no child views. inflate always inflates detached and then adds the root itself when
 * asked. bind wraps the view after a null check.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.school.student.R;

public final class FragmentCoursePaperListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentCoursePaperListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the returned root is this layout's own view rather
    // than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_course_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePaperListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new FragmentCoursePaperListBinding((FrameLayout) rootView);
  }
}
