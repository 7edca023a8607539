/*
 * Binds the book list item layout to a cover image and four text views. Inflating or binding
 * always ends in ViewDataBinding, which constructs the concrete subclass and fills these fields.
 * The overloads without a component pass the library default to the deprecated overloads, which
 * take the component explicitly and name the item_book layout.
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

/**
 * Abstract; the concrete subclass picks the views out of the inflated tree and calls this
 * constructor.
 */
public abstract class ItemBookBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNoBuy;

  @NonNull
  public final TextView tvReader;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed by the subclass: cover, author, no-buy label, reader, title.
   */
  public ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, TextView tvAuthor, TextView tvNoBuy, TextView tvReader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvNoBuy = tvNoBuy;
    this.tvReader = tvReader;
    this.tvTitle = tvTitle;
  }

  public static ItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates; the result is cast to this type.
    return (ItemBookBinding)bind(component, view, R.layout.item_book);
  }

  @Deprecated
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params and the caller attaches the
    // view.
    return (ItemBookBinding)inflateInternal(inflater, R.layout.item_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return (ItemBookBinding)inflateInternal(inflater, R.layout.item_book, null, false, component);
  }
}
