/*
 * Binding for the add-author form. It locates the layout's views once, wires the submit button to
 * a click callback, and validates and submits the form when that button is pressed. Construction
 * maps views into a 24-slot array, hands them to the parent class, then calls invalidateAll so
 * that the first executeBindings installs the listener. mDirtyFlags is guarded by synchronizing on
 * this and records what changed between setClick, invalidateAll and executeBindings. On a click,
 * the callback takes the current holder and checks school, student id, name and certificate in
 * that order before passing the values to the holder activity's view model.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.SchoolResponse;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.me.author.AddAuthorActivity;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import app.listener.CallbackClickListener;

public class ActivityAddAuthorBindingImpl extends ActivityAddAuthorBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_school, 4);
        sViewsWithIds.put(R.id.cl_school, 5);
        sViewsWithIds.put(R.id.tv_school_name, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.tv_student_id, 8);
        sViewsWithIds.put(R.id.et_student_id, 9);
        sViewsWithIds.put(R.id.cl_info_tip, 10);
        sViewsWithIds.put(R.id.iv_tip1, 11);
        sViewsWithIds.put(R.id.tv_tip1, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tv_gender, 15);
        sViewsWithIds.put(R.id.rg_gender, 16);
        sViewsWithIds.put(R.id.rb_male, 17);
        sViewsWithIds.put(R.id.rb_female, 18);
        sViewsWithIds.put(R.id.tv_certificate, 19);
        sViewsWithIds.put(R.id.iv_certificate, 20);
        sViewsWithIds.put(R.id.cl_certificate_tip, 21);
        sViewsWithIds.put(R.id.iv_tip2, 22);
        sViewsWithIds.put(R.id.tv_tip2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityAddAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than the highest index, 23, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, and it is the flag executeBindings checks, so a full
                // invalidation installs the click listener again. Assigning rather than OR-ing
                // also drops a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the click holder, the same id setClick passes to
            // notifyPropertyChanged. Any other id returns false, so the caller can tell the value
            // was not accepted.
            if (2 == variableId) {
                setClick((com.fenmelia.school.student.ui.me.author.AddAuthorHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.me.author.AddAuthorHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 marks the holder as changed, but executeBindings acts only on 0x2, so a new
            // holder does not reinstall the listener. Instead, the callback reads mClick when the
            // button is pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (its local field count is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a setClick that runs
            // during this pass sets its bit after the clear. That triggers another pass instead of
            // the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenmelia.school.student.ui.me.author.AddAuthorHolder click = mClick;
        boolean clickJavaLangObjectNull = false;



        // A null holder makes the click a no-op. sourceId is not consulted because this binding
        // has only one callback, with id 1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Validate the form before submitting the application
            AddAuthorActivity activity = click.activity;
            // Checks stop at the first failure, and each failure passes a message to
            // u1.ContextExt.toast. For example, with a school chosen and a student id of "  ",
            // trimming leaves length 0, so the student-id message is shown, that field takes
            // focus, and the name is never checked.
            if (activity.selectedSchool == null) {
                u1.ContextExt.toast(activity, "\u8bf7\u9009\u62e9\u9662\u6821");
            } else if (StringsKt.trim(activity.getBinding().etStudentId.getText().toString()).toString().length() == 0) {
                u1.ContextExt.toast(activity, "\u8bf7\u8f93\u5165\u5b66\u53f7");
                activity.getBinding().etStudentId.requestFocus();
            } else if (StringsKt.trim(activity.getBinding().etName.getText().toString()).toString().length() == 0) {
                u1.ContextExt.toast(activity, "\u8bf7\u8f93\u5165\u59d3\u540d");
                activity.getBinding().etName.requestFocus();
            } else {
                String certificateUrl = activity.certificateUrl;
                // The certificate must be non-null and non-empty. Unlike the text fields, it is
                // not trimmed.
                if (certificateUrl != null && certificateUrl.length() != 0) {
                    SchoolResponse school = activity.selectedSchool;
                    int schoolId = school != null ? school.getId() : 0;
                    String name = StringsKt.trim(activity.getBinding().etName.getText().toString()).toString();
                    String studentId = StringsKt.trim(activity.getBinding().etStudentId.getText().toString()).toString();
                    // 1 = male, 2 = female
                    int gender = activity.getBinding().rbMale.isChecked() ? 1 : 2;
                    String certificate = activity.certificateUrl;
                    String certificateValue = certificate == null ? "" : certificate;
                    // The final argument to submitStudentApply is always Kotlin's shared empty
                    // list.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    activity.getAuthorViewModel().submitStudentApply(schoolId, name, studentId, gender, certificateValue, emptyList);
                } else {
                    u1.ContextExt.toast(activity, "\u8bf7\u4e0a\u4f20\u8bc1\u660e\u6750\u6599");
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
