/*
 * Binds the protocal tip pop layout's views to the fields of LayoutProtocalTipPopBinding, with no
 * data expressions to evaluate. mapBindings collects the root and five id-tagged children into a
 * six-slot array. The private constructor passes those views to the superclass in its parameter
 * order and then marks the binding dirty. mDirtyFlags is the only state; invalidateAll,
 * hasPendingBindings and executeBindings each read or write it under the instance lock.
 */
package com.fenmelia.school.student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutProtocalTipPopBindingImpl extends LayoutProtocalTipPopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each id takes a slot after the root's slot 0, so tv_protocal fills bindings[4] and
        // btnConfirm bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmelia.school.student.R.id.title, 1);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.closeBtn, 2);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.line, 3);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.tv_protocal, 4);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.btnConfirm, 5);
    }

    /**
     * All bits set, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public LayoutProtocalTipPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots hold the root plus five mapped ids; index 5 must fit for btnConfirm.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutProtocalTipPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // btnConfirm comes first in parameter order but from the last slot, bindings[5]; the 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first executeBindings run clears the
        // pending state.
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
            // Any nonzero flag, from construction or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables; every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
