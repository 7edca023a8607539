/*
 * Zero-argument callback that reloads the authorization code list of the screen it holds.
 */
package com.fenmelia.school.student.ui.me.order;

import kotlin.jvm.functions.Function0;

public final class AuthorizationCodeReloader implements Function0 {
  /**
   * Action 0 and any other value run the same reload, so the value does not change the result.
   */
  public final int action;
  public final AuthorizationCodeDetailActivity activity;

  public AuthorizationCodeReloader(AuthorizationCodeDetailActivity authorizationCodeDetailActivity, int i) {
    action = i;
    activity = authorizationCodeDetailActivity;
  }

  @Override
  public final Object invoke() {
    // Returns Unit for every action.
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    switch (action) {
      case 0: {
        AuthorizationCodeDetailActivity authorizationCodeDetailActivity = activity;
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        // requestAuthCodes(true, false) is the same call the screen's observer makes after a
        // successful exchange.
        authorizationCodeDetailActivity.requestAuthCodes(true, false);
        return result;
      }
      default: {
        AuthorizationCodeDetailActivity authorizationCodeDetailActivity = activity;
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        authorizationCodeDetailActivity.requestAuthCodes(true, false);
        return result;
      }
    }
  }
}
