/*
 * Declares the typed view fields and factory methods for the upload image item layout: a shapeable
 * preview image plus delete and play icons. The plain inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand
 * R.layout.item_upload_image to the data binding runtime, which creates the concrete subclass and
 * supplies the three views to this constructor.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenmelia.school.student.R;

public abstract class ItemUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  /**
   * All three views are stored as final fields. There is no bound variable, so this class declares
   * no setter or getter for one.
   */
  public ItemUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ShapeableImageView ivImage, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, it supplies layout parameters for the item root even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item is created standalone.
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, null, false, component);
  }

  @Deprecated
  public static ItemUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from item_upload_image.
    return (ItemUploadImageBinding)bind(component, view, R.layout.item_upload_image);
  }
}
