/*
 * Holds typed references to the views of the question bottom bar layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind, which looks
 * up four required children by id before building the instance, so each public field is set once
 * and is non-null afterwards. If a child is absent, bind throws with the name of the first missing
 * id, and no binding is created.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class IncludeQuestionBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llAnswerRecord;

  @NonNull
  public final TextView tvRecordSummary;

  public IncludeQuestionBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView ivGuide,
      @NonNull LinearLayout llAnswerRecord, @NonNull TextView tvRecordSummary) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivGuide = ivGuide;
    this.llAnswerRecord = llAnswerRecord;
    this.tvRecordSummary = tvRecordSummary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuestionBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuestionBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params
    // and still returns the root itself; attaching is then done by hand. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_question_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuestionBottomBarBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is assigned before each search, so breaking out leaves it on the missing view; e.g. if
    // btn_submit and iv_guide exist but ll_answer_record does not, the message names
    // ll_answer_record.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_answer_record;
      LinearLayout llAnswerRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_summary;
      TextView tvRecordSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSummary == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast raises
      // ClassCastException.
      return new IncludeQuestionBottomBarBinding((LinearLayout) rootView, btnSubmit, ivGuide,
          llAnswerRecord, tvRecordSummary);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
