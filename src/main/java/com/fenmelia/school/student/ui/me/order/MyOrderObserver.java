/*
 * Serves the order list fragment's callbacks through one Function1, and action picks the branch.
 * Action 0 applies an order list state, and action 1 shows the first authorization code of a list
 * state in an AuthorizationCodePop. Actions 2 and 3 unwrap Result2 values with parseState and hand
 * success to new observers of actions 5 and 4. Action 5, handled by the default branch, replaces
 * the code popup with an ExchangeBookSelfPop filled with the book detail. Action 4 closes both
 * popups after an exchange and reloads the list. The authorizationCodePop and exchangeBookPop
 * fields carry the popups between these steps.
 */
package com.fenmelia.school.student.ui.me.order;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.AuthorCodeResponse;
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse;
import com.fenmelia.school.student.databinding.IncludeListBinding;
import com.fenmelia.school.student.ui.adapter.OrderAdapter;
import com.fenmelia.school.student.ui.pop.AuthorizationCodePop;
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import com.fenmelia.school.student.viewmodel.request.RequestOrderViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.functions.Function1;

import toolbar.ToolbarHelper;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

// Callbacks of the order list; action selects which one runs.
public final class MyOrderObserver implements Function1 {

  /**
   * 0 handles a list state and 1 the code popup, while 2 and 3 unwrap results. 4 handles exchange
   * success, and 5 or any other value the book detail popup.
   */
  public final int action;
  /**
   * Fragment whose binding, adapter, popups and view model the branches use.
   */
  public final MyOrderListFragment fragment;

