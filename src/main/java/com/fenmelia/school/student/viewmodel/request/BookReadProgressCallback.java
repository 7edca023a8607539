/*
 * Feeds an integer request result into the view model's loadingEvent. The kind passed to the
 * constructor picks the branch, and any value other than 0 takes the error path.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Kind 0 publishes the loaded value, kind 1 resets it to 0 and shows the error message.
 */
public final class BookReadProgressCallback implements Function1 {
    public final int kind;
    public final RequestBookReadViewModel viewModel;

    public BookReadProgressCallback(RequestBookReadViewModel requestBookReadViewModel, int kind) {
        this.kind = kind;
        viewModel = requestBookReadViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                // Unboxing requires a non-null Integer, so a null result throws
                // NullPointerException here.
                final int intValue = (Integer) obj;
                viewModel.loadingEvent.setValue(intValue);
                return Unit.INSTANCE;
            default:
                AppException it = (AppException) obj;
                final RequestBookReadViewModel requestBookReadViewModel = viewModel;
                // Reset before the toast, so observers of loadingEvent always receive a value even
                // when the request fails.
                requestBookReadViewModel.loadingEvent.setValue(0);
                ToastUtils.showShort(it.getErrorMsg());
                return Unit.INSTANCE;
        }
    }
}
