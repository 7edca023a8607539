/*
 * Binds the post comment pop layout through view binding, holding only its ConstraintLayout root.
 * Both inflate overloads build the view tree and then call bind. bind looks up seven required
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * rootView is the only state, set once in the constructor.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class LayoutPostCommentPopBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public LayoutPostCommentPopBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and the root is attached by hand
    // below; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_post_comment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after the root has been attached.
    return bind(root);
  }

  @NonNull
  public static LayoutPostCommentPopBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the id that was not
    // found.
    missingId: {
      // Lookups run in a fixed order, so if both btnCancel and title are absent only btnCancel is
      // reported.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutPostCommentPopBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name, for example the etContent
    // entry when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
