/*
 * Concrete binding for the questionnaire layout. mapBindings walks the inflated tree into a
 * five-slot array indexed by sViewsWithIds. The constructor casts each slot and passes it to the
 * base class, binding the toolbar include separately. With no variables or observed fields, the
 * dirty-flag methods only track one pending rebind under the instance lock: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include is declared to the mapper, so the toolbar include view is found by its id and
    // bound by hand in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, so ids start at 1. For example, the progress_bar view lands
    // in bindings[3].
    sViewsWithIds.put(R.id.include_toolbar, 1);
    sViewsWithIds.put(R.id.web_container, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.tv_loading_text, 4);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids mapped above. A slot whose view is absent stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slot 2
    // (web_container) is passed last. A missing include yields a null binding.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? com.fenmelia.school.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings has already read. setRootTag then stores this binding
    // on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags is -1 here from its initializer. invalidateAll sets it to 1 and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever calls for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so this only resets the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
