/*
 * Maps the book detail layout's views and observes two LiveData values from BookDetailViewModel.
 * It writes the author, title and original price text, and routes three button clicks back to the
 * activity held by the click variable. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose bits are set. Bits 0x1 and 0x2 are the author names and
 * sale book LiveData, 0x4 the click variable, 0x8 the view model and 0x10 a full refresh.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.SaleBookResponse;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.bookself.AddBookConfirmListener;
import com.fenmelia.school.student.ui.bookself.BookDetailActivity;
import com.fenmelia.school.student.ui.bookself.BookDetailActivityRef;
import com.fenmelia.school.student.ui.pop.AddBookSelfPop;
import com.fenmelia.school.student.ui.pop.WaringTipPop;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

import app.listener.CallbackClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.lxj.xpopup.core.PopupInfo;

@SuppressWarnings("unchecked")
public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding implements OnClickListener$Listener {


    /**
     * No included layouts are declared. sViewsWithIds gives each view found only by id a fixed
     * slot, 7 to 14, in the bindings array; the root takes slot 0 and the text views and buttons
     * take slots 1 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.ll_book_info, 9);
        sViewsWithIds.put(R.id.iv_book_cover, 10);
        sViewsWithIds.put(R.id.tv_book_price, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
    }

    private final @NonNull
    ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, the highest slot index 14 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one per observed LiveData (ids 0 and 1 in
        // onFieldChange). bindings[7] becomes the nested toolbar binding only when present, and
        // otherwise null is passed.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[8],
                (Button) bindings[4], (Button) bindings[5], (Button) bindings[6],
                bindings[7] != null ? IncludeToolbarBinding.bind((View) bindings[7]) : null,
                (ShapeableImageView) bindings[10], (LinearLayout) bindings[9],
                (LinearLayout) bindings[14], (MagicIndicator) bindings[12],
                (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[1],
                (TextView) bindings[3],
                (ViewPager) bindings[13]);

        // Clears the tags on the views taken from slots 0 to 6 now that mapBindings has located
        // them; setRootTag then attaches this binding to the root view.
        btnAddBookshelf.setTag(null);
        btnAuthExchange.setTag(null);
        btnBuy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        tvBookAuthor.setTag(null);
        tvBookTitle.setTag(null);
        tvOriginalPrice.setTag(null);
        setRootTag(root);

        // The ids 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on. As
        // wired in executeBindings, 1 goes with the add-to-bookshelf button, 2 with the auth
        // exchange button and 3 with the buy button.
        mCallback27 = new CallbackClickListener(this, 2);
        mCallback28 = new CallbackClickListener(this, 3);
        mCallback26 = new CallbackClickListener(this, 1);
        // Must come after the callbacks exist, because the first executeBindings sees bit 0x10 and
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since every mask tested in executeBindings (0x1b, 0x19,
            // 0x1a, 0x10) includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
        // Only variable ids 2 and 6 are handled, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not set.
        if (2 == variableId) {
            setClick((BookDetailActivityRef) variable);
        } else if (6 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable BookDetailActivityRef click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x4 is in none of the masks tested in executeBindings, so a new click target
            // changes no view; the handlers just read the new mClick on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both the author mask and the sale book mask, so a new view model makes
            // executeBindings re-read and re-register both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for authorNames
        // and 1 for saleBookGetResult. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAuthorNames((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSaleBookGetResult((MutableLiveData<SaleBookResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAuthorNames(LiveData<String> viewModelAuthorNames, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the runtime a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaleBookGetResult(MutableLiveData<SaleBookResponse> viewModelSaleBookGetResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookDetailViewModel viewModel = mViewModel;
        LiveData<String> viewModelAuthorNames = null;
        java.lang.String viewModelAuthorNamesGetValue = null;
        java.lang.Double viewModelSaleBookGetResultMallPrice = null;
        MutableLiveData<SaleBookResponse> viewModelSaleBookGetResult = null;
        java.lang.String viewModelSaleBookGetResultName = null;
        SaleBookResponse viewModelSaleBookGetResult1 = null;
        boolean viewModelSaleBookGetResultNameNull = false;
        java.lang.String viewModelSaleBookGetResultNameNullTvBookAuthorAndroidStringUnknownBookNameTvBookTitleViewModelSaleBookGetResultName = null;
        java.lang.String stringFormatIdComXlxhSchoolStudentR0String0dViewModelSaleBookGetResultMallPrice = null;

        // Example: when only the author names LiveData changes, dirtyFlags is 0x1. 0x1 & 0x19 is
        // non-zero, so the author text is refreshed, while 0x1 & 0x1a is 0, so the title and price
        // are left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelAuthorNames = viewModel.authorNames;
                } else {
                    viewModelAuthorNames = null;
                }
                // Registering on each pass keeps the observer on the current LiveData. When the
                // view model or its field is null, nothing is observed and the author text is set
                // to null.
                updateLiveDataRegistration(0, viewModelAuthorNames);

                if (viewModelAuthorNames != null) {
                    viewModelAuthorNamesGetValue = viewModelAuthorNames.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelSaleBookGetResult = viewModel.saleBookGetResult;
            } else {
                viewModelSaleBookGetResult = null;
            }
            updateLiveDataRegistration(1, viewModelSaleBookGetResult);

            // A null LiveData or a null value leaves both price and name null, which sends the
            // title to the fallback below.
            if (viewModelSaleBookGetResult != null) {
                viewModelSaleBookGetResult1 = viewModelSaleBookGetResult.getValue();
            }
            if (viewModelSaleBookGetResult1 != null) {
                viewModelSaleBookGetResultMallPrice = viewModelSaleBookGetResult1.getMallPrice();
                viewModelSaleBookGetResultName = viewModelSaleBookGetResult1.getName();
            }


            // Formats the price with two decimals after a fixed leading character, so a mall price
            // of 12.5 gives that character followed by 12.50.
            stringFormatIdComXlxhSchoolStudentR0String0dViewModelSaleBookGetResultMallPrice = String.format("\uffe5%.2f", viewModelSaleBookGetResultMallPrice);
            viewModelSaleBookGetResultNameNull = (viewModelSaleBookGetResultName) == (null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelSaleBookGetResultNameNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A non-null name is shown as it is; otherwise the title gets a fixed fallback string.
            if (!viewModelSaleBookGetResultNameNull) {
                viewModelSaleBookGetResultNameNullTvBookAuthorAndroidStringUnknownBookNameTvBookTitleViewModelSaleBookGetResultName = viewModelSaleBookGetResultName;
            } else {
                viewModelSaleBookGetResultNameNullTvBookAuthorAndroidStringUnknownBookNameTvBookTitleViewModelSaleBookGetResultName = "\u672a\u77e5\u4e66\u540d";
            }
        }
        // Listeners are attached only on a full refresh, and later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAddBookshelf.setOnClickListener(mCallback26);
            this.btnAuthExchange.setOnClickListener(mCallback27);
            this.btnBuy.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookAuthor, viewModelAuthorNamesGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvBookTitle, viewModelSaleBookGetResultNameNullTvBookAuthorAndroidStringUnknownBookNameTvBookTitleViewModelSaleBookGetResultName);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, stringFormatIdComXlxhSchoolStudentR0String0dViewModelSaleBookGetResultMallPrice);
        }
    }

    /**
     * Each case reads mClick at click time, and does nothing while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BookDetailActivityRef clickRef = mClick;
                if (clickRef != null) {
                    BookDetailActivity activity = clickRef.activity;
                    // Asks the activity's view model to add the book identified by the activity's
                    // bookId to the bookshelf.
                    activity.getBookDetailViewModel().joinBookshelf(activity.bookId);
                }
                break;
            }
            case 2: {
                BookDetailActivityRef clickRef = mClick;
                if (clickRef != null) {
                    BookDetailActivity activity = clickRef.activity;
                    // Creates a new popup on every click, gives it a confirm listener tied to the
                    // activity, and stores it in activity.addBookPop, replacing any earlier
                    // reference.
                    AddBookSelfPop pop = new AddBookSelfPop(activity);
                    pop.confirmListener = new AddBookConfirmListener(activity);
                    activity.addBookPop = pop;
                    // popup settings: slides in from the bottom
                    PopupInfo options = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    options.dismissOnBackPressed = enabled;
                    options.dismissOnTouchOutside = enabled;
                    options.autoDismiss = enabled;
                    options.hasShadowBg = enabled;
                    Boolean disabled = Boolean.FALSE;
                    options.hasBlurBg = disabled;
                    options.atView = null;
                    options.customAnimator = null;
                    options.autoOpenSoftInput = disabled;
                    options.popupCallback = null;
                    options.hasStatusBarShadow = disabled;
                    options.moveUpToKeyboard = enabled;
                    options.enableDrag = enabled;
                    options.offsetX = 0;
                    options.requestFocus = enabled;
                    options.darkTheme = false;
                    options.isClickThrough = disabled;
                    options.centerHorizontal = false;
                    options.destroyOnDismiss = disabled;
                    options.popupAnimation = PopupAnimation.TranslateFromBottom;
                    // The settings are assigned before show() so the popup opens with them.
                    pop.popupInfo = options;
                    pop.show();
                }
                break;
            }
            case 3: {
                // Uses the same popup settings as the auth exchange case, so a change to either
                // block should be made in both.
                BookDetailActivityRef clickRef = mClick;
                if (clickRef != null) {
                    // popup settings: slides in from the bottom
                    PopupInfo options = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    options.dismissOnBackPressed = enabled;
                    options.dismissOnTouchOutside = enabled;
                    options.autoDismiss = enabled;
                    options.hasShadowBg = enabled;
                    Boolean disabled = Boolean.FALSE;
                    options.hasBlurBg = disabled;
                    options.atView = null;
                    options.customAnimator = null;
                    options.autoOpenSoftInput = disabled;
                    options.popupCallback = null;
                    options.hasStatusBarShadow = disabled;
                    options.moveUpToKeyboard = enabled;
                    options.enableDrag = enabled;
                    options.offsetX = 0;
                    options.requestFocus = enabled;
                    options.darkTheme = false;
                    options.isClickThrough = disabled;
                    options.centerHorizontal = false;
                    options.destroyOnDismiss = disabled;
                    options.popupAnimation = PopupAnimation.TranslateFromBottom;
                    // Unlike the bookshelf popup, this warning popup is not stored on the
                    // activity.
                    BasePopupView tipPop = new WaringTipPop(clickRef.activity);
                    tipPop.popupInfo = options;
                    tipPop.show();
                }
                break;
            }
        }
    }
}
