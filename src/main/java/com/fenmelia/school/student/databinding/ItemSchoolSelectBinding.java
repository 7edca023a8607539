/*
 * Wraps the school selection item layout, whose root is a ConstraintLayout, and on bind requires
 * the rb_school radio button to be present. inflate creates the view without attaching it, adds it
 * to the parent when attachToParent is true, and then binds it.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class ItemSchoolSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemSchoolSelectBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not resolve the root's layout parameters against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_school_select, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolSelectBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so the labelled block has a single exit. The RadioButton is
    // looked up just to confirm that it exists.
    missingId: {
      id = R.id.rb_school;
      RadioButton rbSchool = ViewBindings.findChildViewById(rootView, id);
      if (rbSchool == null) {
        break missingId;
      }

      return new ItemSchoolSelectBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
