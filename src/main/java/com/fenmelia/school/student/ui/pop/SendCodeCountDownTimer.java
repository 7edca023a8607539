/*
 * Runs a 60-second countdown, ticking once a second, that drives the get-code button of either
 * change-phone popup. The step chosen at construction decides how the stored popup is cast: 0
 * treats it as ChangePhoneStep1Pop, any other value as ChangePhoneStep2Pop. The step must match
 * the popup's real type, or the cast fails on the first tick. Each tick shows the remaining whole
 * seconds on the button, and onFinish enables the button again and restores its get-code label.
 */
package com.fenmelia.school.student.ui.pop;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

public final class SendCodeCountDownTimer extends CountDownTimer {
    public final int step;
    public final BottomPopupView popView;

    public SendCodeCountDownTimer(BottomPopupView bottomPopupView, int i) {
        // 60000 ms in total with a 1000 ms tick interval, so the label counts down about sixty
        // times.
        super(60000L, 1000L);
        this.step = i;
        this.popView = bottomPopupView;
    }

    @Override
    public final void onFinish() {
        BottomPopupView bottomPopupView = this.popView;
        switch (this.step) {
            case 0:
                ChangePhoneStep1Pop changePhoneStep1Pop = (ChangePhoneStep1Pop) bottomPopupView;
                TextView textView = changePhoneStep1Pop.getCodeButton;
                // If a popup has no button, the label update is skipped instead of failing.
                if (textView != null) {
                    textView.setEnabled(true);
                }
                TextView textView2 = changePhoneStep1Pop.getCodeButton;
                if (textView2 != null) {
                    textView2.setText("获取验证码");
                    return;
                }
                return;
            default:
                ChangePhoneStep2Pop changePhoneStep2Pop = (ChangePhoneStep2Pop) bottomPopupView;
                TextView textView3 = changePhoneStep2Pop.getCodeButton;
                if (textView3 != null) {
                    textView3.setEnabled(true);
                }
                TextView textView4 = changePhoneStep2Pop.getCodeButton;
                if (textView4 != null) {
                    textView4.setText("获取验证码");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        BottomPopupView bottomPopupView = this.popView;
        switch (this.step) {
            case 0:
                // Integer division rounds down. For example, 59,980 ms left gives 59, so the label
                // reads "59s" followed by the retry text.
                long j2 = j / 1000;
                TextView textView = ((ChangePhoneStep1Pop) bottomPopupView).getCodeButton;
                if (textView != null) {
                    textView.setText(j2 + "s后重新获取");
                    return;
                }
                return;
            default:
                // Same conversion for the second-step popup. Only the cast target changes.
                long j3 = j / 1000;
                TextView textView2 = ((ChangePhoneStep2Pop) bottomPopupView).getCodeButton;
                if (textView2 != null) {
                    textView2.setText(j3 + "s后重新获取");
                    return;
                }
                return;
        }
    }
}
