/*
 * Declares the abstract data-binding class for the classroom list item: view fields for the
 * sign-in button, two stats rows and several text views, plus one bindable ClazzResponse variable.
 * A subclass receives the views already resolved by the data-binding runtime and implements
 * setClazzResponse. Every inflate and bind overload funnels into the ViewDataBinding helpers with
 * the item_clazz_room layout. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.ClazzResponse;

public abstract class ItemClazzRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout llCourseStats;

  @NonNull
  public final LinearLayout llStudentCount;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Last response passed to setClazzResponse; getClazzResponse returns it, and the subclass reads
   * it when it binds.
   */
  @Bindable
  protected ClazzResponse mClazzResponse;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments
   * must follow this parameter order.
   */
  public ItemClazzRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, LinearLayout llCourseStats, LinearLayout llStudentCount, TextView tvClass,
      TextView tvCourseTitle, TextView tvStatus, TextView tvTeacher, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.llCourseStats = llCourseStats;
    this.llStudentCount = llStudentCount;
    this.tvClass = tvClass;
    this.tvCourseTitle = tvCourseTitle;
    this.tvStatus = tvStatus;
    this.tvTeacher = tvTeacher;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * ItemClazzRoomBindingImpl stores the value in mClazzResponse, sets its dirty bit and requests a
   * rebind, so the views update on the next binding pass.
   */
  public abstract void setClazzResponse(@Nullable ClazzResponse clazzResponse);

  @Nullable
  public ClazzResponse getClazzResponse() {
    return mClazzResponse;
  }

  @NonNull
  public static ItemClazzRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClazzRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_clazz_room and builds its binding in one call; attachToParent has the usual
    // LayoutInflater meaning here.
    return ViewDataBinding.<ItemClazzRoomBinding>inflateInternal(inflater, R.layout.item_clazz_room, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemClazzRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root is not attached to anything.
    return ViewDataBinding.<ItemClazzRoomBinding>inflateInternal(inflater, R.layout.item_clazz_room, null, false, component);
  }

  /**
   * Binds a view already inflated from item_clazz_room, using the default component.
   */
  public static ItemClazzRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for the item_clazz_room layout ID, and the cast
    // narrows the result to this type.
    return (ItemClazzRoomBinding)bind(component, view, R.layout.item_clazz_room);
  }
}
