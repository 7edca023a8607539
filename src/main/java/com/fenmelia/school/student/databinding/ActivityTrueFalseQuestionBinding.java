/*
 * Declares the views of the true/false question layout as final fields and offers static
 * factories. These either bind an existing view tree or inflate
 * R.layout.activity_true_false_question, and each delegates to ViewDataBinding with the default
 * component. The concrete subclass supplies the views through the constructor and implements
 * setViewModel, which writes the protected QuestionViewModel field that getViewModel returns. The
 * toolbar and bottom bar are exposed as their own include bindings rather than as plain views.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

/**
 * 判断题界面的数据绑定类。
 */
public abstract class ActivityTrueFalseQuestionBinding extends ViewDataBinding {

  /**
   * Binding of the included bottom bar; the subclass passes null here when the include's view was
   * not found.
   */
  @NonNull
  public final IncludeQuestionBottomBarBinding layoutBottom;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView btnTrue;

  @NonNull
  public final TextView btnFalse;

  @NonNull
  public final AgentWebView wvQuestionContent;

  @NonNull
  public final LinearLayout llAnalysis;
  @NonNull
  public final AgentWebView tvRichEditorAnalysis;

  /**
   * Written only through the subclass's setViewModel, so it is null until then.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  public static ActivityTrueFalseQuestionBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, so the deprecated overload below does the work.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrueFalseQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                         boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrueFalseQuestionBinding bind(@NonNull View view
          , @Nullable Object component) {
    // ViewDataBinding.bind builds the binding generated for this layout ID on the given view; the
    // cast narrows the result to this type.
    return (ActivityTrueFalseQuestionBinding)bind(component
            , view
            , R.layout.activity_true_false_question);
  }

  @Deprecated
  @NonNull
  public static ActivityTrueFalseQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and then binds the result.
    return (ActivityTrueFalseQuestionBinding)androidx.databinding.ViewDataBinding.<ActivityTrueFalseQuestionBinding>inflateInternal(inflater, R.layout.activity_true_false_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, and the layout attributes of its root
    // are not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTrueFalseQuestionBinding)androidx.databinding.ViewDataBinding.<ActivityTrueFalseQuestionBinding>inflateInternal(inflater, R.layout.activity_true_false_question, null, false, component);
  }

  /**
   * Parameters arrive in alphabetical order of the field names, which differs from the slot order
   * used by the subclass. localFieldCount sizes the parent's table of observed fields.
   */
  public ActivityTrueFalseQuestionBinding(Object bindingComponent, View root, int localFieldCount
          , TextView btnFalse
          , TextView btnTrue
          , IncludeQuestionBottomBarBinding layoutBottom
          , LinearLayout llAnalysis
          , IncludeToolbarBinding toolbar
          , AgentWebView tvRichEditorAnalysis
          , TextView tvRight
          , AgentWebView wvQuestionContent) {
    super(bindingComponent
            , root
            , localFieldCount);

    // Each reference is final, so the set of views cannot change after construction.
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
    this.layoutBottom = layoutBottom;
    this.llAnalysis = llAnalysis;
    this.toolbar = toolbar;
    this.tvRichEditorAnalysis = tvRichEditorAnalysis;
    this.tvRight = tvRight;
    this.wvQuestionContent = wvQuestionContent;
  }

  @Nullable
  public QuestionViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Implementations store the model; the subclass in this package does so without requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel ViewModel);
}
