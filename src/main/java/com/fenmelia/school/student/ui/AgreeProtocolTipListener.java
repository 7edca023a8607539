/*
 * Confirm listener for the agree-protocol tip pop: agreeing to a linked document opens it in the
 * privacy pop, while confirming ticks the privacy checkbox and then resumes the login action
 * recorded in step.
 */
package com.fenmelia.school.student.ui;

import com.fenmelia.school.student.databinding.ActivityLoginregBinding;
import com.fenmelia.school.student.ui.pop.AgreeProtocalTipPop;

public final class AgreeProtocolTipListener implements AgreeProtocalTipPop.OnConfirmListener {
    public final LoginActivity activity;
    public final int step;

    public AgreeProtocolTipListener(final LoginActivity activity, final int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void onAgree(final String s, final String s2) {
        this.activity.showPrivacyPolicyPop(s, s2);
    }

    @Override
    public final void onConfirm() {
        final LoginActivity activity = this.activity;
        ((ActivityLoginregBinding) activity.getMDatabind()).cbPrivacyPolicy.setChecked(true);
        // Step 1 resumes showCodeLoginPop and step 2 resumes launchWeChatLogin; any other value
        // only ticks the box.
        final int step = this.step;
        if (step == 1) {
            activity.showCodeLoginPop();
        }
        else if (step == 2) {
            activity.launchWeChatLogin();
        }
    }
}
