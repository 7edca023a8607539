/*
 * Binds the bookshelf screen layout and turns taps on its three tagged views into paging and popup
 * actions. mapBindings fills seven slots, the constructor gives them to the parent and builds
 * three click callbacks, and the first executeBindings attaches them. Each tap reaches
 * _internalCallbackOnClick with the callback's source id. The case reads the click holder (mClick)
 * at that moment, and a null holder makes the tap do nothing. The holder's fragment supplies the
 * binding that is changed. Ids 1 and 2 switch the ViewPager2 page and swap the tab images. Id 3
 * opens an add-book popup on page 0 and a filter popup on any other page.
 */
package com.fenmelia.school.student.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.bookself.AddBookSelfConfirmListener;
import com.fenmelia.school.student.ui.bookself.BookFilterConfirmListener;
import com.fenmelia.school.student.ui.bookself.BookSelfAddIconAnimator;
import com.fenmelia.school.student.ui.bookself.BookSelfFragment;
import com.fenmelia.school.student.ui.bookself.BookSelfFragmentHolder;
import com.fenmelia.school.student.ui.pop.AddBookSelfPop;
import com.fenmelia.school.student.ui.pop.BookFilterPop;

import app.listener.CallbackClickListener;

import com.lxj.xpopup.core.PopupInfo;

