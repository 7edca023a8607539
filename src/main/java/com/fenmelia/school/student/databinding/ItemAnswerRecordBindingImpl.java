/*
 * Binds one answer-record row to a StudentAnswerRecordItemResponse. setRecord stores the record,
 * marks it dirty and requests a rebind; executeBindings later reads the record's createTime into
 * tvTime. Only tvTime is driven by the record; the other three TextViews are only located and
 * exposed. mDirtyFlags, guarded by synchronized(this), uses bit 0 for a changed record and bit 1
 * for a full invalidation.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public class ItemAnswerRecordBindingImpl extends ItemAnswerRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvIndex, tvResult and tvAction are located by id into slots 2, 3 and 4; the root fills
        // slot 0 and tvTime slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIndex, 2);
        sViewsWithIds.put(R.id.tvResult, 3);
        sViewsWithIds.put(R.id.tvAction, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAnswerRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnswerRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 4 is tvAction,
        // 2 tvIndex, 3 tvResult, 1 tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTime's tag is cleared, like the root's, once mapBindings has placed it in slot 1.
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings writes tvTime even if no record is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the variable id this binding accepts for the record, the same id setRecord reports;
        // any other id leaves the record unchanged and returns false.
        if (5 == variableId) {
            setRecord((com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0 marks the record as changed so the next executeBindings rereads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordCreateTime = null;
        com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse record = mRecord;

        // 0x3 covers both bits; e.g. straight after construction the flags are 0x2, and with a
        // null record recordCreateTime stays null, and that null is what tvTime receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (record != null) {
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both checks test the same bits, so tvTime is written exactly when the record value
            // was recomputed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, recordCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
