/*
 * Binds the class-room fragment layout. It maps the root ConstraintLayout, the included list
 * layout and three other views into binding slots, and puts a single click listener on ivAdd.
 * Rebinding is driven by mDirtyFlags, a bitmask shared under the instance lock: 0x1 marks a change
 * reported by the included list binding, 0x2 a new click holder, and 0x4 a full invalidation.
 * executeBindings takes and clears that mask, then rebinds the included layout. A click reads the
 * current holder and, depending on the party type stored in MMKV, opens either a join-class popup
 * or an author-tip popup on the holder's fragment.
 */
package com.fenmelia.school.student.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.classroom.ClassRoomFragment;
import com.fenmelia.school.student.ui.classroom.JoinClazzConfirmListener;
import com.fenmelia.school.student.ui.pop.AuthorTipPop;
import com.fenmelia.school.student.ui.pop.JoinClazzPop;

import app.listener.CallbackClickListener;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.jvm.internal.Intrinsics;

public class FragmentClassRoomBindingImpl extends FragmentClassRoomBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the five slots mapBindings fills. Slot 0, the root, contains an
        // include tagged include_list, and that include's binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {2},
            new int[] {R.layout.include_list});
        // These views are located by id: ll_top fills slot 3 and tv_book fills slot 4. Slot 1 has
        // no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_book, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so nothing counts as clean before the first bind. The bits in use
     * are 0x1, 0x2 and 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentClassRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentClassRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included list binding,
        // which is what onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (IncludeListBinding) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            );
        // Registers the included binding as a child of this one, so its rebinds run together with
        // this binding's rebinds.
        setContainedBinding(this.includeList);
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the root view can lead back to this binding.
        setRootTag(root);
        // Built once with this binding and source id 1. It is only attached to ivAdd when
        // executeBindings sees the 0x4 bit.
        mCallback22 = new CallbackClickListener(this, 1);
        // Only queues the first full bind. No view is touched until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is the one that makes executeBindings attach
                // the click listener, and the included list is invalidated by its own call below.
                mDirtyFlags = 0x4L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while the included list has work, even when its own
        // mask is clear.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts, and it is the same id setClick reports
        // through notifyPropertyChanged. Any other id returns false and nothing is stored.
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.classroom.ClassRoomHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.classroom.ClassRoomHolder Click) {
        // The holder is written outside the lock. The click handler copies it into a local before
        // using it.
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the listener reads mClick at click time
            // and needs no re-attaching.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes LiveData under the same lifecycle as this
        // binding.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((IncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(IncludeListBinding IncludeList, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which schedules a rebind. Any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Flags set by another thread after this point are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x4, so the listener is attached. After
        // only setClick the mask is 0x2, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAdd.setOnClickListener(mCallback22);
        }
        // Runs the included list's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(includeList);
    }

    // --- Listener Code ---
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * sourceId is ignored. mClick is copied to a local so that a concurrent setClick cannot change
     * it between the null check and its use.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.fenmelia.school.student.ui.classroom.ClassRoomHolder clickCallbackArg_0 = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (clickCallbackArg_0) != (null);
        // When no holder is set, a click does nothing.
        if (clickJavaLangObjectNull) {
            // A missing key yields -1. Example: a stored 4 leads to the join-class popup, while -1
            // or any other value leads to the author-tip popup.
            int partyType = MMKV.defaultMMKV().decodeInt("party_type", -1);
            PopupAnimation animation = PopupAnimation.TranslateFromBottom;
            ClassRoomFragment fragment = clickCallbackArg_0.fragment;
            if (partyType == 4) {
                // requireContext throws IllegalStateException when the fragment is not attached.
                // The Kotlin check throws NullPointerException on a null result.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                JoinClazzPop pop = new JoinClazzPop(context);
                // The confirm listener holds the fragment. The popup is stored on the fragment
                // before it is configured, so the fragment can reach it later.
                pop.onConfirmListener = new JoinClazzConfirmListener(fragment);
                fragment.joinClazzPop = pop;
                fragment.requireContext();
                // default popup options, sliding in from the bottom
                PopupInfo options = new PopupInfo();
                // These options dismiss the popup on back press or an outside touch, dim the
                // background without blur, use no anchor view or custom animator, lift the popup
                // above the keyboard, and keep it after dismissal. The other branch sets the same
                // values and differs only in the popup class.
                Boolean trueValue = Boolean.TRUE;
                options.dismissOnBackPressed = trueValue;
                options.dismissOnTouchOutside = trueValue;
                options.autoDismiss = trueValue;
                options.hasShadowBg = trueValue;
                Boolean falseValue = Boolean.FALSE;
                options.hasBlurBg = falseValue;
                options.atView = null;
                options.customAnimator = null;
                options.autoOpenSoftInput = falseValue;
                options.popupPosition = null;
                options.hasStatusBarShadow = falseValue;
                options.hasStatusBar = trueValue;
                options.hasNavigationBar = trueValue;
                options.navigationBarColor = 0;
                options.moveUpToKeyboard = trueValue;
                options.keepScreenOn = false;
                options.darkTheme = falseValue;
                options.destroyOnDismiss = false;
                options.centerHorizontal = falseValue;
                // The bottom slide chosen before the branch applies to both popups.
                options.popupAnimation = animation;
                // Read back from the fragment field assigned above, so the popup shown is the one
                // the fragment holds.
                BasePopupView popupView = fragment.joinClazzPop;
                popupView.popupInfo = options;
                // The options must be assigned before show() is called, so that the popup is shown
                // with them.
                popupView.show();
            } else {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The author-tip popup gets no confirm listener. As in the other branch, it is
                // stored on the fragment before it is configured and shown.
                fragment.authorTipPop = new AuthorTipPop(context);
                fragment.requireContext();
                // default popup options, sliding in from the bottom
                PopupInfo options = new PopupInfo();
                Boolean trueValue = Boolean.TRUE;
                options.dismissOnBackPressed = trueValue;
                options.dismissOnTouchOutside = trueValue;
                options.autoDismiss = trueValue;
                options.hasShadowBg = trueValue;
                Boolean falseValue = Boolean.FALSE;
                options.hasBlurBg = falseValue;
                options.atView = null;
                options.customAnimator = null;
                options.autoOpenSoftInput = falseValue;
                options.popupPosition = null;
                options.hasStatusBarShadow = falseValue;
                options.hasStatusBar = trueValue;
                options.hasNavigationBar = trueValue;
                options.navigationBarColor = 0;
                options.moveUpToKeyboard = trueValue;
                options.keepScreenOn = false;
                options.darkTheme = falseValue;
                options.destroyOnDismiss = false;
                options.centerHorizontal = falseValue;
                options.popupAnimation = animation;
                BasePopupView popupView = fragment.authorTipPop;
                // As in the other branch, the options are assigned before show is called.
                popupView.popupInfo = options;
                popupView.show();
            }
        }
    }
}