public class FragmentSelfBindingImpl extends FragmentSelfBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array built by mapBindings. Slots 0 to 3 are
        // not listed here; those are the views whose tags the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Each callback holds the source id given at construction (mCallback35 is 1, mCallback36 is 2,
     * mCallback37 is 3), which the click switch in _internalCallbackOnClick dispatches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, so the bindings array has indices 0 to 6, matching the largest
        // index (6, viewPager) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The views were found through their tags during mapBindings; clearing the tags afterwards
        // leaves them untagged for the rest of the app.
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBook.setTag(null);
        this.tvBookStore.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback36 = new CallbackClickListener(this, 2);
        mCallback37 = new CallbackClickListener(this, 3);
        mCallback35 = new CallbackClickListener(this, 1);
        // Sets bit 0x2 and schedules the first executeBindings, which attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. Only 0x2 is tested in
                // executeBindings, so this just causes the listeners to be attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll runs, the field starts as all ones, so a binding that has never
            // executed reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.bookself.BookSelfFragmentHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.bookself.BookSelfFragmentHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings ignores it. No view work is needed because
            // the callbacks read mClick only when a tap happens.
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
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the listeners are attached. A later setClick
        // leaves only 0x1, so this block is skipped.
        if((dirtyFlags & 0x2L) != 0) {
            this.ivAdd.setOnClickListener(mCallback37);
            this.tvBook.setOnClickListener(mCallback35);
            this.tvBookStore.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the CallbackClickListener that fired.
        switch (sourceId) {
            case 1: {
                // book shelf tab
                BookSelfFragmentHolder click = mClick;
                if (click != null) {
                    // Changes go to the fragment's own binding, not to this instance's fields, so
                    // they reach whichever binding that fragment holds.
                    BookSelfFragment fragment = click.fragment;
                    (fragment.getBinding()).viewPager.setCurrentItem(0);
                    (fragment.getBinding()).tvBook.setImageResource(R.mipmap.ic_book_logo);
                    (fragment.getBinding()).tvBookStore.setImageResource(R.mipmap.ic_book_store_logo);
                    // fade out the add icon
                    (fragment.getBinding()).ivAdd.animate().alpha(0.0f).setDuration(150L)
                            .withEndAction(new BookSelfAddIconAnimator(fragment, 2)).start();
                }
                break;
            }
            case 2: {
                // book store tab
                BookSelfFragmentHolder click = mClick;
                if (click != null) {
                    // Page 1 is the store tab: the bookshelf image switches to its unselected form
                    // and the store image to its selected form, the reverse of case 1.
                    BookSelfFragment fragment = click.fragment;
                    (fragment.getBinding()).viewPager.setCurrentItem(1);
                    (fragment.getBinding()).tvBook.setImageResource(R.mipmap.ic_defalt_book_logo);
                    (fragment.getBinding()).tvBookStore.setImageResource(R.mipmap.ic_select_book_store_logo);
                    // fade out the add icon
                    (fragment.getBinding()).ivAdd.animate().alpha(0.0f).setDuration(150L)
                            .withEndAction(new BookSelfAddIconAnimator(fragment, 3)).start();
                }
                break;
            }
            case 3: {
                // add button: add-book popup on the first page, filter popup otherwise
                BookSelfFragmentHolder click = mClick;
                if (click != null) {
                    BookSelfFragment fragment = click.fragment;
                    // The cast to FragmentSelfBinding requires the fragment's binding to be of
                    // that type, or the tap throws ClassCastException.
                    ViewDataBinding binding = fragment.getBinding();
                    int currentItem = ((FragmentSelfBinding) binding).viewPager.getCurrentItem();
                    PopupAnimation animation = PopupAnimation.TranslateFromBottom;
                    // On page 0 a new AddBookSelfPop is built on every tap and replaces the one
                    // stored in fragment.addBookSelfPop.
                    if (currentItem == 0) {
                        Context context = fragment.requireContext();
                        AddBookSelfPop pop = new AddBookSelfPop(context);
                        pop.confirmListener = new AddBookSelfConfirmListener(fragment);
                        fragment.addBookSelfPop = pop;
                        fragment.requireContext();
                        // default popup options, sliding in from the bottom
                        PopupInfo options = new PopupInfo();
                        Boolean yes = Boolean.TRUE;
                        options.dismissOnBackPressed = yes;
                        options.dismissOnTouchOutside = yes;
                        options.autoDismiss = yes;
                        options.hasShadowBg = yes;
                        Boolean no = Boolean.FALSE;
                        options.hasBlurBg = no;
                        options.atView = null;
                        options.customAnimator = null;
                        options.autoOpenSoftInput = no;
                        options.popupCallback = null;
                        options.hasStatusBarShadow = no;
                        options.hasStatusBar = yes;
                        options.hasNavigationBar = yes;
                        options.navigationBarColor = 0;
                        options.moveUpToKeyboard = yes;
                        options.destroyOnDismiss = false;
                        options.showWhenAppInBackground = no;
                        options.darkTheme = false;
                        options.centerHorizontal = no;
                        options.popupAnimation = animation;
                        BasePopupView popupView = fragment.addBookSelfPop;
                        // The options must be set before show, so the popup opens with this
                        // configuration and slides up from the bottom.
                        popupView.popupInfo = options;
                        popupView.show();
                    } else {
                        // The filter popup and its confirm listener are created only once and
                        // reused on every later tap.
                        if (fragment.bookFilterPop == null) {
                            Context context = fragment.requireContext();
                            BookFilterPop pop = new BookFilterPop(context);
                            pop.confirmListener = new BookFilterConfirmListener(fragment);
                            fragment.bookFilterPop = pop;
                        }
                        // Options are attached only when popupView is still null, so they
                        // are set the first time the popup is shown.
                        if (fragment.popupView == null) {
                            fragment.requireContext();
                            // default popup options, sliding in from the bottom
                            PopupInfo options = new PopupInfo();
                            Boolean yes = Boolean.TRUE;
                            options.dismissOnBackPressed = yes;
                            options.dismissOnTouchOutside = yes;
                            options.autoDismiss = yes;
                            options.hasShadowBg = yes;
                            Boolean no = Boolean.FALSE;
                            options.hasBlurBg = no;
                            options.atView = null;
                            options.customAnimator = null;
                            options.autoOpenSoftInput = no;
                            options.popupCallback = null;
                            options.hasStatusBarShadow = no;
                            options.hasStatusBar = yes;
                            options.hasNavigationBar = yes;
                            options.navigationBarColor = 0;
                            options.moveUpToKeyboard = yes;
                            options.destroyOnDismiss = false;
                            options.showWhenAppInBackground = no;
                            options.darkTheme = false;
                            options.centerHorizontal = no;
                            options.popupAnimation = animation;
                            BasePopupView filterPop = fragment.bookFilterPop;
                            filterPop.popupInfo = options;
                            // Storing the popup in fragment.popupView makes later taps skip the
                            // options block and show the same instance.
                            fragment.popupView = filterPop;
                        }
                        BasePopupView popupView = fragment.popupView;
                        // This check returns early only if popupView is still null after the block
                        // above.
                        if (popupView != null) {
                            popupView.show();
                        }
                    }
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
