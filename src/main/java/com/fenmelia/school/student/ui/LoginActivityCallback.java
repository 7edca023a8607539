/*
 * A single Function1 implementation whose $id picks one of fourteen login-screen handlers, so one
 * class serves many LoginActivity callbacks. Ids 0 to 4 receive a result state and pass it to
 * parseState with a success handler and, except for id 0, an error handler, each a new instance of
 * this class. Ids 5 to 12 and the default branch are those handlers. They deal with WX parameters,
 * verification-code sends, the login result and the app-upgrade check, and share state through
 * fields on the activity and keys in the default MMKV store.
 */
package com.fenmelia.school.student.ui;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.data.model.bean.AppUpgradeResponse;
import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.data.model.bean.UserMappingRsp;
import com.fenmelia.school.student.data.model.bean.WxParamResponse;
import com.fenmelia.school.student.databinding.ActivityLoginregBinding;
import com.fenmelia.school.student.ui.pop.BindPhoneNumPop;
import com.fenmelia.school.student.ui.pop.CodeLoginPop;
import com.fenmelia.school.student.ui.pop.VersionUpdatePop;
import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * An instance holds nothing but its id and activity, so nested handlers are created fresh for each
 * parseState call.
 */
public final class LoginActivityCallback implements Function1 {
    /**
     * Selects the branch of invoke; any value outside 0 to 12 runs the default upgrade handler,
     * which is how id 13 is reached.
     */
    public final int $id;
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity loginActivity, int i) {
        this.$id = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$id;
        // result starts true and is cleared only in the default branch, where it means the update
        // is forced.
        boolean result = true;
        // Holds the party type 3 match in the login branch; it stays null when no such mapping
        // exists.
        Object partyMatch = null;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0: {
                app.result.Result2 resultState = (app.result.Result2) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(resultState, "result");
                // Success goes to id 13, which falls to the default branch; no error handler is
                // passed, so a failure gets no toast from this class.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(loginActivity, resultState, new LoginActivityCallback(loginActivity, 13), null);
                return unit;
            }
            case 1: {
                app.result.Result2 resultState = (app.result.Result2) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(resultState, "it");
                // Pairs 11 and 12: on success the code-login pop starts its countdown, on error
                // the message is toasted.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(loginActivity, resultState, new LoginActivityCallback(loginActivity, 11), new LoginActivityCallback(loginActivity, 12));
                return unit;
            }
            case 2: {
                app.result.Result2 resultState = (app.result.Result2) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(resultState, "it");
                // Pairs 7 and 8, the bind-phone counterparts of 11 and 12.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(loginActivity, resultState, new LoginActivityCallback(loginActivity, 7), new LoginActivityCallback(loginActivity, 8));
                return unit;
            }
            case 3: {
                app.result.Result2 resultState = (app.result.Result2) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(resultState, "result");
                // Pairs 9 and 10: the success handler either completes login or asks to bind a
                // phone, and the error handler toasts the message.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(loginActivity, resultState, new LoginActivityCallback(loginActivity, 9), new LoginActivityCallback(loginActivity, 10));
                return unit;
            }
            case 4: {
                app.result.Result2 resultState = (app.result.Result2) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(resultState, "result");
                // Pairs 5 and 6: WX parameters on success, a toast on error.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(loginActivity, resultState, new LoginActivityCallback(loginActivity, 5), new LoginActivityCallback(loginActivity, 6));
                return unit;
            }
            case 5: {
                WxParamResponse wxParamResponse = (WxParamResponse) obj;
                int modeNone = LoginActivity.MODE_NONE;
                // The state is saved before the privacy check so BindPhoneListener can send it
                // later; a null response keeps the previous wxState but still continues.
                if (wxParamResponse != null) {
                    loginActivity.wxState = String.valueOf(wxParamResponse.getState());
                }
                // Without the box ticked, the tip pop opens with step 2, and its confirm ticks the
                // box and calls launchWeChatLogin, the same call made here directly.
                if (!((ActivityLoginregBinding) loginActivity.getMDatabind()).cbPrivacyPolicy.isChecked()) {
                    loginActivity.showAgreeProtocolTipPop(2);
                } else {
                    loginActivity.launchWeChatLogin();
                }
                return unit;
            }
            case 6: {
                // Error branches 6, 8, 10 and 12 differ only in the parameter name they
                // null-check; each toasts getErrorMsg.
                AppException appException = (AppException) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(appException, "it");
                loginActivity.showToast(appException.getErrorMsg());
                return unit;
            }
            case 7: {
                // The Boolean value itself is not read; reaching this handler counts as a
                // successful send.
                Boolean sent = (Boolean) obj;
                int modeNone = LoginActivity.MODE_NONE;
                loginActivity.getClass();
                u1.ContextExt.toast(loginActivity, "验证码发送成功");
                // The pop exists only after case 9 built it for an unregistered user; without it
                // the toast still shows but no countdown starts.
                BindPhoneNumPop bindPhoneNumPop = loginActivity.bindPhoneNumPop;
                if (bindPhoneNumPop != null) {
                    bindPhoneNumPop.startCountdown();
                } else {
                    unit = null;
                }
                return unit;
            }
            case 8: {
                AppException appException2 = (AppException) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(appException2, "it");
                loginActivity.showToast(appException2.getErrorMsg());
                return unit;
            }
            case 9: {
                UserInfo userInfo = (UserInfo) obj;
                int modeNone = LoginActivity.MODE_NONE;
                // A null user is ignored entirely: no toast, no session and no navigation.
                if (userInfo != null) {
                    loginActivity.getClass();
                    // An unregistered user gets a bind-phone pop instead of a session, and the pop
                    // is kept on the activity so case 7 can start its countdown.
                    if (!userInfo.isRegistered()) {
                        BindPhoneNumPop bindPhoneNumPop = new BindPhoneNumPop(loginActivity);
                        bindPhoneNumPop.confirmListener = new BindPhoneListener(loginActivity);
                        loginActivity.bindPhoneNumPop = bindPhoneNumPop;
                        // The pop can be dismissed by back, by a touch outside and by auto
                        // dismiss; it slides up from the bottom, moves up with the keyboard and
                        // opens the soft input automatically.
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
                        options.popupPosition = null;
                        options.hasStatusBarShadow = no;
                        options.hasStatusBar = yes;
                        options.hasNavigationBar = yes;
                        options.navigationBarColor = 0;
                        options.moveUpToKeyboard = yes;
                        options.isLightNavigationBar = false;
                        options.isClickThrough = no;
                        options.viewMode = false;
                        options.destroyOnDismiss = no;
                        options.autoOpenSoftInput = yes;
                        options.popupAnimation = PopupAnimation.TranslateFromBottom;
                        bindPhoneNumPop.popupInfo = options;
                        bindPhoneNumPop.show();
                        return unit;
                    }
                    // The session is stored as the Gson-serialised user, a login flag and the
                    // access token; the default branch and VersionUpdateListener check that token
                    // key to skip the login screen.
                    MMKV.defaultMMKV().encode("user", new Gson().toJson(userInfo));
                    MMKV.defaultMMKV().encode("login", true);
                    String accessToken = userInfo.getAccessToken();
                    // The token is null-checked only after the user and login flag are written, so
                    // a user with no access token throws with those two keys already stored.
                    Intrinsics.checkNotNullParameter(accessToken, "token");
                    MMKV.defaultMMKV().encode("access_token", accessToken);
                    // Prefer party type 4, then 5, then 3, otherwise the first mapping
                    Iterator<UserMappingRsp> iterator = userInfo.getUserMappingRsps().iterator();
                    // Example: for mappings with party types 3, 5 and 1, the first search finds no
                    // 4, the second returns the 5, and the later searches are skipped. With an
                    // empty list every search gives null and nothing is stored.
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((UserMappingRsp) candidate).getPartyType() != 4);
                    UserMappingRsp mapping = (UserMappingRsp) candidate;
                    if (mapping == null) {
                        Iterator<UserMappingRsp> iterator2 = userInfo.getUserMappingRsps().iterator();
                        Object candidate2;
                        do {
                            if (!iterator2.hasNext()) {
                                candidate2 = null;
                                break;
                            }
                            candidate2 = iterator2.next();
                        } while (((UserMappingRsp) candidate2).getPartyType() != 5);
                        mapping = (UserMappingRsp) candidate2;
                        if (mapping == null) {
                            Iterator<UserMappingRsp> iterator3 = userInfo.getUserMappingRsps().iterator();
                            while (iterator3.hasNext()) {
                                Object next = iterator3.next();
                                if (((UserMappingRsp) next).getPartyType() == 3) {
                                    partyMatch = next;
                                    break;
                                }
                            }
                            mapping = (UserMappingRsp) partyMatch;
                            if (mapping == null) {
                                mapping = (UserMappingRsp) CollectionsKt.firstOrNull(userInfo.getUserMappingRsps());
                            }
                        }
                    }
                    // Only party type 4 writes org_id; for any other type this code leaves that
                    // key as it was.
                    if (mapping != null) {
                        int partyType = mapping.getPartyType();
                        MMKV.defaultMMKV().encode("party_type", partyType);
                        if (mapping.getPartyType() == 4) {
                            int orgId = mapping.getOrgId();
                            MMKV.defaultMMKV().encode("org_id", orgId);
                        }
                    }
                    // getUserInfo is requested before this activity finishes; the Intent carries
                    // no extras because the pair array is empty.
                    loginActivity.getRequestMeViewModel().getUserInfo(false);
                    u1.ContextExt.toast(loginActivity, "登录成功");
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(loginActivity, MainActivity.class);
                    u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                    loginActivity.startActivity(intent);
                    // finish removes the login screen, so going back from MainActivity does not
                    // return here.
                    loginActivity.finish();
                }
                return unit;
            }
            case 10: {
                AppException appException3 = (AppException) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(appException3, "error");
                loginActivity.showToast(appException3.getErrorMsg());
                return unit;
            }
            case 11: {
                // As in case 7 the Boolean is ignored, and a countdown starts only if the activity
                // holds a code-login pop.
                Boolean sent = (Boolean) obj;
                int modeNone = LoginActivity.MODE_NONE;
                loginActivity.getClass();
                u1.ContextExt.toast(loginActivity, "验证码发送成功");
                CodeLoginPop codeLoginPop = loginActivity.codeLoginPop;
                if (codeLoginPop != null) {
                    codeLoginPop.startCountdown();
                } else {
                    unit = null;
                }
                return unit;
            }
            case 12: {
                AppException appException4 = (AppException) obj;
                int modeNone = LoginActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(appException4, "it");
                loginActivity.showToast(appException4.getErrorMsg());
                return unit;
            }
            default: {
                // Default branch, reached through id 13: the list holds upgrade responses, with
                // index 0 the candidate release and index 1 used only to decide whether the update
                // is forced.
                ArrayList list = (ArrayList) obj;
                int modeNone = LoginActivity.MODE_NONE;
                loginActivity.getClass();
                // A null or empty list counts as no update and goes straight to the token check
                // below.
                if (list != null && !list.isEmpty()) {
                    AppUpgradeResponse appUpgradeResponse = (AppUpgradeResponse) list.get(0);
                    // A null first element only logs; neither the token check nor the login
                    // buttons run, so the screen stays as it was.
                    if (appUpgradeResponse == null) {
                        Log.d("LoginActivity", "无版本更新信息");
                    } else {
                        int versionCode;
                        try {
                            // If the app's own package info cannot be read, versionCode becomes
                            // -1, so any server version of 0 or more counts as newer.
                            versionCode = loginActivity.getPackageManager().getPackageInfo(loginActivity.getPackageName(), 0).versionCode;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            versionCode = -1;
                        }
                        int serverVersionCode = appUpgradeResponse.getVersionCode();
                        int status = appUpgradeResponse.getStatus();
                        Log.d("LoginActivity",
                                new StringBuilder("当前版本: ").append(versionCode).append(", 服务器版本: ").append(serverVersionCode).append(", 状态: ")
                                        .append(status).toString());
                        // Example: installed 10, first response 12 with status 1; a second
                        // response of 11 is also newer than 10, so the pop is forced, while a
                        // second response of 9 leaves it optional.
                        if (appUpgradeResponse.getVersionCode() > versionCode) {
                            boolean secondIsNewer;
                            // A missing or null second element counts as not newer.
                            if (list.size() > 1 && list.get(1) != null) {
                                AppUpgradeResponse secondResponse = (AppUpgradeResponse) list.get(1);
                                secondIsNewer = (secondResponse != null ? secondResponse.getVersionCode() : 0) > versionCode;
                            } else {
                                secondIsNewer = false;
                            }
                            // Forced when the server marks it (status 2) or a newer second release exists
                            if (appUpgradeResponse.getStatus() != 2 && !secondIsNewer) {
                                result = false;
                            }
                            // Any earlier update pop is dismissed first, so only the newest one
                            // stays on screen.
                            VersionUpdatePop previousPop = loginActivity.versionUpdatePop;
                            if (previousPop != null) {
                                previousPop.dismiss();
                            }
                            VersionUpdatePop versionUpdatePop = new VersionUpdatePop(loginActivity);
                            versionUpdatePop.upgradeInfo = appUpgradeResponse;
                            versionUpdatePop.forceUpdate = result;
                            // The listener gets the same forced flag, which decides whether a
                            // toast follows dismissal.
                            versionUpdatePop.updateListener = new VersionUpdateListener(loginActivity, result);
                            loginActivity.versionUpdatePop = versionUpdatePop;
                            PopupInfo options = new PopupInfo();
                            Boolean yes = Boolean.TRUE;
                            options.dismissOnBackPressed = yes;
                            options.autoDismiss = yes;
                            options.hasShadowBg = yes;
                            Boolean no = Boolean.FALSE;
                            options.hasBlurBg = no;
                            options.atView = null;
                            options.customAnimator = null;
                            options.autoOpenSoftInput = no;
                            options.popupPosition = null;
                            options.hasStatusBarShadow = no;
                            options.hasStatusBar = yes;
                            options.hasNavigationBar = yes;
                            options.navigationBarColor = 0;
                            options.moveUpToKeyboard = yes;
                            options.isLightNavigationBar = false;
                            options.isClickThrough = no;
                            options.viewMode = false;
                            options.dismissOnTouchOutside = no;
                            options.destroyOnDismiss = yes;
                            options.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
                            // A forced pop cannot be dismissed by back, a touch outside or auto
                            // dismiss; an optional one can by back and a touch outside.
                            if (result) {
                                options.dismissOnTouchOutside = no;
                                options.dismissOnBackPressed = no;
                                options.autoDismiss = no;
                            } else {
                                options.dismissOnTouchOutside = yes;
                                options.dismissOnBackPressed = yes;
                            }
                            versionUpdatePop.popupInfo = options;
                            versionUpdatePop.show();
                        } else {
                            // Up to date: a stored non-empty access token goes straight to
                            // MainActivity, otherwise the privacy row and both login buttons
                            // become visible; the log line is written in either case.
                            String token = MMKV.defaultMMKV().decodeString("access_token");
                            if (token != null && token.length() > 0) {
                                Pair[] pairs = new Pair[0];
                                Intent intent = new Intent(loginActivity, MainActivity.class);
                                u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                                loginActivity.startActivity(intent);
                                loginActivity.finish();
                            } else {
                                ((ActivityLoginregBinding) loginActivity.getMDatabind()).llPrivacyPolicy.setVisibility(0);
                                ((ActivityLoginregBinding) loginActivity.getMDatabind()).btnLoginPhone.setVisibility(0);
                                ((ActivityLoginregBinding) loginActivity.getMDatabind()).btnLogin.setVisibility(0);
                            }
                            Log.d("LoginActivity", "当前已是最新版本或无需更新");
                        }
                    }
                } else {
                    // Same token check as the up-to-date case, so an empty upgrade list behaves
                    // like the latest version, without the log line.
                    String token = MMKV.defaultMMKV().decodeString("access_token");
                    if (token != null && token.length() > 0) {
                        Pair[] pairs = new Pair[0];
                        Intent intent = new Intent(loginActivity, MainActivity.class);
                        u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                        loginActivity.startActivity(intent);
                        loginActivity.finish();
                    } else {
                        ((ActivityLoginregBinding) loginActivity.getMDatabind()).llPrivacyPolicy.setVisibility(0);
                        ((ActivityLoginregBinding) loginActivity.getMDatabind()).btnLoginPhone.setVisibility(0);
                        ((ActivityLoginregBinding) loginActivity.getMDatabind()).btnLogin.setVisibility(0);
                    }
                }
                return unit;
            }
        }
    }
}
