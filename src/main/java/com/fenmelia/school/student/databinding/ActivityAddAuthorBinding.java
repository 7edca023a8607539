/*
 * Holds typed references to every view of the activity_add_author layout, plus the bindable click
 * holder used by its submit button. The static inflate and bind methods build an instance either
 * by inflating the layout or by wrapping an already-inflated view. All of them go through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one. The
 * subclass supplies setClick, which stores the holder in mClick and schedules a rebind.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.me.author.AddAuthorHolder;

public abstract class ActivityAddAuthorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clCertificateTip;

  @NonNull
  public final ConstraintLayout clInfoTip;

  @NonNull
  public final ConstraintLayout clSchool;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStudentId;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * The submit-button callback reads this at click time, so a new holder takes effect without the
   * listener being set again.
   */
  @Bindable
  protected AddAuthorHolder mClick;

  /**
   * Each view argument arrives already located in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the binding tracks and is passed unchanged to ViewDataBinding; the
   * subclass passes 0.
   */
  public ActivityAddAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clCertificateTip, ConstraintLayout clInfoTip,
      ConstraintLayout clSchool, EditText etName, EditText etStudentId, ImageView ivArrow,
      ImageView ivCertificate, ImageView ivTip1, ImageView ivTip2, RadioButton rbFemale,
      RadioButton rbMale, RadioGroup rgGender, Toolbar toolbar, TextView toolbarTitle,
      TextView tvCertificate, TextView tvGender, TextView tvName, TextView tvSchool,
      TextView tvSchoolName, TextView tvStudentId, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clCertificateTip = clCertificateTip;
    this.clInfoTip = clInfoTip;
    this.clSchool = clSchool;
    this.etName = etName;
    this.etStudentId = etStudentId;
    this.ivArrow = ivArrow;
    this.ivCertificate = ivCertificate;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCertificate = tvCertificate;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSchoolName = tvSchoolName;
    this.tvStudentId = tvStudentId;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * Null is allowed. With no holder set, a press on the submit button does nothing.
   */
  public abstract void setClick(@Nullable AddAuthorHolder Click);

  @Nullable
  public AddAuthorHolder getClick() {
    // Returns whatever setClick last stored, or null before any call.
    return mClick;
  }

  @NonNull
  public static ActivityAddAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAuthorBinding>inflateInternal(inflater, R.layout.activity_add_author, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated layout gets no parent layout parameters and stays
    // detached until the caller adds its root.
    return ViewDataBinding.<ActivityAddAuthorBinding>inflateInternal(inflater, R.layout.activity_add_author, null, false, component);
  }

  public static ActivityAddAuthorBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere. The view must be the root of
    // activity_add_author.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is used to look up the binding for the view, and the result is cast to this
    // type.
    return (ActivityAddAuthorBinding)bind(component, view, R.layout.activity_add_author);
  }
}
