/*
 * Abstract data-binding class for the timetable fragment layout. It holds final references to the
 * layout's calendar, header, course list, empty-state and day/month toggle views, plus a bindable
 * TimeTableRef click handler. Every static inflate and bind overload resolves to
 * fragment_time_table through ViewDataBinding, which creates the concrete subclass that fills
 * these fields through the constructor. setClick is left to that subclass so that it can mark
 * itself dirty when the handler changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.timetable.TimeTableRef;

public abstract class FragmentTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivMonthDown;

  @NonNull
  public final ImageView ivYearDown;

  @NonNull
  public final LinearLayout llCalendarHeader;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final ImageView tvBook;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvShowDay;

  @NonNull
  public final TextView tvShowMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * The subclass's click callbacks read this handler when a click fires. It stays null until
   * setClick is called, and while it is null those clicks do nothing.
   */
  @Bindable
  protected TimeTableRef mClick;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is the number of
   * observable fields to track, and the subclass passes 0.
   */
  public FragmentTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ConstraintLayout clContent,
      ImageView ivMonthDown, ImageView ivYearDown, LinearLayout llCalendarHeader,
      LinearLayout llEmpty, LinearLayout llTop, RecyclerView rvCourses, ImageView tvBook,
      TextView tvMonth, TextView tvShowDay, TextView tvShowMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clContent = clContent;
    this.ivMonthDown = ivMonthDown;
    this.ivYearDown = ivYearDown;
    this.llCalendarHeader = llCalendarHeader;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.rvCourses = rvCourses;
    this.tvBook = tvBook;
    this.tvMonth = tvMonth;
    this.tvShowDay = tvShowDay;
    this.tvShowMonth = tvShowMonth;
    this.tvYear = tvYear;
  }

  /**
   * Implemented by the subclass, which stores the handler, sets a dirty flag and notifies property
   * observers.
   */
  public abstract void setClick(@Nullable TimeTableRef Click);

  @Nullable
  public TimeTableRef getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, a non-null root only supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both inflate fragment_time_table.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeTableBinding>inflateInternal(inflater, R.layout.fragment_time_table, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeTableBinding>inflateInternal(inflater, R.layout.fragment_time_table, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_time_table instead of inflating a new one.
   */
  public static FragmentTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimeTableBinding)bind(component, view, R.layout.fragment_time_table);
  }
}
