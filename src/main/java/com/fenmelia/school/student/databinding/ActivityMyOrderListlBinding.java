/*
 * Defines the typed handle to the activity_my_order_listl layout: a MagicIndicator, a ViewPager, a
 * Toolbar and its title TextView. It also declares two bindable variables, an AuthorCenterRef
 * click handler and a BookDetailViewModel. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, using the default binding component unless
 * one is given, while bind wraps an existing view instead. A concrete subclass resolves the views
 * and implements both setters; the getters here only return the stored fields.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.me.AuthorCenterRef;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyOrderListlBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Click handler slot; it is null until setClick is called, and getClick returns whatever was
   * stored last.
   */
  @Bindable
  protected AuthorCenterRef mClick;

  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * The base constructor records the root and the local field count first; each resolved view is
   * then stored in its final field.
   */
  public ActivityMyOrderListlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, Toolbar toolbar, TextView toolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable AuthorCenterRef click);

  @Nullable
  public AuthorCenterRef getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityMyOrderListlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, the same as root null and attachToRoot false.
   */
  @NonNull
  public static ActivityMyOrderListlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderListlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderListlBinding>inflateInternal(inflater, R.layout.activity_my_order_listl, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderListlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderListlBinding>inflateInternal(inflater, R.layout.activity_my_order_listl, root, attachToRoot, component);
  }

  /**
   * Binds a view that already holds this layout's tree, using the default component.
   */
  public static ActivityMyOrderListlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderListlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderListlBinding)bind(component, view, R.layout.activity_my_order_listl);
  }
}
