/*
 * Concrete binding for the upload-image item layout. mapBindings fills a four-slot array from the
 * inflated tree, with the root in slot 0 and the three image views with ids after it. The
 * constructor hands the image views to the superclass. A single dirty flag, guarded by the
 * instance lock, records whether the scheduled rebind has run; executeBindings only clears it.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmelia.school.student.R;

/** item_upload_image has no variables: the views are mapped once and nothing is ever rebound. */
public class ItemUploadImageBindingImpl extends ItemUploadImageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take slots 1 and up.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }

    /**
     * Becomes -1 (all bits set) as soon as super returns. The constructor's invalidateAll lowers
     * it to 1, and executeBindings lowers it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemUploadImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three ids. A smaller size would leave no room for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemUploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order, not slot order. Slot 3 (iv_delete) is passed first and
        // slot 1 (iv_image, a ShapeableImageView) second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root's layout tag, already read by mapBindings, was just cleared. This call stores
        // the binding itself on the root so it can be found from the view.
        setRootTag(root);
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
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false: there are no variables, so the caller learns the id was not
        // accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
