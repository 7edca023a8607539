/*
 * Declares the abstract binding for the fragment_self layout: it exposes six views as final fields
 * and a bindable click holder, while a subclass supplies setClick and the binding logic. Every
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_self. DataBindingUtil's default component is filled in wherever the caller
 * passes none.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.bookself.BookSelfFragmentHolder;

public abstract class FragmentSelfBinding extends ViewDataBinding {

  
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView tvBook;

  @NonNull
  public final ImageView tvBookStore;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  
  /**
   * The field stays null until a subclass's setClick stores a holder, and getClick returns it
   * unchanged.
   */
  @Bindable
  protected BookSelfFragmentHolder mClick;

  public FragmentSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, LinearLayout llTop, ImageView tvBook, ImageView tvBookStore,
      ViewPager2 viewPager, View viewTop) {
    // The views come from the subclass's mapped bindings array, and the base class is given the
    // local observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llTop = llTop;
    this.tvBook = tvBook;
    this.tvBookStore = tvBookStore;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setClick(@Nullable BookSelfFragmentHolder Click);

  @Nullable
  public BookSelfFragmentHolder getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component argument passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates with a null parent and without attaching.
    return ViewDataBinding.<FragmentSelfBinding>inflateInternal(inflater, R.layout.fragment_self, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfBinding>inflateInternal(inflater, R.layout.fragment_self, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for a view that is already inflated, and the
    // result is cast to this type.
    return (FragmentSelfBinding)bind(component, view, R.layout.fragment_self);
  }

  public static FragmentSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
