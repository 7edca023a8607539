/*
 * Exposes the five views of the protocal tip pop layout as public final fields and offers static
 * ways to obtain a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.layout_protocal_tip_pop, and each bind overload ends in the static
 * ViewDataBinding.bind for the same layout. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. A subclass such as
 * LayoutProtocalTipPopBindingImpl supplies the views through the constructor, and the fields never
 * change after that.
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

public abstract class LayoutProtocalTipPopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProtocal;

  /**
   * Views are matched by position; title and tvProtocal are both TextViews, so swapping them would
   * compile but bind the wrong view.
   */
  public LayoutProtocalTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView closeBtn, View line, TextView title, TextView tvProtocal) {
    // The superclass must be set up with the root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.closeBtn = closeBtn;
    this.line = line;
    this.title = title;
    this.tvProtocal = tvProtocal;
  }

  @NonNull
  public static LayoutProtocalTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtocalTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutProtocalTipPopBinding>inflateInternal(inflater, R.layout.layout_protocal_tip_pop, null, false, component);
  }

  @NonNull
  public static LayoutProtocalTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent true adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtocalTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent also supplies layout params when attachToParent is false.
    return ViewDataBinding.<LayoutProtocalTipPopBinding>inflateInternal(inflater, R.layout.layout_protocal_tip_pop, parent, attachToParent, component);
  }

  public static LayoutProtocalTipPopBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtocalTipPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_protocal_tip_pop.
    return (LayoutProtocalTipPopBinding)bind(component, view, R.layout.layout_protocal_tip_pop);
  }
}
