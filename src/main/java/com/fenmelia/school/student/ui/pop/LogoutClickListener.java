/*
 * Click listener for the logout confirmation popup. Action 1 logs the user out and opens the login
 * screen. Action 0 and any other code only dismiss the popup.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenmelia.school.student.ui.LoginActivity;
import com.fenmelia.school.student.ui.MainActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final int action;
    public final LogoutTipPop logoutPop;

    public LogoutClickListener(LogoutTipPop logoutTipPop, int i) {
        this.action = i;
        this.logoutPop = logoutTipPop;
    }

    @Override
    public final void onClick(View view) {
        LogoutTipPop logoutTipPop = this.logoutPop;
        switch (this.action) {
            case 0:
                int i = LogoutTipPop.INITIAL_VALUE;
                logoutTipPop.dismiss();
                return;
            case 1:
                int i2 = LogoutTipPop.INITIAL_VALUE;
                // Stored login info is cleared and the need-login flag is raised before
                // LoginActivity is launched from the popup's context.
                util.AppContext.clearLoginInfo();
                util.AppContext.setNeedLogin(true);
                Context context = logoutTipPop.getContext();
                Intrinsics.checkNotNull(context);
                // The pair array is empty, so the login intent carries no extras.
                Pair[] pairArr = new Pair[0];
                Intent intent = new Intent(context, LoginActivity.class);
                u1.ContextExt.putExtras(intent, Arrays.copyOf(pairArr, 0));
                context.startActivity(intent);
                // Only a MainActivity host is finished. If the popup sits on another activity,
                // that activity stays in the back stack under the login screen.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).finish();
                }
                // The popup is dismissed last, after the new activity has been started.
                logoutTipPop.dismiss();
                return;
            default:
                int i3 = LogoutTipPop.INITIAL_VALUE;
                logoutTipPop.dismiss();
                return;
        }
    }
}
