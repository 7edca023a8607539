/*
 * Typed handle to the eleven views of fragment_matching_question plus a bindable
 * QuestionViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass. That subclass pulls
 * the views out of the inflated tree and hands them to this constructor, which stores them in
 * public final fields. The model setter is left abstract for the subclass.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fenmelia.school.student.ui.view.MatchingLineView;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public abstract class FragmentMatchingQuestionBinding extends ViewDataBinding {

  @NonNull
  public final Button btnClear;
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final LinearLayout llAnalysis;
  @NonNull
  public final MatchingLineView matchingLineView;
  @NonNull
  public final RecyclerView rvLeftItems;
  @NonNull
  public final RecyclerView rvRightItems;
  @NonNull
  public final TextView tvAnalysis;
  @NonNull
  public final TextView tvAnswer;
  @NonNull
  public final TextView tvInstructions;
  @NonNull
  public final AgentWebView tvRichEditorAnalysis;
  @NonNull
  public final AgentWebView wvQuestionContent;
  /**
   * Protected so that the subclass setter can write it. getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected QuestionViewModel mViewModel;
  /**
   * The parameter order must match the subclass's casts of its bindings array. Swapping two views
   * of the same type, such as tvAnalysis and tvAnswer, would still compile but would bind the
   * wrong views. _localFieldCount is handed on to ViewDataBinding as the number of observed
   * fields.
   */
  public FragmentMatchingQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, Button btnSubmit, LinearLayout llAnalysis,
      MatchingLineView matchingLineView, RecyclerView rvLeftItems, RecyclerView rvRightItems,
      TextView tvAnalysis, TextView tvAnswer, TextView tvInstructions,
      AgentWebView tvRichEditorAnalysis, AgentWebView wvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.llAnalysis = llAnalysis;
    this.matchingLineView = matchingLineView;
    this.rvLeftItems = rvLeftItems;
    this.rvRightItems = rvRightItems;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvInstructions = tvInstructions;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
    this.wvQuestionContent = wvQuestionContent;

  }

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel ViewModel);

  @NonNull
  public static FragmentMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Adds the default DataBindingComponent from DataBindingUtil. When attachToParent is true, the
    // inflated root is added to container.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null container with attach set to false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentMatchingQuestionBinding>inflateInternal(inflater, R.layout.fragment_matching_question, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The container is used for the root's layout params, and also as its parent when
    // attachToParent is true.
    return ViewDataBinding.<FragmentMatchingQuestionBinding>inflateInternal(inflater, R.layout.fragment_matching_question, container, attachToParent, _bindingComponent);
  }

  /**
   * The view should be the root of an already inflated fragment_matching_question tree, because
   * the binding is resolved for that layout id.
   */
  public static FragmentMatchingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchingQuestionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentMatchingQuestionBinding)bind(_bindingComponent, view, R.layout.fragment_matching_question);
  }
}
