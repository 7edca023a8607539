/*
 * A Kotlin one-argument callback that carries out most of the "me" screen's reactions, with the
 * work chosen by caseId. Cases 1 to 6 take a Result2 and pass it to parseState, pairing a success
 * case with an error case from this same class. So one instance built with a dispatcher id creates
 * the later handlers: 1 to 17 and 18, 2 to 20 with no error handler, 3 to 9 and 10, 4 to 7 and 8,
 * 5 to 15 and 16, and 6 to 13 and 14. The success cases update the fragment's state, such as
 * userInfo, phoneNumber and the phone-change popups, and its views, show toasts or start other
 * screens. Error cases show the AppException message. Each case returns Unit.
 */
package com.fenmelia.school.student.ui.me;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.data.model.bean.UserMappingRsp;
import com.fenmelia.school.student.data.model.bean.WxParamResponse;
import com.fenmelia.school.student.databinding.FragmentMeBinding;
import com.fenmelia.school.student.ui.LoginActivity;
import com.fenmelia.school.student.ui.MainActivity;
import com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop;

import java.util.Arrays;

import util.AppContext;
import login.LoginCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;
import me.hgj.jetpackmvvm.network.AppException;
import com.lxj.xpopup.core.PopupInfo;
import app.result.Result2;
import app.wechat.WeChatLoginHelper;

public final class MeFragmentHandler implements Function1 {
    public final int caseId;
    public final MeFragment fragment;

