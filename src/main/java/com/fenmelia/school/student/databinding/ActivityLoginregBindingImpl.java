/*
 * Concrete login-screen binding that routes clicks on the two login buttons to the
 * LoginActivityHolder given through setClick. The constructor maps the views and creates two
 * CallbackClickListener instances with source ids 1 and 2. It then calls invalidateAll, whose 0x2
 * bit makes executeBindings attach those listeners. A tap calls back into _internalCallbackOnClick
 * with the listener's source id, which reads mClick and dispatches on that id. setClick only swaps
 * the holder, so the attached listeners pick up the new holder on the next click.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.LoginActivity;
import com.fenmelia.school.student.ui.LoginActivityHolder;

import app.listener.CallbackClickListener;

public class ActivityLoginregBindingImpl extends ActivityLoginregBinding implements OnClickListener$Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without click wiring are listed by id. btnLoginPhone and btnLogin fill slots
        // 1 and 2 through their layout tags, slot 0 is the root, and slots 3 to 10 come from this
        // map, which gives the array size of 11.
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_student_text, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.ll_privacy_policy, 7);
        sViewsWithIds.put(R.id.cb_privacy_policy, 8);
        sViewsWithIds.put(R.id.tv_privacy_policy, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityLoginregBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginregBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the two buttons and the root.
        this.btnLogin.setTag(null);
        this.btnLoginPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new CallbackClickListener(this, 1);
        mCallback24 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit executeBindings tests before attaching the
                // listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only accepted variable id and it routes to setClick; any other id returns
        // false.
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.LoginActivityHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.LoginActivityHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the holder as changed, but executeBindings acts only on 0x2, so this
            // rebind attaches nothing. Clicks still see the new holder because mClick is read when
            // the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setClick or invalidateAll that
            // runs during this pass sets fresh bits and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which happens through invalidateAll, and
        // the constructor calls it once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback24);
            this.btnLoginPhone.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        LoginActivityHolder click = mClick;
        // With no holder set, clicks on either button are ignored.
        if (click != null) {
            switch(sourceId) {
                case 1: {
                    // phone login: requires the privacy policy to be accepted first
                    LoginActivity clickActivity = click.activity;
                    // The checkbox is read through the activity's binding rather than this
                    // object's field, and the cast assumes getBinding returns this layout's
                    // binding. When the box is unchecked, the agreement tip is shown with argument
                    // 1 instead of the code login popup.
                    if (!((ActivityLoginregBinding) clickActivity.getBinding()).cbPrivacyPolicy.isChecked()) {
                        clickActivity.showAgreeProtocolTipPop(1);
                    } else {
                        clickActivity.showCodeLoginPop();
                    }
                    break;
                }
                case 2: {
                    // Source id 2 (btnLogin) calls getWxParam on the activity's request view model
                    // without checking the checkbox; any other source id matches no case and does
                    // nothing.
                    click.activity.getRequestLoginViewModel().getWxParam();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
