/*
 * Declares the data-binding base type for the item_course layout. It exposes the content
 * container, the top row, the date and time TextViews, the course, class and location TextViews
 * with their titles, and three plain Views as final fields. The inflate and bind methods produce
 * instances through ViewDataBinding for R.layout.item_course, and ItemCourseBindingImpl extends
 * this class and fills the fields from its constructor. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the actual work.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvClazzName;

  @NonNull
  public final TextView tvClazzTitle;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ItemCourseBindingImpl
   * passes 0. The view arguments are stored as given, in the order listed.
   */
  public ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llTop, TextView tvClazzName, TextView tvClazzTitle,
      TextView tvCourseName, TextView tvCourseTitle, TextView tvDate, TextView tvLocation,
      TextView tvLocationTitle, TextView tvTime, View viewBottom, View viewCircle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llTop = llTop;
    this.tvClazzName = tvClazzName;
    this.tvClazzTitle = tvClazzTitle;
    this.tvCourseName = tvCourseName;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewCircle = viewCircle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseBinding bind(@NonNull View view) {
    // Binds an existing view that must be the root of an item_course layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_course and returns the binding the library creates
    // for that layout, typed as ItemCourseBinding.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind(component, view, layoutId) returns a binding for the given layout ID,
    // and the cast relies on that ID being item_course.
    return (ItemCourseBinding)bind(component, view, R.layout.item_course);
  }
}