    public MeFragmentHandler(MeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MeFragment meFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                ListDataUiState listDataUiState = (ListDataUiState) obj;
                int i = MeFragment.INITIAL_STATE;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the production-book card
                // shows only when the list has at least one item.
                if (listDataUiState.getListData().isEmpty()) {
                    ViewDataBinding viewDataBinding = meFragment.getMDatabind();
                    ((FragmentMeBinding) viewDataBinding).cvProductionBook.setVisibility(8);
                } else {
                    ViewDataBinding viewDataBinding2 = meFragment.getMDatabind();
                    ((FragmentMeBinding) viewDataBinding2).cvProductionBook.setVisibility(0);
                }
                return unit;
            case 1:
                Result2 result2 = (Result2) obj;
                int i2 = MeFragment.INITIAL_STATE;
                // A code-send result: success goes to case 17 and failure to case 18.
                BaseViewModelExtKt.parseState(meFragment, result2, new MeFragmentHandler(meFragment, 17), new MeFragmentHandler(meFragment, 18));
                return unit;
            case 2:
                Result2 result = (Result2) obj;
                int i3 = MeFragment.INITIAL_STATE;
                // Only a success handler, case 20, is given here. Errors reach no handler in this
                // class.
                BaseViewModelExtKt.parseState(meFragment, result, new MeFragmentHandler(meFragment, 20), null);
                return unit;
            case 3:
                Result2 resultState = (Result2) obj;
                int i4 = MeFragment.INITIAL_STATE;
                // A second code-send flow, with cases 9 and 10 giving the same toasts as cases 17
                // and 18.
                BaseViewModelExtKt.parseState(meFragment, resultState, new MeFragmentHandler(meFragment, 9), new MeFragmentHandler(meFragment, 10));
                return unit;
            case 4:
                Result2 result3 = (Result2) obj;
                int i5 = MeFragment.INITIAL_STATE;
                // Case 7 receives the parameters for WeChat login and case 8 shows the error.
                BaseViewModelExtKt.parseState(meFragment, result3, new MeFragmentHandler(meFragment, 7), new MeFragmentHandler(meFragment, 8));
                return unit;
            case 5:
                Result2 result4 = (Result2) obj;
                int i6 = MeFragment.INITIAL_STATE;
                // Case 15 reloads the user info after this request succeeds.
                BaseViewModelExtKt.parseState(meFragment, result4, new MeFragmentHandler(meFragment, 15), new MeFragmentHandler(meFragment, 16));
                return unit;
            case 6:
                Result2 result5 = (Result2) obj;
                int i7 = MeFragment.INITIAL_STATE;
                // Case 13 handles the account-cancellation result and case 14 its failure.
                BaseViewModelExtKt.parseState(meFragment, result5, new MeFragmentHandler(meFragment, 13), new MeFragmentHandler(meFragment, 14));
                return unit;
            case 7:
                WxParamResponse wxParamResponse = (WxParamResponse) obj;
                int i8 = MeFragment.INITIAL_STATE;
                // The response's state is stored in phoneNumber as a string and later passed to
                // login. A null response keeps whatever phoneNumber held before.
                if (wxParamResponse != null) {
                    meFragment.phoneNumber = String.valueOf(wxParamResponse.getState());
                }
                // The checks run in order, and each failure shows its own toast and returns before
                // login is tried: SDK helper missing, app not installed, app version too old. Any
                // exception during the checks also aborts with a toast.
                try {
                    WeChatLoginHelper helper = WeChatLoginHelper.getInstance();
                    if (helper == null) {
                        meFragment.showToast("微信SDK初始化失败，请重试");
                        return unit;
                    } else if (!helper.isWeChatInstalled()) {
                        meFragment.showToast("请先安装微信客户端");
                        return unit;
                    } else if (!helper.isWeChatApiSupported()) {
                        meFragment.showToast("您的微信版本过低，请升级后重试");
                        return unit;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    meFragment.showToast("微信检测失败，请重试");
                    return unit;
                }
                try {
                    // The login gets phoneNumber and a LoginCallback bound to this fragment. A
                    // failure to start it is caught and reported with a toast, not thrown.
                    WeChatLoginHelper.getInstance().login(meFragment.phoneNumber, new LoginCallback(1, meFragment));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    meFragment.showToast("启动微信登录失败，请重试");
                }
                return unit;
            case 8:
                AppException appException = (AppException) obj;
                int i9 = MeFragment.INITIAL_STATE;
                meFragment.showToast(appException.getErrorMsg());
                return unit;
            case 9:
                Boolean bool = (Boolean) obj;
                int i10 = MeFragment.INITIAL_STATE;
                // areEqual against TRUE sends both FALSE and null to the failure toast.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    meFragment.showToast("验证码已发送");
                } else {
                    meFragment.showToast("验证码发送失败");
                }
                return unit;
            case 10:
                AppException appException2 = (AppException) obj;
                int i11 = MeFragment.INITIAL_STATE;
                // stringPlus appends the error message to the prefix, and a null message is
                // appended as the text "null".
                meFragment.showToast(Intrinsics.stringPlus("验证码发送失败: ", appException2.getErrorMsg()));
                return unit;
            case 11:
                UserInfo userInfo = (UserInfo) obj;
                int i12 = MeFragment.INITIAL_STATE;
                ViewDataBinding viewDataBinding3 = meFragment.getMDatabind();
                ((FragmentMeBinding) viewDataBinding3).swipeRefresh.setRefreshing(false);
                if (userInfo != null) {
                    Glide.with(meFragment).load(userInfo.getProfileUrl()).placeholder(R.mipmap.ic_header_defaut)
                            .error(R.mipmap.ic_header_defaut).circleCrop().into(((FragmentMeBinding) meFragment.getMDatabind()).ivAvatar);
                    ((FragmentMeBinding) meFragment.getMDatabind()).tvName.setText(userInfo.getName());
                    ((FragmentMeBinding) meFragment.getMDatabind()).tvPhone.setText(userInfo.getPhoneNum());
                    String wechat = userInfo.getWechat();
                    // A null or empty WeChat name leaves the field's earlier text in place.
                    if (wechat != null && wechat.length() != 0) {
                        ((FragmentMeBinding) meFragment.getMDatabind()).tvWechat.setText(userInfo.getWechat());
                    }
                    // Each mapping with partyType 4 writes its orgName, so if there are several,
                    // the last one wins.
                    for (UserMappingRsp userMappingRsp : userInfo.getUserMappingRsps()) {
                        if (userMappingRsp.getPartyType() == 4) {
                            ((FragmentMeBinding) meFragment.getMDatabind()).tvSchool.setText(userMappingRsp.getOrgName());
                        }
                    }
                    // userInfo is stored only when the response is non-null, so an empty reload
                    // keeps the previous user.
                    meFragment.userInfo = userInfo;
                    // decodeInt returns -1 when "party_type" was never stored. So a missing value,
                    // like any value other than 4, hides the authored row and replaces the school
                    // text with the prompt.
                    if (MMKV.defaultMMKV().decodeInt("party_type", -1) == 4) {
                        ((FragmentMeBinding) meFragment.getMDatabind()).llAuthored.setVisibility(0);
                    } else {
                        ((FragmentMeBinding) meFragment.getMDatabind()).llAuthored.setVisibility(8);
                        ((FragmentMeBinding) meFragment.getMDatabind()).tvSchool.setText("去认证");
                    }
                }
                return unit;
            case 12:
                AppException appException3 = (AppException) obj;
                int i13 = MeFragment.INITIAL_STATE;
                meFragment.showToast(appException3.getErrorMsg());
                return unit;
            case 13:
                Boolean bool2 = (Boolean) obj;
                int i14 = MeFragment.INITIAL_STATE;
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    meFragment.showToast("注销申请已提交");
                    // Login data is cleared and the need-login flag is set before LoginActivity
                    // starts, so the new screen sees a logged-out state.
                    AppContext.clearLoginInfo();
                    AppContext.setNeedLogin(true);
                    FragmentActivity requireActivity = meFragment.requireActivity();
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(requireActivity, LoginActivity.class);
                    u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                    requireActivity.startActivity(intent);
                    // The host is finished only when it is MainActivity. Any other host activity
                    // stays on the back stack.
                    if (requireActivity instanceof MainActivity) {
                        requireActivity.finish();
                    }
                } else {
                    meFragment.showToast("注销失败，请稍后重试");
                }
                return unit;
            case 14:
                AppException appException4 = (AppException) obj;
                int i15 = MeFragment.INITIAL_STATE;
                meFragment.showToast(Intrinsics.stringPlus("注销失败：", appException4.getErrorMsg()));
                return unit;
            case 15:
                Boolean bool3 = (Boolean) obj;
                int i16 = MeFragment.INITIAL_STATE;
                // The Boolean is ignored: any successful result reloads the user info, with true
                // as the argument.
                meFragment.getMeViewModel().getUserInfo(true);
                return unit;
            case 16:
                AppException appException5 = (AppException) obj;
                int i17 = MeFragment.INITIAL_STATE;
                meFragment.showToast(appException5.getErrorMsg());
                return unit;
            case 17:
                Boolean bool4 = (Boolean) obj;
                int i18 = MeFragment.INITIAL_STATE;
                if (Intrinsics.areEqual(bool4, Boolean.TRUE)) {
                    meFragment.showToast("验证码已发送");
                } else {
                    meFragment.showToast("验证码发送失败");
                }
                return unit;
            case 18:
                AppException appException6 = (AppException) obj;
                int i19 = MeFragment.INITIAL_STATE;
                meFragment.showToast(Intrinsics.stringPlus("验证码发送失败: ", appException6.getErrorMsg()));
                return unit;
            case 19:
                AppException appException7 = (AppException) obj;
                int i20 = MeFragment.INITIAL_STATE;
                meFragment.showToast(Intrinsics.stringPlus("手机号更换失败: ", appException7.getErrorMsg()));
                return unit;
            default:
                Boolean bool5 = (Boolean) obj;
                int i21 = MeFragment.INITIAL_STATE;
                // When step one's code check returns TRUE, the step-one popup, if one exists, is
                // dismissed and a new step-two popup is built with listeners bound to this
                // fragment. The popup is stored in the fragment before it is configured and shown.
                if (Intrinsics.areEqual(bool5, Boolean.TRUE)) {
                    BottomPopupView step1Pop = meFragment.changePhoneStep1Pop;
                    if (step1Pop != null) {
                        step1Pop.dismiss();
                    }
                    Context requireContext = meFragment.requireContext();
                    ChangePhoneStep2Pop changePhoneStep2Pop = new ChangePhoneStep2Pop(requireContext);
                    changePhoneStep2Pop.sendCodeListener = new MeStep2SendCodeListener(meFragment);
                    changePhoneStep2Pop.confirmListener = new MeStep2ConfirmListener(meFragment);
                    meFragment.changePhoneStep2Pop = changePhoneStep2Pop;
                    meFragment.requireContext();
                    // The popup closes on back press, outside touch or auto dismiss. It has a dim
                    // background without blur, moves up with the keyboard, slides in from the
                    // bottom, and is not destroyed when dismissed.
                    PopupInfo popupOptions = new PopupInfo();
                    Boolean bool6 = Boolean.TRUE;
                    popupOptions.dismissOnBackPressed = bool6;
                    popupOptions.dismissOnTouchOutside = bool6;
                    popupOptions.autoDismiss = bool6;
                    popupOptions.hasShadowBg = bool6;
                    Boolean bool7 = Boolean.FALSE;
                    popupOptions.hasBlurBg = bool7;
                    popupOptions.atView = null;
                    popupOptions.customAnimator = null;
                    popupOptions.autoOpenSoftInput = bool7;
                    popupOptions.popupPosition = null;
                    popupOptions.hasStatusBarShadow = bool7;
                    popupOptions.hasStatusBar = bool6;
                    popupOptions.hasNavigationBar = bool6;
                    popupOptions.navigationBarColor = 0;
                    popupOptions.moveUpToKeyboard = bool6;
                    popupOptions.isLightNavigationBar = false;
                    popupOptions.isClickThrough = bool7;
                    popupOptions.viewMode = false;
                    popupOptions.destroyOnDismiss = bool7;
                    popupOptions.popupAnimation = PopupAnimation.TranslateFromBottom;
                    BasePopupView step2Pop = meFragment.changePhoneStep2Pop;
                    // popupInfo must be set before show(), because show reads these options.
                    step2Pop.popupInfo = popupOptions;
                    step2Pop.show();
                } else {
                    meFragment.showToast("验证码校验失败");
                }
                return unit;
        }
    }
}
