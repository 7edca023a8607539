/*
 * Binds the login and registration screen's layout to typed view fields and to a slot for a
 * LoginActivityHolder click handler. Every inflate and bind overload works on
 * R.layout.activity_loginreg. The inflate overloads create it through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. The
 * non-deprecated overloads supply DataBindingUtil's default component. The concrete subclass
 * passes the mapped views into the constructor and implements setClick, which is how button clicks
 * reach the holder.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.LoginActivityHolder;

public abstract class ActivityLoginregBinding extends ViewDataBinding {
  /**
   * btnLogin and btnLoginPhone get their click listeners from the subclass. The other views are
   * exposed only for direct use; for example, the click handling reads cbPrivacyPolicy's checked
   * state.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginPhone;

  @NonNull
  public final CheckBox cbPrivacyPolicy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStudentText;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass's listeners read this field at click time, so while it is null, taps on the two
   * buttons do nothing.
   */
  @Bindable
  protected LoginActivityHolder mClick;

  /**
   * Arguments arrive in field order. Swapping two views of the same type, such as the two Buttons,
   * would still compile but would wire the wrong view.
   */
  public ActivityLoginregBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnLoginPhone, CheckBox cbPrivacyPolicy, ImageView ivLogo,
      ImageView ivStudentText, LinearLayout llBottom, LinearLayout llPrivacyPolicy,
      TextView tvPrivacyPolicy, TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginPhone = btnLoginPhone;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.ivLogo = ivLogo;
    this.ivStudentText = ivStudentText;
    this.llBottom = llBottom;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations store the holder and schedule a rebind, and getClick returns the stored value.
   */
  public abstract void setClick(@Nullable LoginActivityHolder click);

  @Nullable
  public LoginActivityHolder getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginregBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */

  @Deprecated
  @NonNull
  public static ActivityLoginregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view whose XML layout
    // parameters are not applied until a caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loginreg, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginregBinding>inflateInternal(inflater, R.layout.activity_loginreg, root, attachToRoot, bindingComponent);
  }

  public static ActivityLoginregBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */

  @Deprecated
  public static ActivityLoginregBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_loginreg.
    return (ActivityLoginregBinding)bind(bindingComponent, view, R.layout.activity_loginreg);
  }
}
