/*
 * Abstract binding base for the pop_info_display layout, holding public final references to eight
 * views found under the root. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pop_info_display, and both bind overloads end in
 * the inherited bind with that layout id. Calls that give no component get DataBindingUtil's
 * default component. The data-binding library maps the layout id to the concrete subclass, which
 * fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.app.util.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class PopInfoDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRecyclerView rvInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable slots. The
   * subclass in this document passes 0.
   */
  public PopInfoDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, View divider, ClearEditText etSearch, ImageView ivClose,
      LinearLayout llSearch, SwipeRecyclerView rvInfo, SwipeRefreshLayout swipeRefresh,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.rvInfo = rvInfo;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopInfoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, and supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever binding the library creates for this layout id, typed as
    // PopInfoDisplayBinding.
    return ViewDataBinding.<PopInfoDisplayBinding>inflateInternal(inflater, R.layout.pop_info_display, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopInfoDisplayBinding>inflateInternal(inflater, R.layout.pop_info_display, null, false, component);
  }

  public static PopInfoDisplayBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated pop_info_display tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopInfoDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view really was inflated from this layout, because the layout id
    // selects the binding class.
    return (PopInfoDisplayBinding)bind(component, view, R.layout.pop_info_display);
  }
}
