/*
 * Binds the fill-in-the-blank question screen's layout to typed view fields and to a slot for a
 * QuestionViewModel. Every static inflate and bind overload works on
 * R.layout.activity_fill_blank_question. The inflate overloads create it through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. The
 * non-deprecated overloads only fill in DataBindingUtil's default component and then delegate. A
 * concrete subclass passes the mapped views into the constructor and implements setViewModel, and
 * getViewModel reads back the stored field.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public abstract class ActivityFillBlankQuestionBinding extends ViewDataBinding {
  /**
   * The bottom bar and the toolbar are included layouts, so they are exposed as their own binding
   * objects rather than as plain views; reach their inner views through these objects.
   */
  @NonNull
  public final IncludeQuestionBottomBarBinding layoutBottom;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llCorrectAnswersContainer;

  @NonNull
  public final RecyclerView rvFillBlanks;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final AgentWebView tvRichEditorAnalysis;

  @NonNull
  public final AgentWebView wvQuestionContent;

  /**
   * Holds whatever the subclass's setViewModel stores, and getViewModel returns it unchanged, so
   * it is null until a model is set.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * assigned exactly once here, and the fields stay final afterwards.
   */
  public ActivityFillBlankQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeQuestionBottomBarBinding layoutBottom, LinearLayout llAnalysis,
      LinearLayout llCorrectAnswersContainer, RecyclerView rvFillBlanks, IncludeToolbarBinding toolbar,
      TextView tvAnalysis, AgentWebView tvRichEditorAnalysis, AgentWebView wvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.llAnalysis = llAnalysis;
    this.llCorrectAnswersContainer = llCorrectAnswersContainer;
    this.rvFillBlanks = rvFillBlanks;
    this.toolbar = toolbar;
    this.tvAnalysis = tvAnalysis;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
    this.wvQuestionContent = wvQuestionContent;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */

  @Deprecated
  @NonNull
  public static ActivityFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view whose XML layout
    // parameters are not applied until a caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fill_blank_question, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFillBlankQuestionBinding>inflateInternal(inflater, R.layout.activity_fill_blank_question, root, attachToRoot, bindingComponent);
  }

  public static ActivityFillBlankQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */

  @Deprecated
  public static ActivityFillBlankQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_fill_blank_question; a view from another
    // layout does not yield this type.
    return (ActivityFillBlankQuestionBinding)bind(bindingComponent, view, R.layout.activity_fill_blank_question);
  }
}
