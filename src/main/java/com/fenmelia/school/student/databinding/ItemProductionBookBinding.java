/*
 * Declares the typed view fields and factory methods for the production book item layout, which is
 * backed by a BookProductingResponse variable. The plain inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads hand
 * R.layout.item_production_book to the data binding runtime, which builds the concrete binding.
 * Subclasses receive the four views in the constructor and implement setItem, while getItem reads
 * the shared mItem field.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.BookProductingResponse;

public abstract class ItemProductionBookBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvProduction;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BookProductingResponse mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive here
   * already located by the runtime.
   */
  public ItemProductionBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, TextView tvAuthor, TextView tvProduction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvProduction = tvProduction;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable BookProductingResponse item);

  @Nullable
  public BookProductingResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductionBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductionBookBinding>inflateInternal(inflater, R.layout.item_production_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back unattached.
    return ViewDataBinding.<ItemProductionBookBinding>inflateInternal(inflater, R.layout.item_production_book, null, false, component);
  }

  @Deprecated
  public static ItemProductionBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result for this layout, so the view must have been inflated from
    // item_production_book.
    return (ItemProductionBookBinding)bind(component, view, R.layout.item_production_book);
  }
}
