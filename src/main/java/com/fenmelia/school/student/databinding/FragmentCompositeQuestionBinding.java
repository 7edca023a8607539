/*
 * Declares the typed binding for the composite-question layout: three non-null view references, a
 * bindable QuestionViewModel slot, and static entry points that inflate or bind. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.fragment_composite_question, and the subclass returned
 * there fills the view fields and implements setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public abstract class FragmentCompositeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView htmlView;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Read through getViewModel. Only subclasses write it, through setViewModel.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  public FragmentCompositeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView htmlView, LinearLayout llAnalysis, RecyclerView rvQuestions) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlView = htmlView;
    this.llAnalysis = llAnalysis;
    this.rvQuestions = rvQuestions;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompositeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompositeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompositeQuestionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompositeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompositeQuestionBinding>inflateInternal(inflater, R.layout.fragment_composite_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompositeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompositeQuestionBinding>inflateInternal(inflater, R.layout.fragment_composite_question, null, false, component);
  }

  @Deprecated
  public static FragmentCompositeQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_composite_question.
    return (FragmentCompositeQuestionBinding)bind(component, view, R.layout.fragment_composite_question);
  }
}
