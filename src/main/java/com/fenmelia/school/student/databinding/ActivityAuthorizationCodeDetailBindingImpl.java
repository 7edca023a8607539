/*
 * Binds the authorization-code detail layout. executeBindings sets nothing on this layout's own
 * views, so the work here is keeping the included recycler-view binding in step. The constructor
 * maps ten slots, with the include at slot 2 inside the NestedScrollView at slot 1, links the
 * include as a contained binding, and schedules a rebind. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the included binding, and a change the
 * include reports sets a dirty bit on this binding.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelia.school.student.R;

public class ActivityAuthorizationCodeDetailBindingImpl extends ActivityAuthorizationCodeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 1, the NestedScrollView, holds one include named include_recyclerview;
        // its root fills slot 2 and its layout is R.layout.include_recyclerview.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {R.layout.include_recyclerview});
        // Slots 3 to 9 are found by view id; slots 0 and 1 are the root and the scroll view read
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.ll_book_info, 5);
        sViewsWithIds.put(R.id.iv_book_cover, 6);
        sViewsWithIds.put(R.id.tv_book_title, 7);
        sViewsWithIds.put(R.id.tv_isbn, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityAuthorizationCodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAuthorizationCodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange sees as local field
        // 0.
        super(bindingComponent, root, 1
                , (com.fenmelia.school.student.databinding.IncludeRecyclerviewBinding) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Links the include to this binding as its container, before invalidateAll below calls
        // into it.
        setContainedBinding(this.includeRecyclerview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any dirty bit or the include still has bindings it has not
        // applied.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; this layout has no Click variable.
        if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.BookDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.BookDetailViewModel ViewModel) {
        // Stored only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecyclerview((com.fenmelia.school.student.databinding.IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecyclerview(com.fenmelia.school.student.databinding.IncludeRecyclerviewBinding IncludeRecyclerview, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's id for a change to all properties. It sets bit 0x1 and
            // returns true, which tells the caller to request a rebind.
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, then invalidates the include too, so both rebind on the next pass.
            mDirtyFlags = 0x4L;
        }
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit without testing any, since no bit selects work on this layout's own
            // views; each pass just runs the include.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass.
        executeBindingsOn(includeRecyclerview);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }
}
