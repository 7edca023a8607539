/*
 * Concrete binding for the read-book detail screen that wires six text views to popups and a video
 * screen of the reading activity. The constructor maps the inflated views into an eleven-slot
 * array and keeps slots 1 to 6 as clickable text views. It creates one CallbackClickListener per
 * view with source ids 1 to 6, then calls invalidateAll. executeBindings attaches those listeners
 * when flag 0x2 is set. Each tap goes through _internalCallbackOnClick, which reads the current
 * ActivityHolder and works on popup objects cached on its ReadBookDetailActivity. setClick must
 * run before taps do anything, since every branch skips a null holder.
 */
package com.fenmelia.school.student.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.bookself.read.ActivityHolder;
import com.fenmelia.school.student.ui.bookself.read.BookmarksItemClickListener;
import com.fenmelia.school.student.ui.bookself.read.CatalogueItemClickListener;
import com.fenmelia.school.student.ui.bookself.read.FontSettingListener;
import com.fenmelia.school.student.ui.bookself.read.InfoDisplayItemClickListener;
import com.fenmelia.school.student.ui.bookself.read.NotesItemClickListener;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.ui.bookself.read.VideoPlayerActivity;
import com.fenmelia.school.student.ui.pop.BookCataloguePop;
import com.fenmelia.school.student.ui.pop.BookmarksPop;
import com.fenmelia.school.student.ui.pop.FontSettingPop;
import com.fenmelia.school.student.ui.pop.InfoDisplayPop;
import com.fenmelia.school.student.ui.pop.NotesPop;

import app.listener.CallbackClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.text.StringsKt;

import com.lxj.xpopup.core.PopupInfo;

import u1.ContextExt;
import kotlin.jvm.internal.Intrinsics;

public class ActivityReadBookDetailBindingImpl extends ActivityReadBookDetailBinding implements OnClickListener$Listener {

