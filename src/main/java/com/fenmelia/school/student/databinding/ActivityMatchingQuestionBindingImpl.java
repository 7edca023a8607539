/*
 * Concrete binding for the matching-question layout. A static table gives each view with an id an
 * index, mapBindings walks the inflated tree into an array by those indices, and the constructor
 * casts each slot into the parent's fields. Binding state is one dirty-flag word guarded by the
 * instance monitor. invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings clears the word without writing to any view.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public class ActivityMatchingQuestionBindingImpl extends ActivityMatchingQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so the twelve ids take indices 1 to 12; the constructor
        // reads these same indices back from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.wv_question_content, 3);
        sViewsWithIds.put(R.id.tv_instructions, 4);
        sViewsWithIds.put(R.id.matching_line_view, 5);
        sViewsWithIds.put(R.id.rv_left_items, 6);
        sViewsWithIds.put(R.id.rv_right_items, 7);
        sViewsWithIds.put(R.id.btn_clear, 8);
        sViewsWithIds.put(R.id.ll_analysis, 9);
        sViewsWithIds.put(R.id.tv_answer, 10);
        sViewsWithIds.put(R.id.tv_analysis, 11);
        sViewsWithIds.put(R.id.tv_rich_editor_analysis, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchingQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 13 is the root slot plus the twelve mapped ids; sIncludes is null,
        // so the included layouts arrive as plain views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMatchingQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so no observable is watched. Slots 1 and 2 become
        // include bindings only when their view was found; otherwise that field receives null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (bindings[2] != null) ? com.fenmelia.school.student.databinding.IncludeQuestionBottomBarBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (com.fenmelia.school.student.ui.view.MatchingLineView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (bindings[1] != null) ? com.fenmelia.school.student.databinding.IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.just.agentweb.AgentWebView) bindings[12]
            , (com.just.agentweb.AgentWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding recorded on the
        // root view; invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is a single nonzero bit, so after this call hasPendingBindings returns true
                // until executeBindings sets the word back to 0.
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
        // Id 6 is the only id accepted, and it goes to setViewModel through a cast, so a value of
        // another type throws ClassCastException; every other id returns false.
        if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.QuestionViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the constructor registered no local observable
        // fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
