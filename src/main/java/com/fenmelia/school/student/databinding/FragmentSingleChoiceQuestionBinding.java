/*
 * Declares the single-choice question binding: six layout views as public final fields and a
 * QuestionViewModel variable whose setter a subclass supplies. The static inflate and bind methods
 * build instances for R.layout.fragment_single_choice_question through ViewDataBinding. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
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

public abstract class FragmentSingleChoiceQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView htmlView;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llCorrectAnswersContainer;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final AgentWebView tvRichEditorAnalysis;

  /**
   * The field is protected so the subclass setter can store into it; getViewModel returns whatever
   * was last stored, or null.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  public FragmentSingleChoiceQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgentWebView htmlView, LinearLayout llAnalysis,
      LinearLayout llCorrectAnswersContainer, RecyclerView rvOptions, TextView tvAnalysis,
      AgentWebView tvRichEditorAnalysis) {
    // The local field count comes from the subclass, which passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlView = htmlView;
    this.llAnalysis = llAnalysis;
    this.llCorrectAnswersContainer = llCorrectAnswersContainer;
    this.rvOptions = rvOptions;
    this.tvAnalysis = tvAnalysis;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into a new binding. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentSingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_single_choice_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is created detached and the caller adds it where
    // needed.
    return ViewDataBinding.<FragmentSingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_single_choice_question, null, false, component);
  }

  public static FragmentSingleChoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleChoiceQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the library returns a binding of
    // this type.
    return (FragmentSingleChoiceQuestionBinding)bind(component, view, R.layout.fragment_single_choice_question);
  }
}
