/*
 * Builds the concrete author-code binding. A static table maps six view ids to slots in a bindings
 * array; the public constructor fills that array from the inflated tree, and the private one hands
 * the slots to the parent's fields. A single dirty-flag word records a pending rebind:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. Every access is under the instance lock, and a rebind changes no view.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public class ItemAuthorCodeBindingImpl extends ItemAuthorCodeBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_code_label, 1);
        sViewsWithIds.put(R.id.tv_auth_code, 2);
        sViewsWithIds.put(R.id.tv_validity_label, 3);
        sViewsWithIds.put(R.id.tv_validity, 4);
        sViewsWithIds.put(R.id.btn_copy_code, 5);
        sViewsWithIds.put(R.id.btn_exchange_book, 6);
    }
    @NonNull
    private final CardView boundRoot;

    public ItemAuthorCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is slot 0 for the root plus the six ids in the table. For example, tv_auth_code
        // lands in slot 2 and is passed on as tvAuthCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAuthorCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.boundRoot = (CardView) bindings[0];
        this.boundRoot.setTag(null);
        // Records this binding on the root so it can be found from the view later; the root's own
        // tag is cleared first.
        setRootTag(root);
        // Sets the flag at construction so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the lock shared with invalidateAll, so hasPendingBindings then reports
            // nothing pending; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
