/*
 * Declares the binding type for the authorization-code detail layout: final references to seven
 * views, plus the binding of an included recycler-view layout, and one bindable view model whose
 * setter subclasses supply. The static inflate and bind factories resolve to
 * R.layout.activity_authorization_code_detail, and the shorter overloads pass DataBindingUtil's
 * default component. Unlike the author bindings, it has no Click variable.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAuthorizationCodeDetailBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own views are reached through it. The subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final LinearLayout llBookInfo;

  /**
   * Indicator view from the MagicIndicator library; this binding only holds the reference.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvIsbn;

  /**
   * Set through setViewModel; the subclass stores it without binding anything to it.
   */
  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1, for the included binding.
   */
  public ActivityAuthorizationCodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRecyclerviewBinding includeRecyclerview, ImageView ivBookCover,
      LinearLayout llBookInfo, MagicIndicator magicIndicator, Toolbar toolbar,
      TextView toolbarTitle, TextView tvBookTitle, TextView tvIsbn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecyclerview = includeRecyclerview;
    this.ivBookCover = ivBookCover;
    this.llBookInfo = llBookInfo;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvIsbn = tvIsbn;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel ViewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthorizationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorizationCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal for this layout id to this binding type.
    return (ActivityAuthorizationCodeDetailBinding)inflateInternal(inflater, R.layout.activity_authorization_code_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityAuthorizationCodeDetailBinding)inflateInternal(inflater, R.layout.activity_authorization_code_detail, null, false, component);
  }

  public static ActivityAuthorizationCodeDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationCodeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuthorizationCodeDetailBinding)bind(component, view, R.layout.activity_authorization_code_detail);
  }
}
