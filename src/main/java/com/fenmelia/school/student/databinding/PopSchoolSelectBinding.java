/*
 * Declares typed handles for the ten widgets of the school-selection popup and the static entry
 * points that produce them. The inflate and bind overloads that take no component fill in the
 * default binding component and delegate to the overloads that take one. Those overloads hand
 * R.layout.pop_school_select to the data binding library, which inflates or wraps the view tree
 * and returns the matching concrete binding. The concrete subclass passes the located widgets to
 * the constructor, which stores each one once in a final field.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class PopSchoolSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSchoolTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observers for observable
   * fields from it; the concrete subclass passes 0 because this layout observes none.
   */
  public PopSchoolSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, LinearLayout btnLayout, View divider, EditText etSearch,
      ImageView ivClose, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvSchoolTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSchoolTitle = tvSchoolTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopSchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Using the default component lets callers skip building one, while keeping a single inflation
    // path through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not use.
   */
  @Deprecated
  @NonNull
  public static PopSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives the root no layout params from a container and
    // leaves it detached, so the caller must add it somewhere before it is shown.
    return ViewDataBinding.<PopSchoolSelectBinding>inflateInternal(inflater, R.layout.pop_school_select, null, false, component);
  }

  @NonNull
  public static PopSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not use.
   */
  @Deprecated
  @NonNull
  public static PopSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated root; only when
    // attachToRoot is true is the new tree also added to it.
    return ViewDataBinding.<PopSchoolSelectBinding>inflateInternal(inflater, R.layout.pop_school_select, root, attachToRoot, component);
  }

  public static PopSchoolSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not use.
   */
  @Deprecated
  public static PopSchoolSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast holds
    // only if the view really came from pop_school_select.
    return (PopSchoolSelectBinding)bind(component, view, R.layout.pop_school_select);
  }
}
