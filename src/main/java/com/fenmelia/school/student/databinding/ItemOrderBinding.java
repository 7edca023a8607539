/*
 * Base binding for the order item: it exposes the fourteen views of item_order as public fields
 * and one bindable OrderResponse, mOrder, which getOrder returns and which setOrder, left
 * abstract, handles in a subclass. The static inflate and bind overloads all use
 * R.layout.item_order. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.OrderResponse;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final LinearLayout layoutPriceQuantity;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @Bindable
  protected OrderResponse mOrder;

  /**
   * The fourteen views arrive by position, and several share the TextView or LinearLayout type, so
   * swapped arguments compile but assign the wrong view to a field.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, ImageView ivBookCover, LinearLayout layoutPriceQuantity,
      ConstraintLayout layoutProductInfo, LinearLayout layoutTotalPrice, TextView tvBookName,
      TextView tvOrderLabel, TextView tvOrderNo, TextView tvOrderStatus, TextView tvOrderTime,
      TextView tvQuantity, TextView tvTotalLabel, TextView tvTotalPrice, TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivBookCover = ivBookCover;
    this.layoutPriceQuantity = layoutPriceQuantity;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutTotalPrice = layoutTotalPrice;
    this.tvBookName = tvBookName;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvQuantity = tvQuantity;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * This class never assigns mOrder itself, so getOrder returns only what a setOrder
   * implementation stores.
   */
  public abstract void setOrder(@Nullable OrderResponse order);

  @Nullable
  public OrderResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order into root, attaching it when attachToRoot is true, and
    // returns its binding typed as ItemOrderBinding.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built, and the cast relies on the one for
    // item_order being an ItemOrderBinding.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
