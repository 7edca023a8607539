/*
 * Defines the typed handle to the activity_person_infol layout: an avatar ImageView, name and sex
 * TextViews, and a Toolbar with its title. It also declares a PersonInfoRef click handler and a
 * BookDetailViewModel as bindable variables. Instances come from inflate, which creates the view
 * tree from the layout resource, or from bind, which wraps a tree that already exists; each path
 * uses the default binding component unless one is supplied. A concrete subclass implements the
 * abstract setters, and the getters return the stored references, which are null until set.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.me.info.PersonInfoRef;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public abstract class ActivityPersonInfolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Holds the click handler last passed to setClick; getClick returns it.
   */
  @Bindable
  protected PersonInfoRef mClick;

  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * The base constructor runs first with the root and the local field count; each view is then
   * stored in its final field.
   */
  public ActivityPersonInfolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, Toolbar toolbar, TextView toolbarTitle, TextView tvName, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  public abstract void setClick(@Nullable PersonInfoRef click);

  @Nullable
  public PersonInfoRef getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component and delegates to the four-argument inflate.
   */
  @NonNull
  public static ActivityPersonInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfolBinding>inflateInternal(inflater, R.layout.activity_person_infol, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfolBinding>inflateInternal(inflater, R.layout.activity_person_infol, root, attachToRoot, component);
  }

  public static ActivityPersonInfolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view against R.layout.activity_person_infol and casts the result to this type.
   */
  @Deprecated
  public static ActivityPersonInfolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonInfolBinding)bind(component, view, R.layout.activity_person_infol);
  }
}
