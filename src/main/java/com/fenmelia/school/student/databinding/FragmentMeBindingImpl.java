/*
 * Binds a fragment layout's 28 view slots and routes taps on 13 of them through one numbered
 * dispatcher to an opener object supplied with setClick. Each listener carries the same number as
 * the view's slot in the bindings array, so a tap on slot n reaches case n of
 * _internalCallbackOnClick. Dirty flags, guarded by synchronized(this), decide what
 * executeBindings applies, and only the full-invalidate bit attaches the listeners. Taps read the
 * current opener at click time, so replacing it needs no reattachment. The cases start activities,
 * show popups or open web pages through the opener's fragment.
 */
package com.fenmelia.school.student.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.me.AuthorCenterActivity;
import com.fenmelia.school.student.ui.me.MeFragment;
import com.fenmelia.school.student.ui.me.MeLogoutConfirmListener;
import com.fenmelia.school.student.ui.me.MeStep1NextStepListener;
import com.fenmelia.school.student.ui.me.MeStep1SendCodeListener;
import com.fenmelia.school.student.ui.me.MyOrderListActivity;
import com.fenmelia.school.student.ui.me.MePersonInfoOpener;
import com.fenmelia.school.student.ui.me.author.AddAuthorActivity;
import com.fenmelia.school.student.ui.me.feedback.FeedbackActivity;
import com.fenmelia.school.student.ui.me.production.ProductionBookListActivity;
import com.fenmelia.school.student.ui.pop.ChangePhoneStep1Pop;
import com.fenmelia.school.student.ui.pop.LogoutTipPop;
import com.fenmelia.school.student.ui.pop.WaringTipPop;
import com.fenmelia.school.student.viewmodel.request.RequestLoginViewModel;

import java.util.Arrays;

import common.WebUrlCompanion;

import kotlin.Pair;

import app.listener.CallbackClickListener;

import com.lxj.xpopup.core.PopupInfo;

import u1.ContextExt;

