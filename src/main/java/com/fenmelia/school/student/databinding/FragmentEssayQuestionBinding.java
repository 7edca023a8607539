/*
 * Declares the typed binding for the essay-question layout. It exposes an answer EditText, an
 * analysis container, two AgentWebView panes and a word-count TextView, plus a bindable
 * QuestionViewModel slot. The static methods that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those resolve R.layout.fragment_essay_question through
 * inflateInternal or bind, and the subclass returned there supplies the views and setViewModel.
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

public abstract class FragmentEssayQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final AgentWebView tvAnswerResult;

  @NonNull
  public final AgentWebView tvRichEditorTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Exposed only through getViewModel. Subclasses write it in setViewModel.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  public FragmentEssayQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, LinearLayout llAnalysis, AgentWebView tvAnswerResult,
      AgentWebView tvRichEditorTitle, TextView tvWordCount) {
    // The count passed up tells the base class how many observable fields this binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.llAnalysis = llAnalysis;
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
  public static FragmentEssayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEssayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEssayQuestionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEssayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEssayQuestionBinding>inflateInternal(inflater, R.layout.fragment_essay_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEssayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEssayQuestionBinding>inflateInternal(inflater, R.layout.fragment_essay_question, null, false, component);
  }

  @Deprecated
  public static FragmentEssayQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from fragment_essay_question.
    return (FragmentEssayQuestionBinding)bind(component, view, R.layout.fragment_essay_question);
  }
}