  public MyOrderObserver(MyOrderListFragment myOrderListFragment, int i) {
    action = i;
    fragment = myOrderListFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // Bottom slide-in animation shared by both popups this observer shows.
    PopupAnimation animation = PopupAnimation.TranslateFromBottom;
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    MyOrderListFragment orderListFragment = fragment;
    switch (action) {
      case 0: {
        ListDataUiState listDataUiState = (ListDataUiState) obj;
        int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
        // getBinding must return non-null, so this branch may only run while the fragment's view
        // exists. checkNotNull throws NullPointerException otherwise.
        ViewDataBinding binding = orderListFragment.getBinding();
        Intrinsics.checkNotNull(binding);
        ((IncludeListBinding) binding).includeRecyclerview.swipeRefresh.setRefreshing(false);
        // The spinner and skeleton stop before the state is applied, so they end on success and
        // failure alike.
        com.ethanhua.skeleton.SkeletonScreen skeletonScreen = orderListFragment.skeletonScreen;
        if (skeletonScreen != null) {
          skeletonScreen.hide();
        }
        // A null list state throws here instead of reaching the helper.
        Intrinsics.checkNotNull(listDataUiState);
        OrderAdapter orderAdapter = orderListFragment.getOrderAdapter();
        LoadService loadService = orderListFragment.loadService;
        // The load service must be set before the first state arrives. Otherwise an
        // UninitializedPropertyAccessException naming loadsir is thrown.
        if (loadService == null) {
          Intrinsics.throwUninitializedPropertyAccessException("loadsir");
          throw null;
        }
        ViewDataBinding binding2 = orderListFragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        SwipeRecyclerView recyclerView = ((IncludeListBinding) binding2).includeRecyclerview.recyclerView;
        ViewDataBinding binding3 = orderListFragment.getBinding();
        Intrinsics.checkNotNull(binding3);
        SwipeRefreshLayout swipeRefreshLayout = ((IncludeListBinding) binding3).includeRecyclerview.swipeRefresh;
        // The helper receives the order adapter, load service, list and refresh layout.
        ToolbarHelper.INSTANCE.handleListState(listDataUiState, orderAdapter, loadService, recyclerView, swipeRefreshLayout);
        return result;
      }
      case 1: {
        ListDataUiState listDataUiState = (ListDataUiState) obj;
        int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
        // A failed or empty list shows nothing. For a list of three codes, only the first is
        // shown.
        if (listDataUiState.isSuccess() && !listDataUiState.getListData().isEmpty()) {
          Object first = listDataUiState.getListData().get(0);
          // The first element is cast to AuthorCodeResponse, so the list must hold that type.
          AuthorCodeResponse mAuthCode = (AuthorCodeResponse) first;
          Context requireContext = orderListFragment.requireContext();
          AuthorizationCodePop authorizationCodePop = new AuthorizationCodePop(requireContext, mAuthCode);
          // The popup's exchange action goes to OrderAuthCodeExchangeListener on the same
          // fragment.
          authorizationCodePop.exchangeListener = new OrderAuthCodeExchangeListener(orderListFragment);
          // Stored so action 4 and the default branch can dismiss it later.
          orderListFragment.authorizationCodePop = authorizationCodePop;
          orderListFragment.requireContext();
          // Same settings as the exchange popup below: dismiss on back or outside touch, and a
          // shadow without blur. The bars are kept and the popup moves up with the keyboard.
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
          popupInfo.popupAnimation = animation;
          BasePopupView basePopupView = orderListFragment.authorizationCodePop;
          basePopupView.popupInfo = popupInfo;
          // show runs on the stored instance after popupInfo is set, so these settings apply.
          basePopupView.show();
        }
        return result;
      }
      case 2: {
        app.result.Result2 resultStatus = (app.result.Result2) obj;
        int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
        // Success goes to the default branch with the book detail, and no error callback is
        // passed.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(orderListFragment, resultStatus, new MyOrderObserver(orderListFragment, 5), null);
        return result;
      }
      case 3: {
        app.result.Result2 resultState = (app.result.Result2) obj;
        int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
        // Success goes to action 4, and no error callback is passed.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(orderListFragment, resultState, new MyOrderObserver(orderListFragment, 4), null);
        return result;
      }
      case 4: {
        // The Integer payload is not read. Its arrival marks a successful exchange.
        Integer num = (Integer) obj;
        int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
        orderListFragment.showToast("兑换成功");
        // Each popup is dismissed when present, so none stays open after the exchange.
        BottomPopupView bottomPopupView = orderListFragment.authorizationCodePop;
        if (bottomPopupView != null) {
          bottomPopupView.dismiss();
        }
        BottomPopupView bottomPopupView2 = orderListFragment.exchangeBookPop;
        if (bottomPopupView2 != null) {
          bottomPopupView2.dismiss();
        }
        // The list is reloaded with state "3" and both flags true, whatever order state the
        // fragment was showing.
        orderListFragment.getOrderViewModel().mallOrderPageList(true, true, "3");
        return result;
      }
      default: {
        BookDetailByCodeResponse bookDetailByCodeResponse = (BookDetailByCodeResponse) obj;
        // A null detail does nothing, and the code popup stays open.
        if (bookDetailByCodeResponse != null) {
          // The code popup is closed first, so only the exchange popup remains.
          BottomPopupView bottomPopupView3 = orderListFragment.authorizationCodePop;
          if (bottomPopupView3 != null) {
            bottomPopupView3.dismiss();
          }
          Context requireContext = orderListFragment.requireContext();
          ExchangeBookSelfPop exchangeBookSelfPop = new ExchangeBookSelfPop(requireContext);
          // Confirming in this popup calls OrderExchangeBookSelfListener on the fragment.
          exchangeBookSelfPop.confirmListener = new OrderExchangeBookSelfListener(orderListFragment);
          // Stored so action 4 can dismiss it after a successful exchange.
          orderListFragment.exchangeBookPop = exchangeBookSelfPop;
          orderListFragment.requireContext();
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
          popupInfo.popupAnimation = animation;
          BasePopupView basePopupView = orderListFragment.exchangeBookPop;
          basePopupView.popupInfo = popupInfo;
          basePopupView.show();
          // The detail is set after show, so the popup is visible before it holds the book data.
          ExchangeBookSelfPop exchangeBookPop = orderListFragment.exchangeBookPop;
          if (exchangeBookPop != null) {
            exchangeBookPop.setBookDetail(bookDetailByCodeResponse);
          }
        } else {
          int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
        }
        return result;
      }
    }
  }
}
