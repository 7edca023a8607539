/*
 * Holds typed references to the views of the pop_font_setting layout. inflate builds the tree, and
 * bind looks up each required child by id. bind checks ten ids in a fixed order and stops at the
 * first one that is absent, reporting that view's resource name in a NullPointerException. Six of
 * the ten children, plus the root, are kept in public final fields. The other four are only
 * checked for presence.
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
import com.fenmelia.school.student.ui.widget.CustomFontSizeSeekBar;

public final class PopFontSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomFontSizeSeekBar customSeekbarFontSize;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llColorNight;

  @NonNull
  public final View viewColorBeige;

  @NonNull
  public final View viewColorGreen;

  @NonNull
  public final View viewColorWhite;

  /**
   * Only stores the references. bind is the path that guarantees each one is non-null.
   */
  public PopFontSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontSizeSeekBar customSeekbarFontSize, @NonNull ImageView ivClose,
      @NonNull LinearLayout llColorNight,
      @NonNull View viewColorBeige, @NonNull View viewColorGreen, @NonNull View viewColorWhite) {
    this.rootView = rootView;
    this.customSeekbarFontSize = customSeekbarFontSize;
    this.ivClose = ivClose;
    this.llColorNight = llColorNight;
    this.viewColorBeige = viewColorBeige;
    this.viewColorGreen = viewColorGreen;
    this.viewColorWhite = viewColorWhite;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static PopFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then attaches by hand. This way bind gets the layout
    // root itself rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.pop_font_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFontSettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the code after the labeled block can name the view
    // that was missing.
    int id;
    // A null lookup breaks out of this block. The block cannot complete normally because its last
    // statement returns.
    missingId: {
      id = R.id.custom_seekbar_font_size;
      CustomFontSizeSeekBar customSeekbarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (customSeekbarFontSize == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Looked up only to prove it exists and not stored in a field. If it is absent, the bind
      // still fails.
      id = R.id.ll_color_container;
      LinearLayout llColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      id = R.id.ll_color_night;
      LinearLayout llColorNight = ViewBindings.findChildViewById(rootView, id);
      if (llColorNight == null) {
        break missingId;
      }

      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_font_size_label;
      TextView tvFontSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_color_beige;
      View viewColorBeige = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBeige == null) {
        break missingId;
      }

      id = R.id.view_color_green;
      View viewColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewColorGreen == null) {
        break missingId;
      }

      id = R.id.view_color_white;
      View viewColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewColorWhite == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PopFontSettingBinding((ConstraintLayout) rootView, customSeekbarFontSize, ivClose,
          llColorNight, viewColorBeige, viewColorGreen, viewColorWhite);
    }
    // Reached only when a view is missing. For example, if view_color_green is absent, id still
    // holds R.id.view_color_green and the exception message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
