/*
 * Declares typed handles for the feedback screen's views and the click holder variable, along with
 * static factories that inflate or bind that layout. Each factory without a component passes
 * DataBindingUtil's default component to the matching component overload. That overload calls
 * inflateInternal or bind with R.layout.activity_feedback. The concrete subclass fills the final
 * fields in its constructor and implements setClick.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.me.feedback.FeedbackActivityHolder;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Holds the holder whose activity the submit click reads; getClick returns it, and the subclass
   * assigns it in setClick.
   */
  @Bindable
  protected FeedbackActivityHolder mClick;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the feedback
   * implementation passes 0.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etContent, IncludeToolbarBinding includeToolbar,
      RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.includeToolbar = includeToolbar;
    this.rvImages = rvImages;
  }

  /**
   * The implementation stores the holder, sets a dirty flag and notifies listeners of property id
   * 2.
   */
  public abstract void setClick(@Nullable FeedbackActivityHolder click);

  @Nullable
  public FeedbackActivityHolder getClick() {
    return mClick;
  }

  /**
   * Follows LayoutInflater's rule: the view is added to root only when attachToRoot is true and
   * root is non-null.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id, so the id has to stay
    // R.layout.activity_feedback for the cast to hold.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from this layout; bind looks the binding up by the
    // layout id given here.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
