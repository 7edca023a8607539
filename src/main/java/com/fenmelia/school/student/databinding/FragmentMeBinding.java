/*
 * Typed handle to the sixteen views of fragment_me plus two bindable variables, a
 * MePersonInfoOpener click handler and a MeViewModel. The static inflate and bind methods route
 * the fragment_me layout id through ViewDataBinding, which builds the concrete subclass. That
 * subclass extracts the views and passes them to this constructor in a fixed order. Both variables
 * start as null, and their setters are left abstract for the subclass to implement.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.me.MePersonInfoOpener;
import com.fenmelia.school.student.viewmodel.state.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvProductionBook;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llAuthored;
  @NonNull
  public final LinearLayout llFeedback;
  @NonNull
  public final LinearLayout llLogOut;
  @NonNull
  public final LinearLayout llPrivacy;
  @NonNull
  public final LinearLayout llProductionBook;
  @NonNull
  public final LinearLayout llProtocol;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Held as an ImageView despite its prefix, so only image setters apply to it.
   */
  @NonNull
  public final ImageView tvBook;
  @NonNull
  public final TextView tvLogout;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvSchool;
  @NonNull
  public final TextView tvWechat;
  /**
   * Null until setClick is called, so getClick can return null.
   */
  @Bindable
  protected MePersonInfoOpener mClick;
  @Bindable
  protected MeViewModel mViewModel;
  /**
   * The argument order must match the subclass's casts. Several neighbours share a type, such as
   * the seven LinearLayouts and four TextViews, so a swap would compile and then bind the wrong
   * view.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProductionBook, ImageView ivAvatar, LinearLayout llAuthored,
      LinearLayout llFeedback, LinearLayout llLogOut, LinearLayout llPrivacy,
      LinearLayout llProductionBook, LinearLayout llProtocol, LinearLayout llTop,
      SwipeRefreshLayout swipeRefresh, ImageView tvBook, TextView tvLogout, TextView tvName,
      TextView tvPhone, TextView tvSchool, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProductionBook = cvProductionBook;
    this.ivAvatar = ivAvatar;
    this.llAuthored = llAuthored;
    this.llFeedback = llFeedback;
    this.llLogOut = llLogOut;
    this.llPrivacy = llPrivacy;
    this.llProductionBook = llProductionBook;
    this.llProtocol = llProtocol;
    this.llTop = llTop;
    this.swipeRefresh = swipeRefresh;
    this.tvBook = tvBook;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
    this.tvWechat = tvWechat;

  }

  @Nullable
  public MePersonInfoOpener getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new handler refreshes any view.
   */
  public abstract void setClick(@Nullable MePersonInfoOpener Click);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, like setClick. getViewModel returns whatever the subclass last stored.
   */
  public abstract void setViewModel(@Nullable MeViewModel ViewModel);

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses DataBindingUtil's default component. When attachToParent is true, the root is added to
    // container.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the inflated root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes null and false, so the root stays detached.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object _bindingComponent) {
    // container supplies the root's layout params and, when attachToParent is true, also its
    // parent.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, container, attachToParent, _bindingComponent);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_me tree for the layout id to
    // resolve to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentMeBinding)bind(_bindingComponent, view, R.layout.fragment_me);
  }
}
