/*
 * Holds the three id'd views of pop_catalogue as public final fields, set once by the constructor
 * from whichever subclass located them. inflate creates the layout through
 * ViewDataBinding.inflateInternal with the default component. bind wraps a view already inflated
 * from that layout and casts the inherited result to this type.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

/**
 * Data binding base for the catalogue popup: title, close icon and the chapter list.
 */
public abstract class PopCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvCatalog;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass shown passes 0 for _localFieldCount, since the layout observes no fields.
   */
  public PopCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose, com.yanzhenjie.recyclerview.SwipeRecyclerView rvCatalog, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCatalog = rvCatalog;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopCatalogueBinding>inflateInternal(inflater, R.layout.pop_catalogue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates no views; it expects the root view of pop_catalogue.
   */
  public static PopCatalogueBinding bind(@NonNull View view) {
    return (PopCatalogueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_catalogue);
  }
}
