/*
 * Exposes the five views of the protocol refuse tip pop layout as public final fields and offers
 * static ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_protocol_refuse_tip_pop, and each bind
 * overload ends in the static ViewDataBinding.bind for the same layout. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. A subclass such as
 * LayoutProtocolRefuseTipPopBindingImpl supplies the views through the constructor.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public abstract class LayoutProtocolRefuseTipPopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom2;

  /**
   * Views are matched by position: btnAgree and btnCancel are both Buttons and viewBottom and
   * viewBottom2 are both Views, so a swap would still compile but bind the wrong view.
   */
  public LayoutProtocolRefuseTipPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnCancel, TextView tvTitle, View viewBottom,
      View viewBottom2) {
    // The superclass must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewBottom2 = viewBottom2;
  }

  @NonNull
  public static LayoutProtocolRefuseTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtocolRefuseTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutProtocolRefuseTipPopBinding>inflateInternal(inflater, R.layout.layout_protocol_refuse_tip_pop, null, false, component);
  }

  @NonNull
  public static LayoutProtocolRefuseTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent true adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtocolRefuseTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent also supplies layout params when attachToParent is false.
    return ViewDataBinding.<LayoutProtocolRefuseTipPopBinding>inflateInternal(inflater, R.layout.layout_protocol_refuse_tip_pop, parent, attachToParent, component);
  }

  public static LayoutProtocolRefuseTipPopBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtocolRefuseTipPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of layout_protocol_refuse_tip_pop.
    return (LayoutProtocolRefuseTipPopBinding)bind(component, view, R.layout.layout_protocol_refuse_tip_pop);
  }
}
