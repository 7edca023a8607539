/*
 * Builds the concrete bookmark-item binding. A static table maps six view ids to array slots. The
 * public constructor fills a seven-slot array from the tree, and the private one passes the views
 * to the parent fields in parameter order. The dirty-flag word, guarded by the instance lock, is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which applies
 * no expressions.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        // The table puts tv_edit in slot 3 and tv_delete in slot 4; the private constructor
        // depends on this order when it picks slots.
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_paragraph_text, 5);
        sViewsWithIds.put(R.id.webview_bookmark_name, 6);
    }
    @NonNull
    private final CardView boundRoot;

    public ItemBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the CardView root at index 0, plus the six ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. tvDelete is the third argument, taken from slot
        // 4, and tvEdit is the fourth, taken from slot 3; swapping these would bind each button to
        // the other's view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AgentWebView) bindings[6]
            );
        this.boundRoot = (CardView) bindings[0];
        this.boundRoot.setTag(null);
        // Stores this binding on the root so it can be found from the view; the root's tag is
        // cleared just before.
        setRootTag(root);
        // Marks the binding dirty so one binding pass gets scheduled.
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
            // Cleared under the lock shared with invalidateAll, so hasPendingBindings afterwards
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
