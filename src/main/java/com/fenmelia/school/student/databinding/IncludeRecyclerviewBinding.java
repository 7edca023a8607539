/*
 * Declares the typed binding for the include_recyclerview layout, exposing its SwipeRecyclerView
 * and its SwipeRefreshLayout to callers. The concrete subclass supplies both views. Every inflate
 * and bind overload ends in ViewDataBinding with the include_recyclerview layout id; the shorter
 * ones fill in DataBindingUtil's default component, the longer ones take a component from the
 * caller.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class IncludeRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0, as this layout observes nothing.
   */
  public IncludeRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.include_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<IncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.include_recyclerview, null, false, component);
  }

  public static IncludeRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the include_recyclerview layout id, and its result is cast to
    // this type.
    return (IncludeRecyclerviewBinding)bind(component, view, R.layout.include_recyclerview);
  }
}
