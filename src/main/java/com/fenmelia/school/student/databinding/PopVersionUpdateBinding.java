/*
 * Declares typed handles for the ten widgets of the version-update popup and the static entry
 * points that produce them. The overloads without a component supply the default binding component
 * and delegate to the ones that take it. Those hand R.layout.pop_version_update to the data
 * binding library, which inflates or wraps the views and returns the matching concrete binding.
 * The concrete subclass passes in the located widgets, and the constructor stores each in a final
 * field.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public abstract class PopVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is passed through to the base class, which sizes its observers for observable
   * fields from it; the concrete subclass passes 0.
   */
  public PopVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, ImageView ivClose, ImageView ivTitle, ImageView ivTopLeft,
      LinearLayout llProgress, ProgressBar progressBar, NestedScrollView scrollContent,
      TextView tvProgressText, TextView tvUpdateContent, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTopLeft = ivTopLeft;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.tvProgressText = tvProgressText;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static PopVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so every inflation goes through the single overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not use.
   */
  @Deprecated
  @NonNull
  public static PopVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and has no parent
    // layout params; the caller must place it.
    return ViewDataBinding.<PopVersionUpdateBinding>inflateInternal(inflater, R.layout.pop_version_update, null, false, component);
  }

  @NonNull
  public static PopVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the three-argument form free of a component argument by filling in the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not use.
   */
  @Deprecated
  @NonNull
  public static PopVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the new tree; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PopVersionUpdateBinding>inflateInternal(inflater, R.layout.pop_version_update, root, attachToRoot, component);
  }

  public static PopVersionUpdateBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not use.
   */
  @Deprecated
  public static PopVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast holds only for views inflated
    // from pop_version_update.
    return (PopVersionUpdateBinding)bind(component, view, R.layout.pop_version_update);
  }
}
