/*
 * Gives typed access to the activity_document_viewer layout, with a BookDetailViewModel as its
 * bindable variable. The layout holds an included toolbar, a progress bar, a loading text and a
 * linear container. New trees come from the inflate overloads and existing ones are wrapped by the
 * bind overloads; both resolve the layout through ViewDataBinding. Overloads that take no
 * component use DataBindingUtil's default, and ActivityDocumentViewerBindingImpl fills the fields
 * and implements setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public abstract class ActivityDocumentViewerBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; its inner views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Returned as-is by getViewModel and assigned by the subclass.
   */
  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * The fields are final, so the views handed in here stay fixed for the binding's lifetime.
   */
  public ActivityDocumentViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, ProgressBar progressBar,
      TextView tvLoadingText, LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.progressBar = progressBar;
    this.tvLoadingText = tvLoadingText;
    this.webContainer = webContainer;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentViewerBinding>inflateInternal(inflater, R.layout.activity_document_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityDocumentViewerBinding>inflateInternal(inflater, R.layout.activity_document_viewer, null, false, component);
  }

  public static ActivityDocumentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_document_viewer.
    return (ActivityDocumentViewerBinding)bind(component, view, R.layout.activity_document_viewer);
  }
}
