/*
 * Looks up the seven id views of pop_bind_phone in one tree walk, passes them to the base class,
 * and tracks a single dirty flag through the library's rebind cycle. With no variables or observed
 * fields, setVariable and onFieldChange refuse every call and executeBindings only clears the
 * flag. The views must be found before super runs, so the public constructor maps them and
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
 * Binding of pop_bind_phone: the layout has no variables, so binding only looks the views up.
 */
public class PopBindPhoneBindingImpl extends PopBindPhoneBinding {

    /**
     * Null because no other layout is included, so mapBindings works from the id map alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow the constructor's parameter order, so btn_cancel in slot 1 feeds
     * btnCancel and tv_title in slot 7 feeds tvTitle.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    /**
     * Every bit is set, so a pass counts as pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PopBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven ids. The length must stay one above the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from the view; the
        // root's layout tag was cleared just before.
        setRootTag(root);
        // Queues the first pass, which has no values to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read in hasPendingBindings and the clear in
        // executeBindings.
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
        // There are no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
