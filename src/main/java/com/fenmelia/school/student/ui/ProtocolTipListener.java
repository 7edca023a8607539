package com.fenmelia.school.student.ui;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.ui.pop.ProtocolRefuseTipPop;
import com.fenmelia.school.student.ui.pop.ProtocolTipPop;

import common.WebUrlCompanion;
import u0.o_2;

/**
 * Handles the first-run protocol pop: read, refuse or accept.
 */
public final class ProtocolTipListener implements ProtocolTipPop.OnConfirmListener {
    public final LoginActivity activity;

    public ProtocolTipListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onAgree() {
        WebUrlCompanion.Companion.getClass();
        LoginActivity.showPrivacyPolicyPop(this.activity, "https://school.example/privacy_policy.html", "隐私政策");
    }

    @Override
    public final void onCancel() {
        int modeNone = LoginActivity.MODE_NONE;
        final LoginActivity activity = this.activity;
        activity.getClass();
        // Refusing opens a second prompt instead of exiting at once; its listener either exits or
        // shows the protocol pop again.
        final ProtocolRefuseTipPop pop = new ProtocolRefuseTipPop(activity);
        pop.onConfirmListener = new ProtocolRefuseListener(activity);
        activity.protocolRefusePop = pop;
        o_2 options = new o_2();
        Boolean yes = Boolean.TRUE;
        options.d = yes;
        Boolean no = Boolean.FALSE;
        options.e = no;
        options.f = null;
        options.h = null;
        options.i = no;
        options.k = null;
        options.l = no;
        options.m = yes;
        options.n = yes;
        options.o = 0;
        options.p = yes;
        options.r = false;
        options.s = no;
        options.q = false;
        // a, b and c are all set false here, the same values the forced update pop uses.
        options.b = no;
        options.c = no;
        options.a = no;
        options.j = yes;
        options.g = PopupAnimation.TranslateFromBottom;
        pop.a = options;
        pop.o();
    }

    @Override
    public final void onConfirm() {
        final LoginActivity activity = this.activity;
        final BottomPopupView protocolTipPop = activity.protocolTipPop;
        if (protocolTipPop != null) {
            protocolTipPop.c();
        }
        // Agreement is stored first. Crash reporting and the upgrade check start only after
        // consent. The upgrade result then decides whether login or main is shown.
        MMKV.i().g("agreement", true);
        CrashReport.initCrashReport(activity, "YOUR_BUGLY_APP_ID", false);
        activity.getRequestLoginViewModel().checkAppUpgrade();
    }
}
