/*
 * Binds the protocol refuse tip pop layout's views to the fields of
 * LayoutProtocolRefuseTipPopBinding, with no data expressions to evaluate. mapBindings collects
 * the root and five id-tagged children into a six-slot array. The private constructor passes those
 * views to the superclass in its parameter order and then marks the binding dirty. mDirtyFlags is
 * the only state; invalidateAll, hasPendingBindings and executeBindings each read or write it
 * under the instance lock.
 */
package com.fenmelia.school.student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutProtocolRefuseTipPopBindingImpl extends LayoutProtocolRefuseTipPopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // The ids here are snake_case while the superclass fields are camelCase; the link between
        // them is only the slot number, for example btn_agree to slot 3 to btnAgree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmelia.school.student.R.id.tv_title, 1);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.view_bottom2, 2);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.btn_agree, 3);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.view_bottom, 4);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.btn_cancel, 5);
    }

    /**
     * All bits set, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public LayoutProtocolRefuseTipPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots hold the root plus five mapped ids; index 5 must fit for btn_cancel.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutProtocolRefuseTipPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot and parameter orders differ: btnAgree is bindings[3], btnCancel bindings[5],
        // tvTitle bindings[1], viewBottom bindings[4] and viewBottom2 bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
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
            // Nonzero flags, from construction or invalidateAll, count as pending until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
