/*
 * Declares the typed binding for the fill-in-the-blank layout. It exposes a question web view, a
 * RecyclerView for the blanks, an analysis container with its text and rich-text panes, a
 * correct-answers container, and a bindable QuestionViewModel slot. The static methods that take
 * no component use DataBindingUtil's default component and defer to the deprecated overloads.
 * Those inflate or bind R.layout.fragment_fill_blank_question, and the binding subclass returned
 * there assigns the views and implements setViewModel.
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

public abstract class FragmentFillBlankQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView htmlView;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llCorrectAnswersContainer;

  @NonNull
  public final RecyclerView rvFillBlanks;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final AgentWebView tvRichEditorAnalysis;

  /**
   * Readable through getViewModel. Only a subclass assigns it, in setViewModel.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  public FragmentFillBlankQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgentWebView htmlView, LinearLayout llAnalysis,
      LinearLayout llCorrectAnswersContainer, RecyclerView rvFillBlanks, TextView tvAnalysis,
      AgentWebView tvRichEditorAnalysis) {
    // The local field count sets how many observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is kept as passed. These final fields are declared non-null, so callers
    // rely on every view being present in the layout.
    this.htmlView = htmlView;
    this.llAnalysis = llAnalysis;
    this.llCorrectAnswersContainer = llCorrectAnswersContainer;
    this.rvFillBlanks = rvFillBlanks;
    this.tvAnalysis = tvAnalysis;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFillBlankQuestionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlankQuestionBinding>inflateInternal(inflater, R.layout.fragment_fill_blank_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFillBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlankQuestionBinding>inflateInternal(inflater, R.layout.fragment_fill_blank_question, null, false, component);
  }

  @Deprecated
  public static FragmentFillBlankQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fill_blank_question.
    return (FragmentFillBlankQuestionBinding)bind(component, view, R.layout.fragment_fill_blank_question);
  }
}
