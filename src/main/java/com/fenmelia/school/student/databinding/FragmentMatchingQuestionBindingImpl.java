/*
 * Connects the views of the matching question layout to the fields of its abstract parent binding.
 * A static table maps eleven view ids to slots 1 to 11 of a twelve-element array that mapBindings
 * fills, and slot 0 holds the root LinearLayout. The constructor casts each slot into the parent's
 * parameter order, tags the root and flags the binding dirty. The rebind pass only resets the
 * flags, and setting the view model only stores it.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelia.school.student.R;

public class FragmentMatchingQuestionBindingImpl extends FragmentMatchingQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index is a slot in the bindings array. For example, wv_question_content at 1
        // becomes wvQuestionContent, the last constructor argument, and btn_clear at 10 becomes
        // btnClear, the first.
        sViewsWithIds.put(R.id.wv_question_content, 1);
        sViewsWithIds.put(R.id.tv_instructions, 2);
        sViewsWithIds.put(R.id.matching_line_view, 3);
        sViewsWithIds.put(R.id.rv_left_items, 4);
        sViewsWithIds.put(R.id.rv_right_items, 5);
        sViewsWithIds.put(R.id.ll_analysis, 6);
        sViewsWithIds.put(R.id.tv_answer, 7);
        sViewsWithIds.put(R.id.tv_analysis, 8);
        sViewsWithIds.put(R.id.tv_rich_editor_analysis, 9);
        sViewsWithIds.put(R.id.btn_clear, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMatchingQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMatchingQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, which is why
        // bindings[10] and bindings[11] come first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.fenmelia.school.student.ui.view.MatchingLineView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.just.agentweb.AgentWebView) bindings[9]
            , (com.just.agentweb.AgentWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs, and
                // requestRebind schedules that pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (6 == variableId) {
            // Ids other than this one return false, which tells the caller the variable does not
            // belong to this layout.
            setViewModel((com.fenmelia.school.student.viewmodel.state.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.QuestionViewModel ViewModel) {
        // Only stored: nothing is marked dirty, so no view reacts to the change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered with the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll's write, so a check of
            // hasPendingBindings sees either the old flags or zero.
            mDirtyFlags = 0;
        }
    }
}
