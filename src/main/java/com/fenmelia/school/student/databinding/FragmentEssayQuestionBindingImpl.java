/*
 * Implements the essay-question binding. It gathers the root LinearLayout and five views found by
 * id into six slots, then passes them to the typed base in the order its constructor expects. No
 * fields are observed and no expression is evaluated, so a bind only resets mDirtyFlags. The view
 * model is kept but never read here.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public class FragmentEssayQuestionBindingImpl extends FragmentEssayQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no includes. Slot 0 is the root; the title pane, answer field, word count,
    // analysis layout and result pane take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_rich_editor_title, 1);
    sViewsWithIds.put(R.id.et_answer, 2);
    sViewsWithIds.put(R.id.tv_word_count, 3);
    sViewsWithIds.put(R.id.ll_analysis, 4);
    sViewsWithIds.put(R.id.tv_answer_result, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins at -1. Once constructed, only invalidateAll writes a nonzero value, 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentEssayQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEssayQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Slots are reordered for the base constructor: 2, 4, 5, 1, 3.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.just.agentweb.AgentWebView) bindings[5]
        , (com.just.agentweb.AgentWebView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a first bind, which only clears the mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 6 is the only variable accepted. Other ids return false and nothing changes.
    if (6 == variableId) {
      setViewModel((com.fenmelia.school.student.viewmodel.state.QuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuestionViewModel ViewModel) {
    // Only stores the model. No flag is set and no rebind is requested, since nothing in
    // executeBindings reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the mask is the whole bind, and it makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
