/*
 * Abstract data-binding class for the book list layout. It exposes the toolbar, the search
 * EditText and the included list layout's own binding as final fields, and only the constructor
 * sets them. The static inflate and bind factories pass this layout id and DataBindingUtil's
 * default component to ViewDataBinding, which builds the concrete binding and fills the fields.
 * Callers read the views through these fields instead of looking them up by id.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

/**
 * Binding for activity_production_book_list: toolbar, search box and the shared list include.
 */
public abstract class ActivityProductionBookListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor only stores the views. _localFieldCount tells ViewDataBinding how many
   * observable fields to track; the subclass passes 0.
   */
  public ActivityProductionBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, IncludeRecyclerviewBinding includeRecyclerview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includeRecyclerview = includeRecyclerview;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityProductionBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityProductionBookListBinding>inflateInternal(inflater, R.layout.activity_production_book_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with a null parent and no attachment, so the returned root
   * has no parent layout params.
   */
  @NonNull
  public static ActivityProductionBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityProductionBookListBinding>inflateInternal(inflater, R.layout.activity_production_book_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout. The cast narrows the
   * ViewDataBinding that the library returns.
   */
  public static ActivityProductionBookListBinding bind(@NonNull View view) {
    return (ActivityProductionBookListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_production_book_list);
  }
}
