/*
 * Concrete binding for activity_essay_question, rooted at a LinearLayout. The constructor resolves
 * seven views that have ids into an eight-slot array and turns the toolbar and bottom-bar slots
 * into their own bindings. It then passes everything to the parent in the parent's alphabetical
 * parameter order. A dirty-flag word records pending work; because the layout binds no
 * expressions, executeBindings only resets it and setViewModel just stores the model.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public class ActivityEssayQuestionBindingImpl extends ActivityEssayQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbers are slots in the bindings array, with slot 0 kept for the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.layout_bottom, 2);
    sViewsWithIds.put(R.id.tv_rich_editor_title, 3);
    sViewsWithIds.put(R.id.et_answer, 4);
    sViewsWithIds.put(R.id.tv_word_count, 5);
    sViewsWithIds.put(R.id.ll_analysis, 6);
    sViewsWithIds.put(R.id.tv_answer_result, 7);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityEssayQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityEssayQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked out of order to match the parent's parameters. For example, the answer
    // field in slot 4 goes first, and the title web view in slot 3 goes second to last. Each
    // included layout is bound only if its slot is non-null; otherwise null is passed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (bindings[2] != null) ? com.fenmelia.school.student.databinding.IncludeQuestionBottomBarBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[6]
        , (bindings[1] != null) ? com.fenmelia.school.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (com.just.agentweb.AgentWebView) bindings[7]
        , (com.just.agentweb.AgentWebView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero flags make hasPendingBindings report true until the next pass.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 6 sets the model; a value of another type under that id fails the cast.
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
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
