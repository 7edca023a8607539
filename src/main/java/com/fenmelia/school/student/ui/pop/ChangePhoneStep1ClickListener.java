/*
 * Serves several views of the first change-phone popup and picks its behaviour from the action
 * code fixed at construction. Action 0 asks the popup's listener to send a code to the popup's
 * phone number, disables the get-code button and starts a 60-second countdown. Action 1 and any
 * other code just dismiss the popup.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.TextView;

public final class ChangePhoneStep1ClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePhoneStep1Pop phoneStep1Pop;

    public ChangePhoneStep1ClickListener(ChangePhoneStep1Pop changePhoneStep1Pop, int i) {
        this.action = i;
        this.phoneStep1Pop = changePhoneStep1Pop;
    }

    @Override
    public final void onClick(View view) {
        ChangePhoneStep1Pop changePhoneStep1Pop = this.phoneStep1Pop;
        switch (this.action) {
            case 0:
                ChangePhoneStep1Pop.OnSendCodeListener onSendCodeListener = changePhoneStep1Pop.sendCodeListener;
                if (onSendCodeListener != null) {
                    onSendCodeListener.onSendCode(changePhoneStep1Pop.phone);
                }
                TextView textView = changePhoneStep1Pop.getCodeButton;
                if (textView != null) {
                    // The button is disabled before the countdown starts so that another tap
                    // cannot request a second code. The timer's onFinish enables it again.
                    textView.setEnabled(false);
                }
                (changePhoneStep1Pop.countDownTimer = new SendCodeCountDownTimer(changePhoneStep1Pop, 0)).start();
                return;
            case 1:
                int i = ChangePhoneStep1Pop.UNSET_VALUE;
                changePhoneStep1Pop.dismiss();
                return;
            default:
                int i2 = ChangePhoneStep1Pop.UNSET_VALUE;
                changePhoneStep1Pop.dismiss();
                return;
        }
    }
}
