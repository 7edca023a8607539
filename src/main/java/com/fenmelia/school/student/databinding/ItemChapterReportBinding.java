/*
 * Wraps the root LinearLayout of the chapter report list item and, while binding, requires eight
 * report text views to be present in it. Both inflate overloads end in bind. bind checks the
 * required IDs in a fixed order and throws on the first one it cannot find. The resulting binding
 * exposes only the root.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class ItemChapterReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ItemChapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root takes that parent's layout params, but with attach
    // false; the next line attaches by hand, so the view is added once. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chapter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterReportBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup searches the descendants of rootView; a null result breaks out of this labeled
    // block and skips the return below it.
    missingId: {
      id = R.id.tv_c_note_count;
      TextView noteCount = ViewBindings.findChildViewById(rootView, id);
      if (noteCount == null) {
        break missingId;
      }

      id = R.id.tv_c_paper_count;
      TextView paperCount = ViewBindings.findChildViewById(rootView, id);
      if (paperCount == null) {
        break missingId;
      }

      id = R.id.tv_c_question_accuracy;
      TextView questionAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (questionAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_c_question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.tv_c_reading_duration;
      TextView readingDuration = ViewBindings.findChildViewById(rootView, id);
      if (readingDuration == null) {
        break missingId;
      }

      id = R.id.tv_c_video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.tv_chapter_progress;
      TextView chapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (chapterProgress == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after every child
      // check has passed.
      return new ItemChapterReportBinding((LinearLayout) rootView);
    }
    // getResourceName returns the full resource name (package:id/name), so the message says
    // exactly which required ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemChapterReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
