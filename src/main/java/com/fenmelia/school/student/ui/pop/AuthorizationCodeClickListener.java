package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Routes clicks on the authorization-code pop by the action fixed at construction. Actions 1 and 2
 * both copy the code. Action 0 and any other value end with dismiss().
 */
public final class AuthorizationCodeClickListener implements View.OnClickListener {
    public final int action;
    public final AuthorizationCodePop pop;

    public AuthorizationCodeClickListener(AuthorizationCodePop authorizationCodePop, int action) {
        this.action = action;
        this.pop = authorizationCodePop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AuthorizationCodePop authorizationCodePop = this.pop;
        switch (action) {
            case 0: {
                int defaultValue = AuthorizationCodePop.DEFAULT_VALUE;
                authorizationCodePop.dismiss();
                return;
            }
            case 1:
                // The same copy as action 2, so two views can share this behaviour.
                authorizationCodePop.copyToClipboard(authorizationCodePop.authorCode.getCode());
                return;
            case 2:
                authorizationCodePop.copyToClipboard(authorizationCodePop.authorCode.getCode());
                return;
            default:
                // The code is handed to the exchange listener, if one is set, before dismiss() runs. dismiss()
                // runs even when no listener is set.
                AuthorizationCodePop.OnExchangeClickListener onExchangeClickListener = authorizationCodePop.exchangeListener;
                if (onExchangeClickListener != null) {
                    onExchangeClickListener.onExchange(authorizationCodePop.authorCode.getCode());
                }
                authorizationCodePop.dismiss();
                return;
        }
    }
}
