/*
 * Declares the binding type for the composite-question layout. It exposes the included bottom bar
 * and toolbar bindings and the question RecyclerView, holds the QuestionViewModel variable, and
 * offers static bind and inflate entry points that all resolve to
 * R.layout.activity_composite_question. The concrete subclass supplies setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public abstract class ActivityCompositeQuestionBinding extends ViewDataBinding {
  @Bindable
  protected QuestionViewModel mViewModel;

  @NonNull
  public final IncludeQuestionBottomBarBinding layoutBottom;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Uses the app-wide default binding component; the deprecated overload below does the actual
   * bind.
   */
  public static ActivityCompositeQuestionBinding bind(@NonNull final View arg0) {
    return bind(arg0, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompositeQuestionBinding inflate(@NonNull final LayoutInflater arg0,
      @Nullable final ViewGroup arg1, final boolean arg2) {
    // arg2 says whether the inflated root is attached to arg1.
    return inflate(arg0, arg1, arg2, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompositeQuestionBinding bind(@NonNull final View arg0,
      @Nullable final Object arg1) {
    // Binds an existing view against the composite-question layout id, with arg1 as the binding
    // component.
    return (ActivityCompositeQuestionBinding)bind(arg1, arg0, R.layout.activity_composite_question);
  }

  @Deprecated
  @NonNull
  public static ActivityCompositeQuestionBinding inflate(@NonNull final LayoutInflater arg0,
      @Nullable final ViewGroup arg1, final boolean arg2, @Nullable final Object arg3) {
    return (ActivityCompositeQuestionBinding)inflateInternal(arg0, R.layout.activity_composite_question, arg1, arg2, arg3);
  }

  @NonNull
  public static ActivityCompositeQuestionBinding inflate(@NonNull final LayoutInflater arg0) {
    return inflate(arg0, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompositeQuestionBinding inflate(@NonNull final LayoutInflater arg0,
      @Nullable final Object arg1) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivityCompositeQuestionBinding)inflateInternal(arg0, R.layout.activity_composite_question, null, false, arg1);
  }

  /**
   * The included bindings and the RecyclerView are passed in already resolved by the subclass.
   * localFieldCount is the number of observable slots that subclass uses.
   */
  public ActivityCompositeQuestionBinding(Object bindingComponent, View root, int localFieldCount,
      IncludeQuestionBottomBarBinding layoutBottom, RecyclerView rvQuestions,
      IncludeToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.layoutBottom = layoutBottom;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);
}
