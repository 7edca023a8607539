/*
 * Finds the four id views of layout_protocol_tip_pop in one tree walk, hands them to the base
 * class, and tracks a single dirty flag for the library's rebind cycle. With no variables or
 * observed fields, setVariable and onFieldChange refuse everything and executeBindings only clears
 * the flag. The views must exist before super runs, so the public constructor maps them and then
 * delegates to the private one.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

/**
 * Binding of layout_protocol_tip_pop: the layout has no variables, so binding only looks the views up.
 */
public class LayoutProtocolTipPopBindingImpl extends LayoutProtocolTipPopBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has only the id map to
     * work from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 appear in the same order as the constructor's parameters, so slot n feeds
     * parameter n.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_agree, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.tv_private_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    /**
     * All bits set, so a pass counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public LayoutProtocolTipPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four ids. The length must stay one above the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutProtocolTipPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        // The first scheduled pass has nothing to write; it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock as hasPendingBindings and executeBindings, so the set and the clear of the
        // flag stay ordered across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, and it is what makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
