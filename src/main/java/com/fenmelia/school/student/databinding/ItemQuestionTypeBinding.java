/*
 * Wraps the question type item layout, whose root is a LinearLayout, and on bind confirms that it
 * holds the question list, type name and type score views. inflate creates the view unattached,
 * adds it to the parent if asked, and hands it to bind. Only the root is stored.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class ItemQuestionTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemQuestionTypeBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTypeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order: rv_questions, then tv_type_name, then tv_type_score. If the name
    // view is absent, the score view is never looked up and the error names tv_type_name.
    missingId: {
      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_score;
      TextView tvTypeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; the lookups above do not check this.
      return new ItemQuestionTypeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Built from the last ID assigned, which is the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
