/*
 * Abstract binding for the true/false question layout. It exposes the true and false buttons, the
 * analysis container, the tvRight label and two AgentWebView fields, wvQuestionContent and
 * tvRichEditorAnalysis. A QuestionViewModel is held as the bindable variable. Every inflate and
 * bind overload resolves to fragment_true_false_question and yields the concrete subclass, which
 * fills these fields through the constructor.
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

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public abstract class FragmentTrueFalseQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFalse;

  @NonNull
  public final TextView btnTrue;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final AgentWebView tvRichEditorAnalysis;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final AgentWebView wvQuestionContent;

  /**
   * Set only through the subclass's setViewModel, and it stays null until then.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * Called by the subclass with views already cast from its bindings array. The subclass passes 0
   * for _localFieldCount because it observes no fields.
   */
  public FragmentTrueFalseQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFalse, TextView btnTrue, LinearLayout llAnalysis,
      AgentWebView tvRichEditorAnalysis, TextView tvRight, AgentWebView wvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
    this.llAnalysis = llAnalysis;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
    this.tvRight = tvRight;
    this.wvQuestionContent = wvQuestionContent;
  }

  /**
   * The subclass implementation only stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate fragment_true_false_question through
   * ViewDataBinding.inflateInternal. The overload without a root passes null and false.
   */
  @NonNull
  @Deprecated
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrueFalseQuestionBinding>inflateInternal(inflater, R.layout.fragment_true_false_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrueFalseQuestionBinding>inflateInternal(inflater, R.layout.fragment_true_false_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_true_false_question instead of inflating a new
   * one.
   */
  public static FragmentTrueFalseQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrueFalseQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrueFalseQuestionBinding)bind(component, view, R.layout.fragment_true_false_question);
  }
}
