/*
 * Gives typed access to the activity_exam_question layout and holds its bindable
 * QuestionViewModel. The layout has an included toolbar and an exam bottom bar, each exposed as
 * its own binding, plus two text views and a ViewPager2. The inflate overloads create a new tree
 * from the layout, and the bind overloads wrap one inflated elsewhere. DataBindingUtil's default
 * component is filled in when none is passed. A subclass provides the views through the
 * constructor and implements setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public abstract class ActivityExamQuestionBinding extends ViewDataBinding {
  /**
   * Binding of the included exam bottom bar, a different type from the bottom bar used on the
   * essay screen.
   */
  @NonNull
  public final IncludeExamBottomBarBinding layoutBottom;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvQuestionInfo;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * A ViewPager2, so its pages come from a RecyclerView adapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * Returned unchanged by getViewModel; the subclass's setViewModel is its writer.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names.
   */
  public ActivityExamQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeExamBottomBarBinding layoutBottom, IncludeToolbarBinding toolbar,
      TextView tvQuestionInfo, TextView tvQuestionType, ViewPager2 vpQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.toolbar = toolbar;
    this.tvQuestionInfo = tvQuestionInfo;
    this.tvQuestionType = tvQuestionType;
    this.vpQuestions = vpQuestions;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only lends its layout parameters.
    return ViewDataBinding.<ActivityExamQuestionBinding>inflateInternal(inflater, R.layout.activity_exam_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamQuestionBinding>inflateInternal(inflater, R.layout.activity_exam_question, null, false, component);
  }

  public static ActivityExamQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_exam_question.
    return (ActivityExamQuestionBinding)bind(component, view, R.layout.activity_exam_question);
  }
}
