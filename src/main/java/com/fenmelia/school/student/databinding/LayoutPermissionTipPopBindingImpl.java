/*
 * Binds the permission tip pop layout's views to the fields of LayoutPermissionTipPopBinding, with
 * no data expressions to evaluate. mapBindings collects the root and seven id-tagged children into
 * an eight-slot array. The private constructor passes those views to the superclass in its
 * parameter order and then marks the binding dirty. mDirtyFlags is the only state; invalidateAll,
 * hasPendingBindings and executeBindings each read or write it under the instance lock.
 */
package com.fenmelia.school.student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPermissionTipPopBindingImpl extends LayoutPermissionTipPopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each id gets a slot after the root's slot 0, so iv_logo fills bindings[4] and btnConfirm
        // bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmelia.school.student.R.id.title, 1);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.closeBtn, 2);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.line, 3);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.iv_logo, 4);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.tv_content, 5);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.btnCancel, 6);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.btnConfirm, 7);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public LayoutPermissionTipPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots cover the root plus seven mapped ids; index 7 must fit for btnConfirm.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutPermissionTipPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from parameter order: btnCancel comes first from bindings[6], ivLogo
        // from bindings[4] and tvContent from bindings[5]; 0 local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root for
        // later lookup.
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
            // A nonzero flag, whether 0x1L or the initial -1L, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the run only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
