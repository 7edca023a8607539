/*
 * Confirm listener for the privacy policy pop that ignores the confirm event.
 */
package com.fenmelia.school.student.ui;

import com.fenmelia.school.student.ui.pop.PrivacyPolicyPop;

public final class PrivacyPolicyListener implements PrivacyPolicyPop.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
