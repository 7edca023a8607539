/*
 * Declares the binding type for the fragment_class_room layout. It exposes a nested binding for an
 * included list layout, two ImageViews, a top LinearLayout and a bindable ClassRoomHolder named
 * click. The static inflate and bind factories pass DataBindingUtil's default component, or a
 * given one, with the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.classroom.ClassRoomHolder;

public abstract class FragmentClassRoomBinding extends ViewDataBinding {
  /**
   * Binding object of the included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeListBinding includeList;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as an ImageView.
   */
  @NonNull
  public final ImageView tvBook;

  /**
   * Set through the abstract setClick; the subclass decides how changes reach the layout.
   */
  @Bindable
  protected ClassRoomHolder mClick;

  /**
   * The view arguments are assigned to final fields here and cannot change after construction.
   */
  public FragmentClassRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListBinding includeList, ImageView ivAdd, LinearLayout llTop, ImageView tvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.ivAdd = ivAdd;
    this.llTop = llTop;
    this.tvBook = tvBook;
  }

  public abstract void setClick(@Nullable ClassRoomHolder click);

  @Nullable
  public ClassRoomHolder getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_class_room into root only when attachToRoot is true; the layout id ties
    // the result to this binding type.
    return ViewDataBinding.<FragmentClassRoomBinding>inflateInternal(inflater, R.layout.fragment_class_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassRoomBinding>inflateInternal(inflater, R.layout.fragment_class_room, null, false, component);
  }

  @Deprecated
  public static FragmentClassRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassRoomBinding)bind(component, view, R.layout.fragment_class_room);
  }
}
