package com.fenmelia.school.student.ui.me;

import com.fenmelia.school.student.ui.pop.PrivacyPolicyPop;

/**
 * Confirm listener for the privacy policy popup; its onConfirm body is empty, so confirming
 * triggers no action here.
 */
public final class MePrivacyPolicyListener implements PrivacyPolicyPop.OnConfirmListener {
    @Override // com.fenmelia.school.student.ui.pop.PrivacyPolicyPop.OnConfirmListener
    public final void onConfirm() {
    }
}
