/*
 * Exposes the seven views of the permission tip pop layout as public final fields and offers
 * static ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_permission_tip_pop, and each bind overload
 * ends in the static ViewDataBinding.bind for the same layout. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. A subclass such as
 * LayoutPermissionTipPopBindingImpl supplies the views through the constructor, so the fields are
 * set once.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public abstract class LayoutPermissionTipPopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Callers pass the views positionally, and the two Buttons, two ImageViews and two TextViews
   * share types, so a swap in order would still compile but bind the wrong view.
   */
  public LayoutPermissionTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, ImageView closeBtn, ImageView ivLogo, View line,
      TextView title, TextView tvContent) {
    // The superclass must be set up with the root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.closeBtn = closeBtn;
    this.ivLogo = ivLogo;
    this.line = line;
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutPermissionTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutPermissionTipPopBinding>inflateInternal(inflater, R.layout.layout_permission_tip_pop, null, false, component);
  }

  @NonNull
  public static LayoutPermissionTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; when attachToParent is true the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPermissionTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is passed through so its layout params can apply even when attachToParent is false.
    return ViewDataBinding.<LayoutPermissionTipPopBinding>inflateInternal(inflater, R.layout.layout_permission_tip_pop, parent, attachToParent, component);
  }

  public static LayoutPermissionTipPopBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionTipPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_permission_tip_pop, since ViewDataBinding.bind
    // returns a general binding.
    return (LayoutPermissionTipPopBinding)bind(component, view, R.layout.layout_permission_tip_pop);
  }
}
