/*
 * Abstract data binding for the fragment_book_catalog layout that exposes its SwipeRecyclerView
 * and holds a BookDetailViewModel variable. The plain inflate and bind methods fill in
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those
 * overloads ask ViewDataBinding to inflate or bind the layout and return this type. The subclass
 * decides what setViewModel does with the stored model.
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

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentBookCatalogBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvCatalog;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it is null until
   * a model is set.
   */
  @Bindable
  protected BookDetailViewModel mViewModel;

  public FragmentBookCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView rvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCatalog = rvCatalog;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // construct for it.
    return ViewDataBinding.<FragmentBookCatalogBinding>inflateInternal(inflater, R.layout.fragment_book_catalog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCatalogBinding>inflateInternal(inflater, R.layout.fragment_book_catalog, null, false, component);
  }

  @Deprecated
  public static FragmentBookCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding builds for the view, and the
    // cast relies on that class being this type.
    return (FragmentBookCatalogBinding)bind(component, view, R.layout.fragment_book_catalog);
  }
}
