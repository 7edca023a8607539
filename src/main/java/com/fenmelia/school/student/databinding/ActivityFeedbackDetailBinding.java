/*
 * Declares typed handles for the feedback detail layout: the reply card, the toolbar include, the
 * image list and five text views for status, times and content. It declares no binding variables,
 * so callers fill these views directly. The static factories inflate or bind
 * R.layout.activity_feedback_detail. The short overloads pass DataBindingUtil's default component
 * to the component overloads, which do the work.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.R;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReply;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters are in alphabetical order by name. The subclass must pass its slots in this
   * order, not by slot number, or views end up in the wrong fields.
   */
  public ActivityFeedbackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReply, IncludeToolbarBinding includeToolbar,
      RecyclerView rvImages, TextView tvContent, TextView tvReplyContent, TextView tvReplyTime,
      TextView tvStatus, TextView tvTime) {
    // Only the component, root and local field count go to ViewDataBinding; the view handles are
    // kept here as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReply = cvReply;
    this.includeToolbar = includeToolbar;
    this.rvImages = rvImages;
    this.tvContent = tvContent;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout; bind finds the binding by the layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, which is what makes this cast
    // hold.
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
  }
}
