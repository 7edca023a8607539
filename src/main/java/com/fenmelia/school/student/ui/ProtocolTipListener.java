/*
 * Handles the protocol tip pop. Agreeing to the linked text opens the privacy policy pop, and
 * cancelling opens a refuse tip pop. Confirming records consent in MMKV, starts crash reporting
 * and requests the latest app upgrade.
 */
package com.fenmelia.school.student.ui;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.ui.pop.ProtocolRefuseTipPop;
import com.fenmelia.school.student.ui.pop.ProtocolTipPop;

import common.WebUrlCompanion;
import com.lxj.xpopup.core.PopupInfo;

public final class ProtocolTipListener implements ProtocolTipPop.OnConfirmListener {
    public final LoginActivity activity;

    public ProtocolTipListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onAgree() {
        WebUrlCompanion.Companion.getClass();
        this.activity.showPrivacyPolicyPop("https://school.example/privacy_policy.html", "隐私政策");
    }

    @Override
    public final void onCancel() {
        int modeNone = LoginActivity.MODE_NONE;
        final LoginActivity activity = this.activity;
        activity.getClass();
        // The new pop is stored on the activity so ProtocolRefuseListener can dismiss it when the
        // user goes back to the tip.
        final ProtocolRefuseTipPop pop = new ProtocolRefuseTipPop(activity);
        pop.onConfirmListener = new ProtocolRefuseListener(activity);
        activity.protocolRefusePop = pop;
        PopupInfo options = new PopupInfo();
        Boolean yes = Boolean.TRUE;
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
        // The three dismiss options are all off here, as for the forced update pop.
        options.dismissOnTouchOutside = no;
        options.autoDismiss = no;
        options.dismissOnBackPressed = no;
        options.destroyOnDismiss = yes;
        options.popupAnimation = PopupAnimation.TranslateFromBottom;
        pop.popupInfo = options;
        pop.show();
    }

    @Override
    public final void onConfirm() {
        final LoginActivity activity = this.activity;
        final BottomPopupView protocolTipPop = activity.protocolTipPop;
        if (protocolTipPop != null) {
            // A null tip pop field skips the dismiss, but consent is still recorded and the later
            // steps still run.
            protocolTipPop.dismiss();
        }
        // Consent is written before CrashReport starts, so crash reporting only begins after the
        // agreement flag is stored.
        MMKV.defaultMMKV().encode("agreement", true);
        CrashReport.initCrashReport(activity, "YOUR_BUGLY_APP_ID", false);
        activity.getRequestLoginViewModel().getLastAppUpgrade();
    }
}
