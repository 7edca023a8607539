package com.fenmelia.school.student.ui.me.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.data.model.bean.AuthorCodeResponse;
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse;
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;

import u0.o_2;

// Item child clicks of the code list: copy the code (action 0) or open the exchange popup.
public final class AuthorizationCodeItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final int action;
  public final AuthorizationCodeDetailActivity activity;

  public AuthorizationCodeItemClickListener(AuthorizationCodeDetailActivity authorizationCodeDetailActivity, int i) {
    action = i;
    activity = authorizationCodeDetailActivity;
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    AuthorizationCodeDetailActivity authorizationCodeDetailActivity = activity;
    switch (action) {
      // Action 0 copies the item's code. If the item is missing, the value placed on the clipboard
      // is null.
      case 0: {
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        String value = null;
        AuthorCodeResponse authorCodeResponse = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        if (authorCodeResponse != null) {
          value = authorCodeResponse.getCode();
        }
        ((ClipboardManager) w0.d_2.B().getSystemService("clipboard"))
            .setPrimaryClip(ClipData.newPlainText(w0.d_2.B().getPackageName(), value));
        u1.b_2.B(authorizationCodeDetailActivity, "复制成功");
        return;
      }
      default: {
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        // The popup is stored on the activity so the success callback in AuthorizationCodeObserver
        // can close it.
        ExchangeBookSelfPop exchangeBookSelfPop = new ExchangeBookSelfPop(authorizationCodeDetailActivity);
        exchangeBookSelfPop.onConfirmListener = new ExchangeConfirmListener(authorizationCodeDetailActivity);
        authorizationCodeDetailActivity.exchangePop = exchangeBookSelfPop;
        // Every popup flag is set explicitly, and the popup slides in from the bottom. The same
        // setup is repeated in MyOrderObserver.
        o_2 popupInfo = new o_2();
        Boolean enabled = Boolean.TRUE;
        popupInfo.a = enabled;
        popupInfo.b = enabled;
        popupInfo.c = enabled;
        popupInfo.d = enabled;
        Boolean disabled = Boolean.FALSE;
        popupInfo.e = disabled;
        popupInfo.f = null;
        popupInfo.h = null;
        popupInfo.i = disabled;
        popupInfo.k = null;
        popupInfo.l = disabled;
        popupInfo.m = enabled;
        popupInfo.n = enabled;
        popupInfo.o = 0;
        popupInfo.p = enabled;
        popupInfo.r = false;
        popupInfo.s = disabled;
        popupInfo.q = false;
        popupInfo.j = disabled;
        popupInfo.g = PopupAnimation.TranslateFromBottom;
        exchangeBookSelfPop.a = popupInfo;
        exchangeBookSelfPop.o();
        // An empty detail object is built with the constructor's default mask, and its fields are
        // filled below from the clicked item.
        BookDetailByCodeResponse bookDetailByCodeResponse = new BookDetailByCodeResponse(null, 0, 0, null, null, 0, 0, null, null, null, null, 0, 4095, null);
        AuthorCodeResponse authorCodeResponse2 = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        String str = "";
        String code;
        // A missing item or a null code becomes an empty string, and a missing book name does too.
        if (authorCodeResponse2 == null || (code = authorCodeResponse2.getCode()) == null) {
          code = "";
        }
        bookDetailByCodeResponse.setCode(code);
        AuthorCodeResponse authorCodeResponse3 = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        bookDetailByCodeResponse.setBookId(authorCodeResponse3 != null ? authorCodeResponse3.getBookId() : 0);
        AuthorCodeResponse authorCodeResponse4 = (AuthorCodeResponse) baseQuickAdapter.getItem(position);
        if (authorCodeResponse4 != null) {
          String bookName = authorCodeResponse4.getBookName();
          if (bookName != null) {
            str = bookName;
          }
        }
        bookDetailByCodeResponse.setTitle(str);
        // String.valueOf turns a null author, publisher or cover into the text "null", not an
        // empty string.
        bookDetailByCodeResponse.setAuthorName(String.valueOf(authorizationCodeDetailActivity.author));
        bookDetailByCodeResponse.setPublisherName(String.valueOf(authorizationCodeDetailActivity.publishName));
        bookDetailByCodeResponse.setCoverImageUrl(String.valueOf(authorizationCodeDetailActivity.cover));
        // The auth-day field is set to -1.
        bookDetailByCodeResponse.setAuthDay(-1);
        ExchangeBookSelfPop exchangeBookSelfPop2 = authorizationCodeDetailActivity.exchangePop;
        if (exchangeBookSelfPop2 != null) {
          exchangeBookSelfPop2.setBookDetail(bookDetailByCodeResponse);
        }
        return;
      }
    }
  }
}
