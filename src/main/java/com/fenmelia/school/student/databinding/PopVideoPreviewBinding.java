/*
 * Binds the video-preview popup, whose root is a ConstraintLayout. inflate builds the tree from
 * pop_video_preview and passes its root to bind. bind requires an iv_close image and a jz_video
 * JzvdStd player under the root, checked in that order, and throws a NullPointerException naming
 * the first absent id. Otherwise it returns a binding that holds only the root.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.fenmelia.school.student.R;

public final class PopVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopVideoPreviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so bind receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.pop_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being tried, so if iv_close is missing the message names it and jz_video is
    // not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the two located views are used
      // only to confirm that they exist.
      return new PopVideoPreviewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
