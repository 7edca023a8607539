/*
 * Declares the typed binding for the activity_read_book_detail layout: one final field per view
 * the layout exposes, plus a bindable ActivityHolder kept in mClick that a concrete subclass
 * stores through setClick. The static inflate and bind factories all resolve to ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.bookself.read.ActivityHolder;

public abstract class ActivityReadBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContentWebview;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holder read by the click callbacks. It stays null until setClick runs, and every tap branch in
   * the subclass skips a null holder.
   */
  @Bindable
  protected ActivityHolder mClick;

  public ActivityReadBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContentWebview, IncludeToolbarBinding includeToolbar, LinearLayout llBottom,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContentWebview = frameContentWebview;
    this.includeToolbar = includeToolbar;
    this.llBottom = llBottom;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implemented by the concrete subclass, which stores the holder, marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable ActivityHolder click);

  @Nullable
  public ActivityHolder getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReadBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityReadBookDetailBinding>inflateInternal(inflater, R.layout.activity_read_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityReadBookDetailBinding>inflateInternal(inflater, R.layout.activity_read_book_detail, null, false, component);
  }

  public static ActivityReadBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_read_book_detail; the cast narrows the base
    // binding result to this type.
    return (ActivityReadBookDetailBinding)bind(component, view, R.layout.activity_read_book_detail);
  }
}
