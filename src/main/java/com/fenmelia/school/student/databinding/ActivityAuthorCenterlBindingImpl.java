/*
 * Binds the author-center layout to its views and wires one click handler. The constructor maps
 * ten view slots, keeps the root and inner ConstraintLayouts that the base type does not expose,
 * and schedules a rebind. executeBindings then attaches the single listener to the inner layout. A
 * tap reads the Click holder's activity and its applyResponse, and starts AuthorInfoActivity with
 * four extras taken from that response. mDirtyFlags is the state shared by the setters,
 * invalidateAll and executeBindings, and each of them reads or writes it while synchronized on the
 * binding.
 */
package com.fenmelia.school.student.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;

import java.util.Arrays;

import app.listener.CallbackClickListener;

public class ActivityAuthorCenterlBindingImpl extends ActivityAuthorCenterlBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_school_name, 6);
        sViewsWithIds.put(R.id.tv_no_title, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.iv_status, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * marks a new Click value and 0x4 a full rebind; executeBindings acts only on 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthorCenterlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the largest index, 9, put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAuthorCenterlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout observes none, so onFieldChange
        // has nothing to route.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout carried so mapBindings could find it without an id entry.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll below, which schedules the rebind that attaches this
        // listener.
        mCallback25 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, for example 0x4 right after construction or 0x1 after
        // setClick, until executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 6 select Click and ViewModel. Any other id returns false, telling the caller
        // that the variable does not belong to this layout.
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.me.AuthorCenterRef) variable);
        } else if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.BookDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.me.AuthorCenterRef Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 and schedules a rebind. executeBindings does not test
        // 0x1, so the new holder is picked up only when the click callback reads mClick.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.BookDetailViewModel ViewModel) {
        // Stores the view model only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings tests only
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.fenmelia.school.student.ui.me.AuthorCenterRef click = mClick;
        // click.activity.applyResponse != null
        boolean clickActivityApplyResponseJavaLangObjectNull = false;
        // click.activity.applyResponse
        com.fenmelia.school.student.data.model.bean.StudentApplyResponse clickActivityApplyResponse = null;
        // click.activity.applyResponse.getPicUrl()
        java.lang.String clickActivityApplyResponseGetPicUrl = null;
        // click.activity.applyResponse.getSchoolName()
        java.lang.String clickActivityApplyResponseGetSchoolName = null;
        // click.activity.applyResponse.getStudentNo()
        java.lang.String clickActivityApplyResponseGetStudentNo = null;
        // click.activity
        com.fenmelia.school.student.ui.me.AuthorCenterActivity clickActivity = null;
        // click.activity.applyResponse.getAuditState()
        java.lang.Integer clickActivityApplyResponseGetAuditState = null;



        // A null Click makes the tap do nothing. click.activity is dereferenced without a check
        // and must already be set; a null applyResponse also ends the tap with no navigation.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            clickActivity = click.activity;

            clickActivityApplyResponseJavaLangObjectNull = (clickActivity.applyResponse) != (null);
            if (clickActivityApplyResponseJavaLangObjectNull) {


                clickActivityApplyResponse = clickActivity.applyResponse;

                clickActivityApplyResponseGetPicUrl = clickActivityApplyResponse.getPicUrl();
                clickActivityApplyResponseGetSchoolName = clickActivityApplyResponse.getSchoolName();
                clickActivityApplyResponseGetStudentNo = clickActivityApplyResponse.getStudentNo();
                clickActivityApplyResponseGetAuditState = clickActivityApplyResponse.getAuditState();


                // Four pairs keyed profileUrl, schoolName, studentNo and status, filled from
                // getPicUrl, getSchoolName, getStudentNo and getAuditState; the receiving screen
                // must read these same keys.
                kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair<java.lang.String, java.lang.Object>("profileUrl", clickActivityApplyResponseGetPicUrl), new kotlin.Pair<java.lang.String, java.lang.Object>("schoolName", clickActivityApplyResponseGetSchoolName), new kotlin.Pair<java.lang.String, java.lang.Object>("studentNo", clickActivityApplyResponseGetStudentNo), new kotlin.Pair<java.lang.String, java.lang.Object>("status", clickActivityApplyResponseGetAuditState)
                        };
                Intent intent = new Intent(clickActivity, com.fenmelia.school.student.ui.me.author.AuthorInfoActivity.class);
                // copy the pairs into the intent's extras
                u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 4));
                // Started from the activity held by Click, not from this binding's root view.
                clickActivity.startActivity(intent);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a bit a setter sets during this pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            {
                // Runs on the first pass after construction and after any invalidateAll; setClick
                // alone (bit 0x1) does not reach this line.
                this.mboundView1.setOnClickListener(mCallback25);
            }
        }
    }
}
