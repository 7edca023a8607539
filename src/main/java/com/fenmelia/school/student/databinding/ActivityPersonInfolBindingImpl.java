/*
 * Maps nine views, takes the three tagged rows and gives each a CallbackClickListener, numbered 1
 * to 3, that reports back to this binding. invalidateAll leaves only bit 0x4 dirty, so the first
 * executeBindings attaches the three listeners and later rebinds find nothing else to do. A tap
 * arrives in _internalCallbackOnClick with its number, reads mClick at that moment and works on
 * that holder's activity. It either opens the image picker or builds a pop, stores it on the
 * activity, shows it and fills in the current value.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.me.info.PersonInfoActivity;
import com.fenmelia.school.student.ui.me.info.PersonInfoNameListener;
import com.fenmelia.school.student.ui.me.info.PersonInfoRef;
import com.fenmelia.school.student.ui.me.info.PersonInfoSexListener;
import com.fenmelia.school.student.ui.pop.ModifyNamePop;
import com.fenmelia.school.student.ui.pop.ModifySexPop;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

import app.listener.CallbackClickListener;

/**
 * Binds the person info rows: callback 1 (avatar row) opens the image picker, 2 (name row) the
 * name pop and 3 (gender row) the gender pop. Each reads the click holder when tapped.
 */
public class ActivityPersonInfolBindingImpl extends ActivityPersonInfolBinding implements OnClickListener$Listener {

    /**
     * Maps each id to its slot in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slots 1 to 3 the tagged rows; the ids take slots 4 and up.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
    }

    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // 0x1 click, 0x2 viewModel, 0x4 attach the listeners.
    private long mDirtyFlags = -1L;

    public ActivityPersonInfolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three tagged rows and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPersonInfolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the avatar, toolbar, title, name and sex views from slots 6, 4,
        // 5, 7 and 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries its number, which arrives as sourceId in _internalCallbackOnClick.
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback3 = new CallbackClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 and any pending click bit are dropped;
            // executeBindings acts only on the listener bit.
            mDirtyFlags = 0x4L;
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
        // 2 is the click variable and 6 the view model, as in the other screens' bindings.
        if (2 == variableId) {
            // A variable of another type throws ClassCastException here.
            setClick((PersonInfoRef) variable);
        } else if (6 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        } else {
            // false tells the caller that this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable PersonInfoRef click) {
        this.mClick = click;
        synchronized (this) {
            // executeBindings ignores this bit, so a new holder takes effect at the next tap
            // without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel viewModel) {
        // Only stored: the layout reads nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock, so flags set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView1.setOnClickListener(mCallback1);
            mboundView2.setOnClickListener(mCallback2);
            mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at tap time; with no holder set, the tap does nothing.
        PersonInfoRef click = mClick;
        if (click == null) {
            return;
        }
        PersonInfoActivity activity = click.activity;
        switch (sourceId) {
            case 1:
                // Photo or album; the picked image is uploaded and then set as the avatar.
                activity.imagePickerHelper.showImagePickerDialog(false);
                break;
            case 2: {
                ModifyNamePop pop = new ModifyNamePop(activity);
                pop.onConfirmListener = new PersonInfoNameListener(activity);
                // Kept on the activity so a successful change can close it.
                activity.modifyNamePop = pop;
                // The pop slides in from the bottom.
                new XPopup.Builder(activity).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(pop).show();
                // The pop's views exist once it is shown.
                if (activity.userName != null) {
                    pop.setCurrentName(activity.userName);
                }
                break;
            }
            // Source 3, the gender row, lands here, and so does any other number.
            default: {
                ModifySexPop pop = new ModifySexPop(activity);
                pop.onConfirmListener = new PersonInfoSexListener(activity);
                activity.modifySexPop = pop;
                new XPopup.Builder(activity).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(pop).show();
                // setCurrentSex is called only when the activity has a gender; otherwise the pop
                // opens as built.
                if (activity.sex != null) {
                    pop.setCurrentSex(activity.sex);
                }
                break;
            }
        }
    }
}
