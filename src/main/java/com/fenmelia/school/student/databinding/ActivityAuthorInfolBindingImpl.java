/*
 * Binds the author-info layout and makes the author picture open an image viewer when tapped. The
 * constructor maps nine view slots, keeps the root layout, clears the tags on the root and the
 * picture view, and schedules a rebind. executeBindings then attaches the single listener to
 * ivAuthor. A tap takes the Click holder's activity and builds an XPopup image viewer over that
 * activity's ivAuthor, using its profileUrl and SmartGlideImageLoader. mDirtyFlags is shared by
 * the setters, invalidateAll and executeBindings under the binding's lock.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.me.author.AuthorInfoActivity;

import app.listener.CallbackClickListener;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.core.PopupInfo;

public class ActivityAuthorInfolBindingImpl extends ActivityAuthorInfolBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.tv_school_name, 5);
        sViewsWithIds.put(R.id.tv_student_no, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_image_title, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Bit 0x1 marks a new Click value and 0x4 a full rebind; only 0x4 makes executeBindings do
     * work.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthorInfolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAuthorInfolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // ivAuthor comes from slot 1 rather than an id entry, so its tag is cleared here just as
        // the root's is.
        this.ivAuthor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists when executeBindings attaches it.
        mCallback41 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Same variable ids as the author-center binding: 2 for Click and 6 for ViewModel; other
        // ids return false.
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.me.author.AuthorInfoHolder) variable);
        } else if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.BookDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.me.author.AuthorInfoHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 2 and requests a rebind, though executeBindings ignores bit 0x1. The
        // new holder takes effect at the next tap, because the callback reads mClick then.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.BookDetailViewModel ViewModel) {
        // Stored only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, replacing any pending 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.fenmelia.school.student.ui.me.author.AuthorInfoHolder click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // A null Click makes the tap do nothing; click.activity is used as non-null.
        if (clickJavaLangObjectNull) {


            AuthorInfoActivity activity = click.activity;
            XPopup.Builder builder = new XPopup.Builder(activity);
            PopupInfo options = builder.popupInfo;
            // Both options are set on the builder's PopupInfo before asImageViewer and show are
            // called.
            options.destroyOnDismiss = true;
            options.viewMode = true;
            // open the author picture in an image viewer popup
            builder.asImageViewer(((ActivityAuthorInfolBinding) activity.getBinding()).ivAuthor, activity.profileUrl, new SmartGlideImageLoader()).show();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            {
                // Attached only on a pass with bit 0x4, that is, after construction or after
                // invalidateAll.
                this.ivAuthor.setOnClickListener(mCallback41);
            }
        }
    }
}
