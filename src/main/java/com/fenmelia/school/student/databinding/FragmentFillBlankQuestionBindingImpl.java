/*
 * Connects the views of the fill-blank question layout to the fields of its abstract parent
 * binding. A static table gives six view ids their slots in a seven-element array that mapBindings
 * fills from the inflated tree, with slot 0 holding the root LinearLayout. The constructor passes
 * those slots to the superclass, tags the root and marks the binding dirty. executeBindings reads
 * nothing from the view model and only clears the dirty flags, and setViewModel stores the model
 * without scheduling a rebind.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelia.school.student.R;

public class FragmentFillBlankQuestionBindingImpl extends FragmentFillBlankQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the index in the bindings array where mapBindings puts the view with this
        // id, and the private constructor reads the same indices; for example, rv_fill_blanks
        // lands at 2 and becomes the RecyclerView argument.
        sViewsWithIds.put(R.id.htmlView, 1);
        sViewsWithIds.put(R.id.rv_fill_blanks, 2);
        sViewsWithIds.put(R.id.ll_analysis, 3);
        sViewsWithIds.put(R.id.ll_correct_answers_container, 4);
        sViewsWithIds.put(R.id.tv_analysis, 5);
        sViewsWithIds.put(R.id.tv_rich_editor_analysis, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll overwrites it. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public FragmentFillBlankQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is slot 0 for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFillBlankQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.just.agentweb.AgentWebView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.just.agentweb.AgentWebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that lookups through the view can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags here and in executeBindings from interleaving when
        // they come from different threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (6 == variableId) {
            // The cast throws ClassCastException for any other object type, while null is stored
            // as is.
            setViewModel((com.fenmelia.school.student.viewmodel.state.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.QuestionViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so a new model changes no view by
        // itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is nothing observed that could mark
        // the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so the only effect of a rebind pass is that hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
}
