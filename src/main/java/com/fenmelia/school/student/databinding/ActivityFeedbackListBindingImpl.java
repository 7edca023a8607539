/*
 * Binds the feedback list layout, where the recycler view include is a data binding nested in this
 * one. sIncludes tells mapBindings to bind that include into slot 3 from inside the view at slot
 * 1, and the constructor then registers it with setContainedBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the nested binding, so
 * it is rebound with this one and shares its lifecycle owner. A change reported by the nested
 * binding sets flag 0x1 through onFieldChange.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public class ActivityFeedbackListBindingImpl extends ActivityFeedbackListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count, the same size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Parent slot 1 is the coordinator layout. Its include of R.layout.include_recyclerview
        // lands in slot 3 as a binding object, not as a view.
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {3},
            new int[] {R.layout.include_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar include is mapped only by id, so it arrives as a plain view and the
        // constructor wraps it with bind.
        sViewsWithIds.put(R.id.include_toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single watched local field: the nested include, under local field id
        // 0.
        super(bindingComponent, root, 1
            , (com.fenmelia.school.student.databinding.IncludeRecyclerviewBinding) bindings[3]
            , bindings[2] != null ? com.fenmelia.school.student.databinding.IncludeToolbarBinding.bind((View) bindings[2]) : null
            );
        // Makes the include report its rebind requests to this binding.
        setContainedBinding(this.includeRecyclerview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind covers both bindings.
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it observes with this binding's lifecycle.
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other local id is not observed.
                return onChangeIncludeRecyclerview((com.fenmelia.school.student.databinding.IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecyclerview(com.fenmelia.school.student.databinding.IncludeRecyclerviewBinding includeRecyclerview
, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals that the whole include changed. It sets flag 0x1 and returns true
            // so that a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includeRecyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecyclerview
        flag 1 (0x2L): null
    flag mapping end*/
}
