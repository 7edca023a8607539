/*
 * Binds the views of this pop layout to the fields of LayoutModifySexPopBinding, with no data
 * expressions to evaluate. The public constructor has mapBindings collect the root and nine
 * id-tagged children into a ten-slot array. The private constructor passes those views to the
 * superclass and marks the binding dirty. mDirtyFlags is the only state; invalidateAll,
 * hasPendingBindings and executeBindings each read or write it under the instance lock.
 */
package com.fenmelia.school.student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutModifySexPopBindingImpl extends LayoutModifySexPopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, keeping slot 0 for the root, so
        // title lands in bindings[1] and btnConfirm in bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmelia.school.student.R.id.title, 1);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.closeBtn, 2);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.line, 3);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.tv_name, 4);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.radioGroup, 5);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.rb_male, 6);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.rb_female, 7);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.btnCancel, 8);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.btnConfirm, 9);
    }

    /**
     * -1L has every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public LayoutModifySexPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 10 covers slot 0 for the root plus the nine mapped ids; a smaller count would
        // leave no room for index 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutModifySexPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // btnCancel comes first from bindings[8]; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view so it
        // can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings run clears
        // the pending state.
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
            // Any nonzero value, including the initial -1L, reports pending work until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set, whatever the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written; the run only clears the flags, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
