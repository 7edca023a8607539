/*
 * Defines the typed handle to the activity_matching_question layout. It holds one final field for
 * each view with an id, and two of those fields (layoutBottom and toolbar) are nested bindings for
 * included layouts; it also holds a QuestionViewModel slot. Callers get an instance from inflate,
 * which creates the view tree from the layout resource, or from bind, which wraps a tree that
 * already exists. Every overload ends in ViewDataBinding, using the default binding component
 * unless one is passed. The concrete subclass fills the view fields in its constructor and decides
 * how setViewModel stores the model.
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

public abstract class ActivityMatchingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  /**
   * The included bottom bar is exposed as its own binding object rather than as a plain view, so
   * its inner views are reached through that object's fields.
   */
  @NonNull
  public final IncludeQuestionBottomBarBinding layoutBottom;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final MatchingLineView matchingLineView;

  @NonNull
  public final RecyclerView rvLeftItems;

  @NonNull
  public final RecyclerView rvRightItems;

  @NonNull
  public final IncludeToolbarBinding toolbar;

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
   * Backing field for the view model; only the subclass's setViewModel writes it and getViewModel
   * reads it, so it stays null until a model is set.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved and stores each in a final field;
   * _localFieldCount goes to the base class, which sizes its observer tracking from it.
   */
  public ActivityMatchingQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, IncludeQuestionBottomBarBinding layoutBottom, LinearLayout llAnalysis,
      MatchingLineView matchingLineView, RecyclerView rvLeftItems, RecyclerView rvRightItems,
      IncludeToolbarBinding toolbar, TextView tvAnalysis, TextView tvAnswer, TextView tvInstructions,
      AgentWebView tvRichEditorAnalysis, AgentWebView wvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.layoutBottom = layoutBottom;
    this.llAnalysis = llAnalysis;
    this.matchingLineView = matchingLineView;
    this.rvLeftItems = rvLeftItems;
    this.rvRightItems = rvRightItems;
    this.toolbar = toolbar;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvInstructions = tvInstructions;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
    this.wvQuestionContent = wvQuestionContent;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and then defers to the four-argument overload, which
   * passes R.layout.activity_matching_question to inflateInternal.
   */
  @NonNull
  public static ActivityMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, the same as root null and attachToRoot false, through the
   * two-argument overload.
   */
  @NonNull
  public static ActivityMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingQuestionBinding>inflateInternal(inflater, R.layout.activity_matching_question, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMatchingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingQuestionBinding>inflateInternal(inflater, R.layout.activity_matching_question, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from activity_matching_question, using the default
   * component, and returns it as this type.
   */
  public static ActivityMatchingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchingQuestionBinding)bind(component, view, R.layout.activity_matching_question);
  }
}
