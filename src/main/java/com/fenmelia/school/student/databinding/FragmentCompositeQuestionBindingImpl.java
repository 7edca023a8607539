/*
 * Implements the composite-question binding. It maps the root LinearLayout and three views found
 * by id into slots, then hands them to the typed base. It observes no fields and evaluates no
 * expressions, so executeBindings only clears mDirtyFlags. setViewModel only stores the model; it
 * marks nothing dirty and requests no rebind.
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

public class FragmentCompositeQuestionBindingImpl extends FragmentCompositeQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no includes. Slot 0 is the root; htmlView, rv_questions and ll_analysis take slots
    // 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.htmlView, 1);
    sViewsWithIds.put(R.id.rv_questions, 2);
    sViewsWithIds.put(R.id.ll_analysis, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins at -1. After construction only invalidateAll writes a nonzero value, 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentCompositeQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCompositeQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. The slots are reordered to match the base constructor: web view, then
    // analysis layout, then list.
    super(bindingComponent, root, 0
        , (com.just.agentweb.AgentWebView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first bind, which only clears the mask.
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
    // Id 6 is the only variable this binding accepts. Anything else returns false.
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
    // Only stores the model. No flag is set and no rebind is requested, since executeBindings
    // reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole bind, and it makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
