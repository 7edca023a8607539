/*
 * Declares the typed fields and factory methods for the store book item layout: a cover image plus
 * title, author, original price and price text views. Unlike the production book binding, it has
 * no bound variable and no setter. The plain inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass R.layout.item_store_book to
 * the data binding runtime, which creates the concrete binding.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenmelia.school.student.R;

public abstract class ItemStoreBookBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and assigned once here from views that the runtime has already located.
   * _localFieldCount is forwarded unchanged.
   */
  public ItemStoreBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, TextView tvAuthor, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStoreBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot controls whether
    // the view is added to root.
    return ViewDataBinding.<ItemStoreBookBinding>inflateInternal(inflater, R.layout.item_store_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBookBinding>inflateInternal(inflater, R.layout.item_store_book, null, false, component);
  }

  @Deprecated
  public static ItemStoreBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns the binding for the view's layout, so the cast holds only for views
    // inflated from item_store_book.
    return (ItemStoreBookBinding)bind(component, view, R.layout.item_store_book);
  }
}
