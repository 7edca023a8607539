/*
 * Concrete binding for the join-class pop. mapBindings fills a seven-slot array from the inflated
 * tree using the id table. The constructor casts each slot, including the SeparatedEditText, and
 * hands them to the superclass. The layout binds nothing, so a single dirty flag under the
 * instance lock only tracks whether the rebind requested at construction, or by a later
 * invalidateAll, has run.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmelia.school.student.R;

/** layout_join_clazz_pop has no variables: the views are mapped once and nothing is ever rebound. */
public class LayoutJoinClazzPopBindingImpl extends LayoutJoinClazzPopBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take slots 1 and up.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        // For example, the edit_solid view goes to bindings[4] and is cast to SeparatedEditText.
        sViewsWithIds.put(R.id.edit_solid, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }

    private long mDirtyFlags = -1L;

    public LayoutJoinClazzPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids. Any id missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutJoinClazzPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the buttons in slots 5 and 6 are passed first,
        // and the title from slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.kenny.separatededittext.SeparatedEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, this call stores the binding on the root.
        setRootTag(root);
        // mDirtyFlags is -1 here from its initializer. invalidateAll lowers it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
