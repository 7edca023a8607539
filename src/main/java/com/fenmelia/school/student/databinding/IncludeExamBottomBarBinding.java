/*
 * Holds typed references to the views of the exam bottom bar layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up eight
 * required children by id and only then builds the instance, so each public field is set once in
 * the constructor and is non-null afterwards. If any child is absent, bind throws before any
 * object exists, naming the first missing id in the order the lookups run.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class IncludeExamBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final FrameLayout flPrevious;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAnswerRecord;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final TextView tvRecordSummary;

  @NonNull
  public final TextView tvSubmit;

  public IncludeExamBottomBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNext,
      @NonNull FrameLayout flPrevious, @NonNull ImageView ivGuide, @NonNull ImageView ivNext,
      @NonNull LinearLayout llAnswerRecord, @NonNull LinearLayout llNavigation,
      @NonNull TextView tvRecordSummary, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.flNext = flNext;
    this.flPrevious = flPrevious;
    this.ivGuide = ivGuide;
    this.ivNext = ivNext;
    this.llAnswerRecord = llAnswerRecord;
    this.llNavigation = llNavigation;
    this.tvRecordSummary = tvRecordSummary;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExamBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExamBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent and still returns the inflated root rather than the parent; attaching is then done by
    // hand below. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_exam_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExamBottomBarBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found; e.g. if fl_next and fl_previous are found but iv_guide is not, the message names
    // iv_guide and the later lookups never run.
    missingId: {
      id = R.id.fl_next;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.fl_previous;
      FrameLayout flPrevious = ViewBindings.findChildViewById(rootView, id);
      if (flPrevious == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_answer_record;
      LinearLayout llAnswerRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerRecord == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.tv_record_summary;
      TextView tvRecordSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSummary == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout itself; any other root type
      // raises ClassCastException here.
      return new IncludeExamBottomBarBinding((LinearLayout) rootView, flNext, flPrevious, ivGuide,
          ivNext, llAnswerRecord, llNavigation, tvRecordSummary, tvSubmit);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
