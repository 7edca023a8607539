/*
 * Gives typed access to the four views with an id in layout_protocol_tip_pop: two buttons and two
 * text views. inflate creates a new view tree and bind wraps an existing one. Either way, the
 * library creates the concrete subclass, which looks the views up and passes them to the protected
 * constructor.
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
 * Base binding of layout_protocol_tip_pop (the first-run privacy protocol pop): the views with an id, no variables.
 */
public abstract class LayoutProtocolTipPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAgree;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.TextView tvPrivateContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each pair of arguments shares a type, so swapping btnAgree with btnCancel, or the two text
   * views, would compile and silently wire the wrong view.
   */
  protected LayoutProtocolTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAgree, android.widget.Button btnCancel, android.widget.TextView tvPrivateContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvPrivateContent = tvPrivateContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutProtocolTipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The default binding component is passed explicitly. parent, when given, supplies layout
    // params, and the view is added to it only if attachToParent is true.
    return ViewDataBinding.<LayoutProtocolTipPopBinding>inflateInternal(inflater, R.layout.layout_protocol_tip_pop, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProtocolTipPopBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build, and the cast depends on that.
    return (LayoutProtocolTipPopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_protocol_tip_pop);
  }
}
