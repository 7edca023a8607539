/*
 * Declares the binding type for the fragment_book_resources layout, exposing its RecyclerView and
 * a bindable BookDetailViewModel. The static inflate and bind factories without a component fill
 * in DataBindingUtil's default component. The others pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which create the concrete subclass.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public abstract class FragmentBookResourcesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResources;

  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; rvResources is the
   * view taken from the mapped layout.
   */
  public FragmentBookResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvResources) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResources = rvResources;
  }

  /**
   * Subclasses decide whether assigning the view model marks anything dirty or triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookResourcesBinding>inflateInternal(inflater, R.layout.fragment_book_resources, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentBookResourcesBinding>inflateInternal(inflater, R.layout.fragment_book_resources, null, false, component);
  }

  @Deprecated
  public static FragmentBookResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_book_resources layout for the cast to hold.
    return (FragmentBookResourcesBinding)bind(component, view, R.layout.fragment_book_resources);
  }
}