/**
 * Implements the listener interface so that the constructor can hand itself to each
 * CallbackClickListener together with that listener's case number.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 14 to 27, after the
        // expression-bound slots 0 to 13, so that mapBindings can fill one 28-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.tv_book, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.ll_authored, 17);
        sViewsWithIds.put(R.id.tv_school, 18);
        sViewsWithIds.put(R.id.tv_phone, 19);
        sViewsWithIds.put(R.id.tv_wechat, 20);
        sViewsWithIds.put(R.id.ll_log_out, 21);
        sViewsWithIds.put(R.id.ll_privacy, 22);
        sViewsWithIds.put(R.id.ll_feedback, 23);
        sViewsWithIds.put(R.id.ll_protocol, 24);
        sViewsWithIds.put(R.id.cv_production_book, 25);
        sViewsWithIds.put(R.id.ll_production_book, 26);
        sViewsWithIds.put(R.id.tv_logout, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The mboundView fields hold the tappable views in slots 2 to 13. These slots have no entry in
     * sViewsWithIds, so the base binding has no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each mCallback field's number is its id plus 7, so mCallback17 has id 10 and is attached to
     * the view in slot 10, and mCallback8 has id 1 and is attached to ivAvatar in slot 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 28-slot array: views with binding tags go to
     * their tag index and views with ids go to the slot given in sViewsWithIds.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared. The id-mapped views are passed in the base
        // class's field order, and slot 0 is the SwipeRefreshLayout root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags that mapBindings used to find these views makes them ordinary views
        // once they are mapped.
        this.ivAvatar.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefresh.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback17 = new CallbackClickListener(this, 10);
        mCallback15 = new CallbackClickListener(this, 8);
        mCallback13 = new CallbackClickListener(this, 6);
        mCallback11 = new CallbackClickListener(this, 4);
        mCallback19 = new CallbackClickListener(this, 12);
        mCallback8 = new CallbackClickListener(this, 1);
        mCallback20 = new CallbackClickListener(this, 13);
        mCallback16 = new CallbackClickListener(this, 9);
        mCallback14 = new CallbackClickListener(this, 7);
        mCallback12 = new CallbackClickListener(this, 5);
        mCallback10 = new CallbackClickListener(this, 3);
        mCallback9 = new CallbackClickListener(this, 2);
        mCallback18 = new CallbackClickListener(this, 11);
        // invalidateAll runs only after every callback field is assigned, because the pass it
        // schedules attaches these fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value and any pending 0x1 with just 0x4, which
                // is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 sets the click opener and id 6 sets the view model. Any other id returns false,
        // which tells the caller that this binding has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.me.MePersonInfoOpener) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.me.MePersonInfoOpener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the opener change, and property id 2 matches the id that setVariable
            // uses for the click variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.MeViewModel ViewModel) {
        // The view model is only stored: no flag is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observed local fields, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so any flag set while the views are
        // being updated stays for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches listeners. A setClick alone (0x1) leaves them as
        // they are, and the taps still reach the new opener because the dispatcher reads mClick at
        // tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback17);
            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView12.setOnClickListener(mCallback19);
            this.mboundView13.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
            this.mboundView8.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        // mClick is read once, so every case works with the same opener. Every case checks it for
        // null, so taps before setClick do nothing, and an id outside 1 to 13 matches no case.
        MePersonInfoOpener click = mClick;
            // The three popup cases (6, 8 and 13) share this bottom slide-in animation.
            PopupAnimation animation = PopupAnimation.TranslateFromBottom;

        switch(id) {
            // Cases 1 to 3 (the avatar in slot 1 and the views in slots 2 and 3) all open the
            // person info page.
            case 1: {
                if (click != null) {
                    click.openPersonInfo();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.openPersonInfo();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.openPersonInfo();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    // If the key was never stored, the default is -1, which is not 4, so the
                    // add-author screen opens. Only a stored value of exactly 4 leads to the
                    // author center.
                    int partyType = MMKV.defaultMMKV().decodeInt("party_type", -1);
                    Fragment fragment = click.meFragment;
                    // party type 4 goes to the author center, any other to adding an author
                    if (partyType != 4) {
                        // requireActivity throws if the fragment is not attached to an activity.
                        Context context = fragment.requireActivity();
                        // The empty Pair array means putExtras adds no extras. Cases 5, 11 and 12
                        // launch their activities the same way.
                        Pair[] pairs = new Pair[0];
                        Intent intent = new Intent(context, AddAuthorActivity.class);
                        ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                        context.startActivity(intent);
                        break;
                    }
                    Context context = fragment.requireActivity();
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(context, AuthorCenterActivity.class);
                    ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                    context.startActivity(intent);
                }
                break;
            }
            case 5: {
                if (click != null) {
                    Context context = click.meFragment.requireActivity();
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(context, MyOrderListActivity.class);
                    ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                    context.startActivity(intent);
                }
                break;
            }
            case 6: {
                if (click != null) {
                    MeFragment fragment = click.meFragment;
                    UserInfo userInfo = fragment.userInfo;
                    // Without loaded user info there is no phone number to pass on, so the toast
                    // after this block is shown instead of the popup.
                    if (userInfo != null) {
                        String phoneNum = userInfo.getPhoneNum();
                        Context context = fragment.requireContext();
                        ChangePhoneStep1Pop pop = new ChangePhoneStep1Pop(context);
                        pop.phone = phoneNum;
                        pop.nextStepListener = new MeStep1NextStepListener(fragment);
                        pop.sendCodeListener = new MeStep1SendCodeListener(fragment);
                        // The popup is stored on the fragment and then shown through that field,
                        // so the fragment holds the live step-one popup that its next-step and
                        // send-code listeners are built around.
                        fragment.changePhoneStep1Pop = pop;
                        fragment.requireContext();
                        // popup options, shown sliding in from the bottom
                        PopupInfo options = new PopupInfo();
                        // These options close the popup on a back press or an outside tap, dim the
                        // background with a shadow and no blur, move the popup up for the
                        // keyboard, and keep it after dismissal because destroyOnDismiss is off.
                        // Cases 8 and 13 use the same set.
                        Boolean on = Boolean.TRUE;
                        options.dismissOnBackPressed = on;
                        options.dismissOnTouchOutside = on;
                        options.autoDismiss = on;
                        options.hasShadowBg = on;
                        Boolean off = Boolean.FALSE;
                        options.hasBlurBg = off;
                        options.atView = null;
                        options.customAnimator = null;
                        options.autoOpenSoftInput = off;
                        options.popupPosition = null;
                        options.hasStatusBarShadow = off;
                        options.hasStatusBar = on;
                        options.hasNavigationBar = on;
                        options.navigationBarColor = 0;
                        options.moveUpToKeyboard = on;
                        options.isLightNavigationBar = false;
                        options.isClickThrough = off;
                        options.viewMode = false;
                        options.destroyOnDismiss = off;
                        options.popupAnimation = animation;
                        BasePopupView popupView = fragment.changePhoneStep1Pop;
                        popupView.popupInfo = options;
                        popupView.show();
                        break;
                    }
                    fragment.showToast("\u672a\u83b7\u53d6\u5230\u7528\u6237\u4fe1\u606f");
                }
                break;
            }
            case 7: {
                if (click != null) {
                    MeFragment fragment = click.meFragment;
                    UserInfo userInfo = fragment.userInfo;
                    // The toast is shown only when userInfo and its wechat value are both non-null
                    // and the value's length is above 0. A null userInfo, a null wechat value or a
                    // length of 0 falls through to the request below.
                    if ((userInfo != null ? userInfo.getWechat() : null) != null) {
                        String wechat = fragment.userInfo.getWechat();
                        if (wechat.length() > 0) {
                            fragment.showToast("\u5df2\u7ed1\u5b9a\u5fae\u4fe1");
                            break;
                        }
                    }
                    // The fragment's login view model is asked for WeChat parameters.
                    fragment.getLoginViewModel().getWxParam();
                }
                break;
            }
            case 8: {
                if (click != null) {
                    MeFragment fragment = click.meFragment;
                    Context context = fragment.requireContext();
                    int iconRes = R.mipmap.ic_red_waring;
                    // The warning popup gets a title, a message and a red warning icon. Unlike the
                    // popups in cases 6 and 13, it is kept only in this local variable.
                    WaringTipPop pop = new WaringTipPop(context, "\u8d26\u53f7\u6ce8\u9500",
                            "\u5982\u786e\u8ba4\u7533\u8bf7\u8d26\u53f7\u6ce8\u9500\uff0c\u5e73\u53f0\u5c06\u572814\u5929\u5185\u5b8c\u6210\u5904\u7406\uff0c\u5e76\u81ea\u52a8\u6e05\u7a7a\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002\u8bf7\u6ce8\u610f\uff0c\u6240\u6709\u672a\u5b8c\u6210\u7684\u8ba2\u5355\u3001\u672a\u5904\u7406\u7684\u4e8b\u52a1\u3001\u6216\u5728\u6b64\u671f\u95f4\u767b\u5f55\u8d26\u53f7\uff0c\u5747\u53ef\u80fd\u5bfc\u81f4\u6ce8\u9500\u5931\u8d25\uff0c\u8bf7\u5728\u6ce8\u9500\u524d\u59a5\u5584\u5904\u7406\u3002",
                            iconRes);
                    // Confirming the warning is handed to a listener built around the fragment.
                    pop.confirmListener = new MeLogoutConfirmListener(fragment);
                    fragment.requireContext();
                    PopupInfo options = new PopupInfo();
                    Boolean on = Boolean.TRUE;
                    options.dismissOnBackPressed = on;
                    options.dismissOnTouchOutside = on;
                    options.autoDismiss = on;
                    options.hasShadowBg = on;
                    Boolean off = Boolean.FALSE;
                    options.hasBlurBg = off;
                    options.atView = null;
                    options.customAnimator = null;
                    options.autoOpenSoftInput = off;
                    options.popupPosition = null;
                    options.hasStatusBarShadow = off;
                    options.hasStatusBar = on;
                    options.hasNavigationBar = on;
                    options.navigationBarColor = 0;
                    options.moveUpToKeyboard = on;
                    options.isLightNavigationBar = false;
                    options.isClickThrough = off;
                    options.viewMode = false;
                    options.destroyOnDismiss = off;
                    options.popupAnimation = animation;
                    pop.popupInfo = options;
                    pop.show();
                }
                break;
            }
            case 9: {
                if (click != null) {
                    WebUrlCompanion.Companion.getClass();
                    // The fragment gets a fixed page address and a title to show. Case 10 does the
                    // same with a different page and title.
                    click.meFragment.showPrivacyPolicy("https://app.example/privacy.html",
                            "\u9690\u79c1\u653f\u7b56");
                }
                break;
            }
            case 10: {
                if (click != null) {
                    WebUrlCompanion.Companion.getClass();
                    click.meFragment.showPrivacyPolicy("https://app.example/license.html",
                            "\u8f6f\u4ef6\u8bb8\u53ef\u670d\u52a1\u534f\u8bae");
                }
                break;
            }
            case 11: {
                if (click != null) {
                    // Cases 11 and 12 each start one activity from the fragment's activity with no
                    // extras.
                    Context context = click.meFragment.requireActivity();
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(context, FeedbackActivity.class);
                    ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                    context.startActivity(intent);
                }
                break;
            }
            case 12: {
                if (click != null) {
                    Context context = click.meFragment.requireActivity();
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(context, ProductionBookListActivity.class);
                    ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                    context.startActivity(intent);
                }
                break;
            }
            case 13: {
                if (click != null) {
                    MeFragment fragment = click.meFragment;
                    Context context = fragment.requireContext();
                    // Each tap creates a new logout popup that replaces the one stored on the
                    // fragment. It is then shown through that field with the shared options.
                    fragment.logoutTipPop = new LogoutTipPop(context);
                    fragment.requireContext();
                    PopupInfo options = new PopupInfo();
                    Boolean on = Boolean.TRUE;
                    options.dismissOnBackPressed = on;
                    options.dismissOnTouchOutside = on;
                    options.autoDismiss = on;
                    options.hasShadowBg = on;
                    Boolean off = Boolean.FALSE;
                    options.hasBlurBg = off;
                    options.atView = null;
                    options.customAnimator = null;
                    options.autoOpenSoftInput = off;
                    options.popupPosition = null;
                    options.hasStatusBarShadow = off;
                    options.hasStatusBar = on;
                    options.hasNavigationBar = on;
                    options.navigationBarColor = 0;
                    options.moveUpToKeyboard = on;
                    options.isLightNavigationBar = false;
                    options.isClickThrough = off;
                    options.viewMode = false;
                    options.destroyOnDismiss = off;
                    options.popupAnimation = animation;
                    BasePopupView popupView = fragment.logoutTipPop;
                    popupView.popupInfo = options;
                    popupView.show();
                }
                break;
            }
        }
    }
}
