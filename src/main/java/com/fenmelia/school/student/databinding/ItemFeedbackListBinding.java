/*
 * Declares the data-binding base type for the item_feedback_list layout. It exposes the content,
 * status and time TextViews and holds a FeedbackResponse item as a bindable variable. The static
 * inflate and bind methods go through ViewDataBinding for R.layout.item_feedback_list, with the
 * non-deprecated overloads supplying DataBindingUtil's default component. setItem is abstract, so
 * a concrete subclass decides how a new item is stored and reflected in the views.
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

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.FeedbackResponse;

public abstract class ItemFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected FeedbackResponse mItem;

  public ItemFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Accepts null. The concrete binding class supplies the implementation.
   */
  public abstract void setItem(@Nullable FeedbackResponse item);

  @Nullable
  public FeedbackResponse getItem() {
    // Returns the field as it stands, which is null if no item was ever stored.
    return mItem;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and inflates into root, attaching when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_feedback_list and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, null, false, component);
  }

  @Deprecated
  public static ItemFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_feedback_list layout.
    return (ItemFeedbackListBinding)bind(component, view, R.layout.item_feedback_list);
  }
}
