/*
 * Declares the typed binding for the activity_single_choice_question layout. It has final fields
 * for its two web views, the two included bindings, the two analysis containers, the options list
 * and the analysis text view. It also holds a bindable QuestionViewModel that a concrete subclass
 * stores through setViewModel. Every inflate and bind factory resolves to ViewDataBinding's
 * inflateInternal or bind with this layout id. Overloads that take no component use
 * DataBindingUtil's default one.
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

public abstract class ActivitySingleChoiceQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView htmlView;

  /**
   * Included layouts appear here as their own typed bindings rather than as raw views.
   */
  @NonNull
  public final IncludeQuestionBottomBarBinding layoutBottom;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llCorrectAnswersContainer;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final AgentWebView tvRichEditorAnalysis;

  /**
   * Stays null until setViewModel runs; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  public ActivitySingleChoiceQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgentWebView htmlView, IncludeQuestionBottomBarBinding layoutBottom,
      LinearLayout llAnalysis, LinearLayout llCorrectAnswersContainer, RecyclerView rvOptions,
      IncludeToolbarBinding toolbar, TextView tvAnalysis, AgentWebView tvRichEditorAnalysis) {
    // The local field count comes from the subclass and sets how many observable fields the base
    // binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlView = htmlView;
    this.layoutBottom = layoutBottom;
    this.llAnalysis = llAnalysis;
    this.llCorrectAnswersContainer = llCorrectAnswersContainer;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
    this.tvAnalysis = tvAnalysis;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.activity_single_choice_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.activity_single_choice_question, null, false, component);
  }

  public static ActivitySingleChoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleChoiceQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from activity_single_choice_question; the cast narrows the base
    // result to this type.
    return (ActivitySingleChoiceQuestionBinding)bind(component, view, R.layout.activity_single_choice_question);
  }
}
