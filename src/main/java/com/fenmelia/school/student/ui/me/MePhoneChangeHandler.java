/*
 * Handles results of the phone-number change for the fragment, with kind choosing the role. A kind
 * 0 instance gets a Result2 state and hands it to parseState. On success parseState calls a new
 * kind 1 instance with the unwrapped Boolean, and a MeFragmentHandler handles errors. The kind 1
 * instance then toasts the outcome and, on success, closes the second-step popup and reloads user
 * info.
 */
package com.fenmelia.school.student.ui.me;

import com.lxj.xpopup.core.BottomPopupView;
import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MePhoneChangeHandler implements Function1 {
    /**
     * 0 unwraps a result state; any other value handles the unwrapped Boolean.
     */
    public final int kind;
    public final MeFragment meFragment;
    public final RequestMeViewModel requestMeViewModel;

    public MePhoneChangeHandler(MeFragment meFragment, RequestMeViewModel requestMeViewModel, int kind) {
        this.kind = kind;
        this.meFragment = meFragment;
        this.requestMeViewModel = requestMeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MeFragment meFragment = this.meFragment;
        RequestMeViewModel requestMeViewModel = this.requestMeViewModel;
        switch (i) {
            case 0:
                app.result.Result2 safeUnwrapMmkvResponse = (app.result.Result2) obj;
                int initialState = MeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(safeUnwrapMmkvResponse, "resultState");
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(meFragment, safeUnwrapMmkvResponse, new MePhoneChangeHandler(meFragment, requestMeViewModel, 1), new MeFragmentHandler(meFragment, 19));
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                int initialStateValue = MeFragment.INITIAL_STATE;
                // Only an exact TRUE passes areEqual, so both null and FALSE count as failure.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    meFragment.showToast("手机号更换成功");
                    // The second-step popup may be absent, so it is dismissed only when the field
                    // is set.
                    BottomPopupView bottomPopupView = meFragment.changePhoneStep2Pop;
                    if (bottomPopupView != null) {
                        bottomPopupView.dismiss();
                    }
                    requestMeViewModel.getUserInfo(true);
                } else {
                    meFragment.showToast("手机号更换失败");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
