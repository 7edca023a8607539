/*
 * Finds the seven id views of pop_authorization_code in a single tree walk and hands them to the
 * base class, then tracks one dirty flag for the library's rebind cycle. setVariable and
 * onFieldChange reject every call because nothing is bound or observed, and executeBindings only
 * resets the flag. The mapping must finish before super runs, so the public constructor maps the
 * views and delegates to a private one that takes the array.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmelia.school.student.R;

/** pop_authorization_code has no variables: the views are mapped once and nothing is ever rebound. */
public class PopAuthorizationCodeBindingImpl extends PopAuthorizationCodeBinding {
    /**
     * The private constructor reads these slots by number, so each slot must stay matched to its
     * cast there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take slots 1 and up.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.tv_auth_code, 3);
        sViewsWithIds.put(R.id.btn_copy, 4);
        sViewsWithIds.put(R.id.tv_expire_time, 5);
        sViewsWithIds.put(R.id.btn_copy_code, 6);
        sViewsWithIds.put(R.id.btn_exchange_book, 7);
    }

    /**
     * Starts with every bit set so a pass is pending from the outset.
     */
    private long mDirtyFlags = -1L;

    public PopAuthorizationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PopAuthorizationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in parameter order, not slot order: btnCopy comes from slot 4, tvExpireTime from 5,
        // btnCopyCode from 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Schedules the first pass, which has nothing to write and only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so the set and the clear
        // are seen in order.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
