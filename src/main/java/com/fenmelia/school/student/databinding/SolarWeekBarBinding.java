/*
 * Holds a root view of any type for view binding, with no child lookups and no inflate methods, so
 * it is created only through bind on an existing view.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SolarWeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SolarWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SolarWeekBarBinding bind(@NonNull View rootView) {
    // A null argument raises a NullPointerException with the message rootView, so no binding is
    // ever built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SolarWeekBarBinding(rootView);
  }
}
