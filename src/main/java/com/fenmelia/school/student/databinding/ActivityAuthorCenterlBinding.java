/*
 * Holds typed view references for the activity_author_centerl layout: a SwipeRefreshLayout, logo
 * and status images, a toolbar and several text views. It also carries two bindable variables, a
 * BookDetailViewModel and an AuthorCenterRef click holder. The static inflate and bind overloads
 * create an instance by inflating the layout or by wrapping an existing view, going through
 * ViewDataBinding with either a given component or DataBindingUtil's default. The setters for both
 * variables are abstract, so a subclass decides how each change is recorded and rebound.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.me.AuthorCenterRef;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public abstract class ActivityAuthorCenterlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Both variables stay null until their setters run, and the getters return them exactly as
   * stored.
   */
  @Bindable
  protected BookDetailViewModel mViewModel;

  @Bindable
  protected AuthorCenterRef mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored exactly as passed.
   */
  public ActivityAuthorCenterlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, ImageView ivStatus, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, TextView toolbarTitle, TextView tvNo, TextView tvNoTitle,
      TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNo = tvNo;
    this.tvNoTitle = tvNoTitle;
    this.tvSchoolName = tvSchoolName;
  }

  /**
   * Null is accepted, so callers can clear the view model.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel ViewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted here too, so a caller can remove the click holder.
   */
  public abstract void setClick(@Nullable AuthorCenterRef Click);

  @Nullable
  public AuthorCenterRef getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAuthorCenterlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorCenterlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorCenterlBinding>inflateInternal(inflater, R.layout.activity_author_centerl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorCenterlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorCenterlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAuthorCenterlBinding>inflateInternal(inflater, R.layout.activity_author_centerl, null, false, component);
  }

  public static ActivityAuthorCenterlBinding bind(@NonNull View view) {
    // For a view that is already inflated. It must be the root of activity_author_centerl.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorCenterlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorCenterlBinding)bind(component, view, R.layout.activity_author_centerl);
  }
}
