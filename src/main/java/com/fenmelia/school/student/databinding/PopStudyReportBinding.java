/*
 * Wraps the study-report popup layout, whose root is a LinearLayout, for view binding. inflate
 * builds the tree from pop_study_report and passes its root to bind. bind checks in a fixed order
 * that each of eleven required child ids exists, from iv_close through tv_video_duration, and
 * stops at the first absent one with a NullPointerException naming it. When every id is found the
 * binding keeps only the root, so callers reach the children through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenmelia.school.student.R;

public final class PopStudyReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopStudyReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards so that root is the layout's own root,
    // not parent; bind needs the layout root.
    View root = inflater.inflate(R.layout.pop_study_report, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStudyReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names the absent view;
    // if rv_chapters is missing, the four earlier checks pass, the break happens there and the
    // later ids are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.pb_reading;
      CircularProgressIndicator pbReading = ViewBindings.findChildViewById(rootView, id);
      if (pbReading == null) {
        break missingId;
      }

      id = R.id.rv_chapters;
      RecyclerView rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_paper_count;
      TextView tvPaperCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperCount == null) {
        break missingId;
      }

      id = R.id.tv_question_accuracy;
      TextView tvQuestionAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_reading_duration;
      TextView tvReadingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingDuration == null) {
        break missingId;
      }

      id = R.id.tv_reading_progress;
      TextView tvReadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the located children serve only to
      // prove the layout is complete.
      return new PopStudyReportBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
