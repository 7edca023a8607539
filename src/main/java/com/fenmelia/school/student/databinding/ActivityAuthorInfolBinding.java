/*
 * Declares the binding type for the author-info layout: final references to eight views in that
 * layout, plus two bindable variables, a Click holder and a view model, whose setters subclasses
 * supply. The static inflate and bind factories all end in inflateInternal or bind with
 * R.layout.activity_author_infol. The overloads without a component pass DataBindingUtil's default
 * component, and each factory casts the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.me.author.AuthorInfoHolder;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public abstract class ActivityAuthorInfolBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudentNo;

  /**
   * Set through setClick; ActivityAuthorInfolBindingImpl reads it when the picture is tapped to
   * reach the activity.
   */
  @Bindable
  protected AuthorInfoHolder mClick;

  /**
   * Read only through getViewModel; the subclass stores it without binding it to any view.
   */
  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  public ActivityAuthorInfolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAuthor, Toolbar toolbar, TextView toolbarTitle,
      TextView tvImageTitle, TextView tvSchoolName, TextView tvStatus, TextView tvStudentNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAuthor = ivAuthor;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvImageTitle = tvImageTitle;
    this.tvSchoolName = tvSchoolName;
    this.tvStatus = tvStatus;
    this.tvStudentNo = tvStudentNo;
  }

  public abstract void setClick(@Nullable AuthorInfoHolder Click);

  @Nullable
  public AuthorInfoHolder getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel ViewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; root may be null.
   */
  @NonNull
  public static ActivityAuthorInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal for this layout id to this binding type.
    return (ActivityAuthorInfolBinding)inflateInternal(inflater, R.layout.activity_author_infol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params.
    return (ActivityAuthorInfolBinding)inflateInternal(inflater, R.layout.activity_author_infol, null, false, component);
  }

  public static ActivityAuthorInfolBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorInfolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorInfolBinding)bind(component, view, R.layout.activity_author_infol);
  }
}
