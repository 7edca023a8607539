/*
 * Gives typed access to the activity_essay_question layout and holds its bindable
 * QuestionViewModel. The layout combines an answer EditText with a word-count text, two
 * AgentWebView instances and an analysis container. It also has two included layouts, each exposed
 * as its own binding. A new tree comes from the inflate overloads and an existing one is wrapped
 * by the bind overloads, each defaulting the component to DataBindingUtil's when none is given.
 * ActivityEssayQuestionBindingImpl provides the views and setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public abstract class ActivityEssayQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  /**
   * Binding of the included bottom-bar layout; the bar's own views live on that object.
   */
  @NonNull
  public final IncludeQuestionBottomBarBinding layoutBottom;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Typed as AgentWebView, so callers load content into it as a web view rather than setting text.
   */
  @NonNull
  public final AgentWebView tvAnswerResult;

  @NonNull
  public final AgentWebView tvRichEditorTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Filled only through the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * Arguments follow the alphabetical order of the field names, not the order of the views in the
   * layout.
   */
  public ActivityEssayQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAnswer, IncludeQuestionBottomBarBinding layoutBottom,
      LinearLayout llAnalysis, IncludeToolbarBinding toolbar, AgentWebView tvAnswerResult,
      AgentWebView tvRichEditorTitle, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.layoutBottom = layoutBottom;
    this.llAnalysis = llAnalysis;
    this.toolbar = toolbar;
    this.tvAnswerResult = tvAnswerResult;
    this.tvRichEditorTitle = tvRichEditorTitle;
    this.tvWordCount = tvWordCount;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEssayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEssayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEssayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // parameters when it is non-null.
    return ViewDataBinding.<ActivityEssayQuestionBinding>inflateInternal(inflater, R.layout.activity_essay_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEssayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEssayQuestionBinding>inflateInternal(inflater, R.layout.activity_essay_question, null, false, component);
  }

  public static ActivityEssayQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEssayQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEssayQuestionBinding)bind(component, view, R.layout.activity_essay_question);
  }
}
