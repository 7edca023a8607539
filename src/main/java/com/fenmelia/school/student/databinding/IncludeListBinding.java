/*
 * Declares the typed binding for the include_list layout and exposes the nested recycler-view
 * binding as includeRecyclerview, which the concrete subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding with the include_list layout id; the shorter overloads fill in
 * DataBindingUtil's default component, and the longer ones let a caller pass a component of their
 * own.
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

public abstract class IncludeListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this binding; the
   * subclass passes 1, for the included binding.
   */
  public IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerviewBinding includeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecyclerview = includeRecyclerview;
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, null, false, component);
  }

  public static IncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the include_list layout id, and its result is cast to this type.
    return (IncludeListBinding)bind(component, view, R.layout.include_list);
  }
}
