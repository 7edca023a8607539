/*
 * Exposes the seven views with an id in pop_bind_phone as final fields: two buttons, two edit
 * texts, a close image and two text views. inflate makes a fresh tree and bind wraps an inflated
 * one. The library creates the concrete subclass, which finds the views and passes them to the
 * protected constructor.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

/**
 * Base binding of pop_bind_phone (the bind-phone pop of a new WeChat user): the views with an id, no variables.
 */
public abstract class PopBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * btnCancel and btnLogin share a type, as do etCode and etPhone, so swapping a pair would
   * compile but, for instance, read the phone from the code field.
   */
  protected PopBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel, android.widget.Button btnLogin, android.widget.EditText etCode, android.widget.EditText etPhone, android.widget.ImageView ivClose, android.widget.TextView tvGetCode, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The default binding component is passed explicitly. parent may be null, and the view is
    // attached to it only if attachToParent is true.
    return ViewDataBinding.<PopBindPhoneBinding>inflateInternal(inflater, R.layout.pop_bind_phone, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PopBindPhoneBinding bind(@NonNull View view) {
    // The layout id selects the binding class, and the cast depends on that choice.
    return (PopBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_bind_phone);
  }
}
