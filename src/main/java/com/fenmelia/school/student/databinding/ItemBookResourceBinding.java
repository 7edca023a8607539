/*
 * Binds the book-resource row layout with plain view binding. inflate builds the tree from
 * item_book_resource and passes it to bind. bind confirms that four child views exist, in order,
 * and throws NullPointerException naming the first id not found. The binding exposes only the
 * LinearLayout root.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class ItemBookResourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemBookResourceBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it; the view is added by hand
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookResourceBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup id keeps the last id tried, so the message after the block names it. For
    // example, if tv_resource_count is absent, the name of R.id.tv_resource_count is reported.
    missingId: {
      id = R.id.cl_resource;
      ConstraintLayout clResource = ViewBindings.findChildViewById(rootView, id);
      if (clResource == null) {
        break missingId;
      }

      id = R.id.iv_resource_icon;
      ImageView ivResourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceIcon == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_resource_count;
      TextView tvResourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceCount == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      // Only the root reaches the constructor; the four children found above are checked for
      // presence and then dropped.
      return new ItemBookResourceBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
