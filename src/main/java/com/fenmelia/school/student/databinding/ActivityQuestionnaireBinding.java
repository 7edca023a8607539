/*
 * Abstract data-binding class for the questionnaire layout. It holds the included toolbar's
 * binding, the progress bar, the loading text view and the web container as final fields that the
 * constructor sets once. Every inflate overload ends in inflateInternal with the same layout id,
 * and the non-deprecated ones supply DataBindingUtil's default component. bind follows the same
 * pattern for a view that is already inflated. Callers reach the views through these fields rather
 * than searching by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

/**
 * Binding for activity_questionnaire: toolbar include, progress bar, loading text and web
 * container.
 */
public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * The constructor only stores the views. The subclass passes 0 for _localFieldCount because
   * nothing in this layout is observed.
   */
  public ActivityQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, ProgressBar progressBar,
      TextView tvLoadingText, LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.progressBar = progressBar;
    this.tvLoadingText = tvLoadingText;
    this.webContainer = webContainer;
  }

  /**
   * Delegates to the deprecated four-argument form with the default component. When attachToRoot
   * is true, the new tree is added to root.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, going through the two-argument deprecated form with
   * the default component.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly instead of using the default, and passes it to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, tying the binding to R.layout.activity_questionnaire.
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }

  /**
   * Works like the four-argument form with a null parent and attachToRoot false, so root supplies
   * no layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  /**
   * Delegates to the two-argument form with DataBindingUtil's default component.
   */
  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding that the library's three-argument bind returns.
   */
  @Deprecated
  public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from activity_questionnaire.
    return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
  }
}