    /**
     * No include layouts are declared, so mapBindings gets null here; the toolbar include is found
     * by id and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: include_toolbar to 7,
        // smart_refresh_layout to 8, the web view frame to 9 and ll_bottom to 10. Slots 0 to 6
        // hold the root and the six text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 7);
        sViewsWithIds.put(R.id.smart_refresh_layout, 8);
        sViewsWithIds.put(R.id.frameContent_webview, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Root layout in slot 0; the six text views in slots 1 to 6 each open one panel or screen when
     * tapped.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * mCallback29 through mCallback34 forward clicks to _internalCallbackOnClick with source ids 1
     * through 6, fixed in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;


    public ActivityReadBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 6 are the text views, and 7 to 10 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReadBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding observes no fields, so the local field count is 0. includeToolbar is null
        // when slot 7 holds no view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (bindings[7] != null) ? IncludeToolbarBinding.bind((View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so later lookups on the root view find it.
        setRootTag(root);
        // listeners
        mCallback34 = new CallbackClickListener(this, 6);
        mCallback32 = new CallbackClickListener(this, 4);
        mCallback33 = new CallbackClickListener(this, 5);
        mCallback30 = new CallbackClickListener(this, 2);
        mCallback31 = new CallbackClickListener(this, 3);
        mCallback29 = new CallbackClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value and
                // any pending 0x1, so the next pass sees only the listener flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including 0x1 from setClick, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click holder, the same id passed to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.bookself.read.ActivityHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.bookself.read.ActivityHolder Click) {
        // Callbacks read mClick at tap time, so a new holder takes effect on the next tap without
        // any view being rebound.
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 alone changes nothing in executeBindings. Example: after construction the
            // flags are 0x2; a setClick before the first pass makes them 0x3, and the pass
            // attaches the listeners and clears the flags to 0. A later setClick leaves 0x1, and
            // that pass does no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setClick that arrives during the pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. They never need replacing, since
        // each one reads the holder when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView5.setOnClickListener(mCallback33);
            this.mboundView6.setOnClickListener(mCallback34);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every popup opened here slides in from the bottom
        PopupAnimation animation = PopupAnimation.TranslateFromBottom;
        // Source ids match the constructor's callbacks: 1 catalogue, 2 notes, 3 bookmarks, 4 info
        // display, 5 font settings, 6 video player. Each case reads mClick once and does nothing
        // when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ActivityHolder click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    ReadBookDetailActivity activity = click.activity;
                    // With no chapters yet, the tap starts loading the chapter tree for bookId,
                    // shows a toast and leaves without opening the popup. A later tap opens it
                    // once the list is filled.
                    if (activity.chapterList.isEmpty()) {
                        activity.getBookDetailViewModel().loadChaptersTree(activity.bookId);
                        ContextExt.toast(activity, "\u6b63\u5728\u52a0\u8f7d\u7ae0\u8282\u5217\u8868...");
                        break;
                    }
                    // The catalogue is built once and cached on the activity. Its buy status,
                    // chapter list and initial selection therefore come from the first opening
                    // only.
                    if (activity.catalogueDialog == null) {
                        ArrayList chapterList = activity.chapterList;
                        String buyStatus = activity.buyStatus;
                        BookCataloguePop pop = activity.catalogueDialog = new BookCataloguePop(activity, buyStatus, chapterList);
                        String chapterId = activity.chapterId;
                        // The chapter id is parsed with toIntOrNull: "12" selects 12, while "abc"
                        // or a null id passes null.
                        pop.setSelectedChapter(chapterId != null ? StringsKt.toIntOrNull(chapterId) : null);
                    }
                    BookCataloguePop cataloguePop = activity.catalogueDialog;
                    // Throws NullPointerException if the popup is still null; the branch above
                    // assigns it when missing.
                    Intrinsics.checkNotNull(cataloguePop);
                    // The item listener is replaced on every tap and bound to the current
                    // activity.
                    cataloguePop.itemClickListener = new CatalogueItemClickListener(activity);
                    // Options are set only when no view is cached yet; later taps reuse the same
                    // view and only call show.
                    if (activity.catalogueView == null) {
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
                        options.popupPosition = null;
                        options.hasStatusBarShadow = disabled;
                        options.hasStatusBar = enabled;
                        options.hasNavigationBar = enabled;
                        options.navigationBarColor = 0;
                        // The catalogue and font panels move up with the soft keyboard; the info,
                        // notes and bookmark panels set this to false.
                        options.moveUpToKeyboard = enabled;
                        options.isLightNavigationBar = false;
                        options.isClickThrough = disabled;
                        options.viewMode = false;
                        options.destroyOnDismiss = disabled;
                        options.popupAnimation = animation;
                        BasePopupView popupView = activity.catalogueDialog;
                        popupView.popupInfo = options;
                        activity.catalogueView = popupView;
                    }
                    BasePopupView cataloguePopupView = activity.catalogueView;
                    if (cataloguePopupView != null) {
                        cataloguePopupView.show();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ActivityHolder click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Extras are constant on every tap: a fixed video address and a title string,
                    // under the keys videoUrl and videoTitle.
                    Pair[] pairs = {new Pair<>("videoUrl", "https://media.example/video/sample.mp4"),
                            new Pair<>("videoTitle", "\u89c6\u9891\u64ad\u653e")};
                    Context context = click.activity;
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // Arrays.copyOf with length 2 hands both pairs, in a new array, to putExtras
                    // for this intent.
                    ContextExt.putExtras(intent, Arrays.copyOf(pairs, 2));
                    context.startActivity(intent);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ActivityHolder click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Unlike the catalogue and font panels, this popup is rebuilt on every tap, so
                    // it always carries the current book and chapter ids. Its options differ from
                    // the other panels in viewMode, set to true.
                    ReadBookDetailActivity activity = click.activity;
                    String bookId = activity.bookId;
                    String chapterId = activity.chapterId;
                    // The info popup and infoView are overwritten on each tap, replacing whatever
                    // instance the activity held before.
                    activity.infoPop = new InfoDisplayPop(activity, bookId, chapterId);
                    activity.infoPop.setOnItemClickListener(new InfoDisplayItemClickListener(activity));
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
                    options.popupPosition = null;
                    options.hasStatusBarShadow = disabled;
                    options.hasStatusBar = enabled;
                    options.hasNavigationBar = enabled;
                    options.navigationBarColor = 0;
                    options.isLightNavigationBar = false;
                    options.isClickThrough = disabled;
                    options.viewMode = true;
                    options.moveUpToKeyboard = disabled;
                    options.destroyOnDismiss = disabled;
                    options.popupAnimation = animation;
                    BasePopupView popupView = activity.infoPop;
                    popupView.popupInfo = options;
                    activity.infoView = popupView;
                    popupView.show();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ActivityHolder click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    ReadBookDetailActivity activity = click.activity;
                    if (activity.fontSettingPop == null) {
                        // The font popup is created once per activity and reused on later taps.
                        activity.fontSettingPop = new FontSettingPop(activity);
                    }
                    FontSettingPop fontSettingPop = activity.fontSettingPop;
                    Intrinsics.checkNotNull(fontSettingPop);
                    // A fresh listener holding both the activity and the current holder is set on
                    // each tap, so it follows the latest holder.
                    fontSettingPop.setOnFontSettingListener(new FontSettingListener(activity, click));
                    // One-time option setup, keyed on fontSettingView being null, as for the
                    // catalogue.
                    if (activity.fontSettingView == null) {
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
                        options.popupPosition = null;
                        options.hasStatusBarShadow = disabled;
                        options.hasStatusBar = enabled;
                        options.hasNavigationBar = enabled;
                        options.navigationBarColor = 0;
                        options.moveUpToKeyboard = enabled;
                        options.isLightNavigationBar = false;
                        options.isClickThrough = disabled;
                        options.viewMode = false;
                        options.destroyOnDismiss = disabled;
                        options.popupAnimation = animation;
                        BasePopupView popupView = activity.fontSettingPop;
                        popupView.popupInfo = options;
                        activity.fontSettingView = popupView;
                    }
                    BasePopupView fontSettingPopupView = activity.fontSettingView;
                    if (fontSettingPopupView != null) {
                        fontSettingPopupView.show();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ActivityHolder click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    ReadBookDetailActivity activity = click.activity;
                    String chapterId = activity.chapterId;
                    // Only an empty chapter id stops here. A null id passes on, and NotesPop then
                    // receives null.
                    if (chapterId != null && chapterId.length() == 0) {
                        ContextExt.toast(activity, "\u8bf7\u5148\u9009\u62e9\u7ae0\u8282");
                        break;
                    }
                    String currentChapterId = activity.chapterId;
                    // The notes popup is rebuilt on every tap for the current chapter and stored
                    // on the activity. No view field is cached for it, so its options are set each
                    // time.
                    NotesPop pop = new NotesPop(activity, currentChapterId);
                    activity.notesPop = pop;
                    pop.onItemClickListener = new NotesItemClickListener(activity);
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
                    options.popupPosition = null;
                    options.hasStatusBarShadow = disabled;
                    options.hasStatusBar = enabled;
                    options.hasNavigationBar = enabled;
                    options.navigationBarColor = 0;
                    options.isLightNavigationBar = false;
                    options.isClickThrough = disabled;
                    options.viewMode = false;
                    options.destroyOnDismiss = disabled;
                    options.moveUpToKeyboard = disabled;
                    options.popupAnimation = animation;
                    pop.popupInfo = options;
                    pop.show();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ActivityHolder click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    ReadBookDetailActivity activity = click.activity;
                    String chapterId = activity.chapterId;
                    // Same empty-id guard as the notes panel.
                    if (chapterId != null && chapterId.length() == 0) {
                        ContextExt.toast(activity, "\u8bf7\u5148\u9009\u62e9\u7ae0\u8282");
                        break;
                    }
                    // The bookmarks popup is created once, so its chapter list and item listener
                    // come from the first tap that reaches here.
                    if (activity.bookmarksPop == null) {
                        String currentChapterId = activity.chapterId;
                        ArrayList chapterList = activity.chapterList;
                        activity.bookmarksPop = new BookmarksPop(activity, currentChapterId, chapterList);
                        activity.bookmarksPop.itemClickListener = new BookmarksItemClickListener(activity);
                    }
                    BookmarksPop bookmarksPop = activity.bookmarksPop;
                    if (bookmarksPop != null) {
                        String currentChapterId = activity.chapterId;
                        // The popup's bookId is compared with the current chapter id. When they
                        // differ, it takes that id and loadIfBookIdPresent runs.
                        if (!Intrinsics.areEqual(bookmarksPop.bookId, currentChapterId)) {
                            bookmarksPop.bookId = currentChapterId;
                            bookmarksPop.loadIfBookIdPresent();
                        }
                    }
                    // Options are attached once, on the first tap that creates the view.
                    if (activity.bookmarksView == null) {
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
                        options.popupPosition = null;
                        options.hasStatusBarShadow = disabled;
                        options.hasStatusBar = enabled;
                        options.hasNavigationBar = enabled;
                        options.navigationBarColor = 0;
                        options.isLightNavigationBar = false;
                        options.isClickThrough = disabled;
                        options.viewMode = false;
                        options.destroyOnDismiss = disabled;
                        options.moveUpToKeyboard = disabled;
                        options.popupAnimation = animation;
                        BasePopupView popupView = activity.bookmarksPop;
                        popupView.popupInfo = options;
                        activity.bookmarksView = popupView;
                    }
                    BasePopupView bookmarksPopupView = activity.bookmarksView;
                    if (bookmarksPopupView != null) {
                        bookmarksPopupView.show();
                    }
                    // After the popup is shown, loadIfBookIdPresent is called again on every tap
                    // that reaches this point. This includes a tap that just updated bookId above.
                    BookmarksPop shownBookmarksPop = activity.bookmarksPop;
                    if (shownBookmarksPop != null) {
                        shownBookmarksPop.loadIfBookIdPresent();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): rebind of the click listeners
    flag mapping end*/
}
