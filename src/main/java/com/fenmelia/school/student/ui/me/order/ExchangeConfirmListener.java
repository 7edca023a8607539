/*
 * Forwards the code confirmed in the exchange popup to the screen's view model.
 */
package com.fenmelia.school.student.ui.me.order;

import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import com.fenmelia.school.student.viewmodel.request.RequestAuthorCodeViewModel;

public final class ExchangeConfirmListener implements ExchangeBookSelfPop.OnConfirmListener {
  public final AuthorizationCodeDetailActivity activity;

  public ExchangeConfirmListener(AuthorizationCodeDetailActivity authorizationCodeDetailActivity) {
    this.activity = authorizationCodeDetailActivity;
  }

  @Override
  public final void onConfirm(String code) {
    int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
    // The code is passed to teachBookshelfJoin unchanged, with no blank check here.
    this.activity.getViewModel().teachBookshelfJoin(code);
  }
}
