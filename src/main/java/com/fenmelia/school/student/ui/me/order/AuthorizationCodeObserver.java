/*
 * Serves the authorization code screen's callbacks through one Function1, and action chooses the
 * branch. Action 0 closes the screen from the toolbar, and action 1 feeds a list state into the
 * shared list helper. Action 2 unwraps an exchange Result2 with parseState and passes a new
 * observer of action 3 as the success callback. That success branch dismisses the popup stored in
 * exchangePop and reloads the code list.
 */
package com.fenmelia.school.student.ui.me.order;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.core.BottomPopupView;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.databinding.ActivityAuthorizationCodeDetailBinding;
import com.fenmelia.school.student.ui.adapter.AuthorCodeAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.functions.Function1;

import toolbar.ToolbarHelper;
import kotlin.jvm.internal.Intrinsics;

// Callbacks of the authorization code screen; action selects which one runs.
public final class AuthorizationCodeObserver implements Function1 {
  /**
   * 0 closes the screen, 1 shows list data and 2 unwraps results. 3 or any other value handles a
   * successful exchange.
   */
  public final int action;
  public final AuthorizationCodeDetailActivity activity;

  public AuthorizationCodeObserver(AuthorizationCodeDetailActivity authorizationCodeDetailActivity, int i) {
    action = i;
    activity = authorizationCodeDetailActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    AuthorizationCodeDetailActivity authorizationCodeDetailActivity = activity;
    switch (action) {
      case 0: {
        Toolbar toolbar = (Toolbar) obj;
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        authorizationCodeDetailActivity.finish();
        return result;
      }
      case 1: {
        ListDataUiState listDataUiState = (ListDataUiState) obj;
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        ((ActivityAuthorizationCodeDetailBinding) authorizationCodeDetailActivity.getMDatabind()).includeRecyclerview.swipeRefresh
            .setRefreshing(false);
        // The refresh spinner is stopped and the skeleton hidden before the state is applied, so
        // both end whether the load succeeded or not.
        com.ethanhua.skeleton.SkeletonScreen skeletonScreen = authorizationCodeDetailActivity.skeletonScreen;
        if (skeletonScreen != null) {
          skeletonScreen.hide();
        }
        AuthorCodeAdapter adapter = authorizationCodeDetailActivity.getAdapter();
        LoadService loadService = authorizationCodeDetailActivity.loadService;
        // loadService must be set before the first list state arrives. Otherwise an
        // UninitializedPropertyAccessException naming loadsir is thrown.
        if (loadService == null) {
          Intrinsics.throwUninitializedPropertyAccessException("loadsir");
          throw null;
        }
        SwipeRecyclerView recyclerView = ((ActivityAuthorizationCodeDetailBinding) authorizationCodeDetailActivity.getMDatabind()).includeRecyclerview.recyclerView;
        SwipeRefreshLayout swipeRefresh = ((ActivityAuthorizationCodeDetailBinding) authorizationCodeDetailActivity.getMDatabind()).includeRecyclerview.swipeRefresh;
        // The helper gets the adapter, load service, list and refresh layout, and applies the
        // state to them.
        ToolbarHelper.INSTANCE.handleListState(listDataUiState, adapter, loadService, recyclerView, swipeRefresh);
        return result;
      }
      case 2: {
        app.result.Result2 resultStatus = (app.result.Result2) obj;
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        // Only a success reaches action 3, and no error callback is passed.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(authorizationCodeDetailActivity, resultStatus, new AuthorizationCodeObserver(authorizationCodeDetailActivity, 3), null);
        return result;
      }
      default: {
        // The Integer payload is not read. Its arrival alone marks a successful exchange.
        Integer num = (Integer) obj;
        int defaultIndex = AuthorizationCodeDetailActivity.DEFAULT_INDEX;
        u1.ContextExt.toast(authorizationCodeDetailActivity, "兑换成功");
        BottomPopupView bottomPopupView = authorizationCodeDetailActivity.exchangePop;
        if (bottomPopupView != null) {
          bottomPopupView.dismiss();
        }
        // Reloads the codes with the same arguments the reloaders use, so the list reflects the
        // exchange.
        authorizationCodeDetailActivity.requestAuthCodes(true, false);
        return result;
      }
    }
  }
}
