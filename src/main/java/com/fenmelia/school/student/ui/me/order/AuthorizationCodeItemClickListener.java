/*
 * Handles child clicks on rows of the authorization code list, and action picks the behaviour.
 * Action 0 copies the row's code to the system clipboard and confirms with a toast. Any other
 * action builds and shows a bottom exchange popup and stores it on the screen in exchangePop. It
 * then fills the popup with a book detail built from the clicked row and the screen's author,
 * publisher and cover fields. Confirming the popup goes through ExchangeConfirmListener, and the
 * screen's observer dismisses exchangePop after a successful exchange.
 */
package com.fenmelia.school.student.ui.me.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.data.model.bean.AuthorCodeResponse;
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse;
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;

import com.lxj.xpopup.core.PopupInfo;

// Item child clicks of the code list: copy the code (action 0) or open the exchange popup.
public final class AuthorizationCodeItemClickListener implements BaseQuickAdapter.OnItemChildClickListener<AuthorCodeResponse> {
  /**
   * 0 selects copying, and every other value opens the exchange popup.
   */
  public final int action;
  public final AuthorizationCodeDetailActivity activity;

  public AuthorizationCodeItemClickListener(AuthorizationCodeDetailActivity authorizationCodeDetailActivity, int i) {
    action = i;
    activity = authorizationCodeDetailActivity;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter<AuthorCodeResponse, ?> baseQuickAdapter, View view, int position) {
    AuthorizationCodeDetailActivity authorizationCodeDetailActivity = activity;
    switch (action) {
      case 0: {
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        String value = null;
        // A missing row leaves value null, and the clip is still written with it. The toast below
        // shows in either case.
        AuthorCodeResponse authorCodeResponse = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        if (authorCodeResponse != null) {
          value = authorCodeResponse.getCode();
        }
        ((ClipboardManager) util.AppContext.get().getSystemService("clipboard"))
            .setPrimaryClip(ClipData.newPlainText(util.AppContext.get().getPackageName(), value));
        u1.ContextExt.toast(authorizationCodeDetailActivity, "复制成功");
        return;
      }
      default: {
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        ExchangeBookSelfPop exchangeBookSelfPop = new ExchangeBookSelfPop(authorizationCodeDetailActivity);
        // The confirm listener is attached before show, so it is in place as soon as the popup is
        // visible.
        exchangeBookSelfPop.confirmListener = new ExchangeConfirmListener(authorizationCodeDetailActivity);
        // Kept on the screen so its observer can dismiss the popup after a successful exchange.
        authorizationCodeDetailActivity.exchangePop = exchangeBookSelfPop;
        // PopupInfo is filled field by field. The popup dismisses on back press or outside touch
        // and has a shadow without blur. It opens no soft keyboard by itself, keeps the status and
        // navigation bars, moves up with the keyboard and slides in from the bottom.
        PopupInfo popupInfo = new PopupInfo();
        Boolean enabled = Boolean.TRUE;
        popupInfo.dismissOnBackPressed = enabled;
        popupInfo.dismissOnTouchOutside = enabled;
        popupInfo.autoDismiss = enabled;
        popupInfo.hasShadowBg = enabled;
        Boolean disabled = Boolean.FALSE;
        popupInfo.hasBlurBg = disabled;
        popupInfo.atView = null;
        popupInfo.customAnimator = null;
        popupInfo.autoOpenSoftInput = disabled;
        popupInfo.popupPosition = null;
        popupInfo.hasStatusBarShadow = disabled;
        popupInfo.hasStatusBar = enabled;
        popupInfo.hasNavigationBar = enabled;
        popupInfo.navigationBarColor = 0;
        popupInfo.moveUpToKeyboard = enabled;
        popupInfo.isLightNavigationBar = false;
        popupInfo.isClickThrough = disabled;
        popupInfo.viewMode = false;
        popupInfo.destroyOnDismiss = disabled;
        popupInfo.popupAnimation = PopupAnimation.TranslateFromBottom;
        exchangeBookSelfPop.popupInfo = popupInfo;
        // The popup is shown first and its book detail is set afterwards, so it is visible before
        // its content is filled.
        exchangeBookSelfPop.show();
        // An empty detail object is built with every field at its default, and its fields are
        // filled below from the clicked item.
        BookDetailByCodeResponse bookDetailByCodeResponse = new BookDetailByCodeResponse();
        AuthorCodeResponse authorCodeResponse2 = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        String str = "";
        String code;
        // A missing row or a null code both fall back to the empty string.
        if (authorCodeResponse2 == null || (code = authorCodeResponse2.getCode()) == null) {
          code = "";
        }
        bookDetailByCodeResponse.setCode(code);
        AuthorCodeResponse authorCodeResponse3 = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        // A missing row gives book id 0.
        bookDetailByCodeResponse.setBookId(authorCodeResponse3 != null ? authorCodeResponse3.getBookId() : 0);
        AuthorCodeResponse authorCodeResponse4 = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        if (authorCodeResponse4 != null) {
          String bookName = authorCodeResponse4.getBookName();
          if (bookName != null) {
            str = bookName;
          }
        }
        // The title falls back to "" when the row or its book name is null.
        bookDetailByCodeResponse.setTitle(str);
        // String.valueOf turns a null author, publisher or cover into the text "null" instead of
        // throwing.
        bookDetailByCodeResponse.setAuthorName(String.valueOf(authorizationCodeDetailActivity.author));
        bookDetailByCodeResponse.setPublisherName(String.valueOf(authorizationCodeDetailActivity.publishName));
        bookDetailByCodeResponse.setCoverImageUrl(String.valueOf(authorizationCodeDetailActivity.cover));
        // The auth day is set to -1 for every row.
        bookDetailByCodeResponse.setAuthDay(-1);
        ExchangeBookSelfPop exchangeBookSelfPop2 = authorizationCodeDetailActivity.exchangePop;
        if (exchangeBookSelfPop2 != null) {
          // exchangePop was assigned earlier in this branch, so the detail reaches the popup just
          // shown.
          exchangeBookSelfPop2.setBookDetail(bookDetailByCodeResponse);
        }
        return;
      }
    }
  }
}
