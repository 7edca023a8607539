/*
 * Handles class-detail results for ClazzDetailActivity through one Function1 whose index picks the
 * branch. Cases 0 and 1 take a Result2, stop the swipe-refresh spinner and pass the result to
 * parseState with new instances as callbacks. The class detail goes to 6 on success and 7 on
 * error, and the book detail to 4 and 5. Case 2 stores the first item of a list state and case 3
 * finishes the activity. The success branches put non-null data into ClazzDetailViewModel fields
 * and rebind the layout.
 */
package com.fenmelia.school.student.ui.classroom;

import androidx.appcompat.widget.Toolbar;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ClazzDetailResponse;
import com.fenmelia.school.student.data.model.bean.SaleBookResponse;
import com.fenmelia.school.student.data.model.bean.TeachStudentClazzResponse;
import com.fenmelia.school.student.databinding.ActivityClazzDetailBinding;
import com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

public final class ClazzDetailStateHandler implements Function1 {

    /**
     * 0 to 6 have their own case; any other value, such as 7, runs the default error branch.
     */
    public final int index;
    public final ClazzDetailActivity activity;

    public ClazzDetailStateHandler(ClazzDetailActivity clazzDetailActivity, int index) {
        this.index = index;
        this.activity = clazzDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = index;
        ClazzDetailActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Class-detail result; the spinner is stopped before parsing so it ends on success
                // and error alike.
                app.result.Result2 resultState = (app.result.Result2) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;

                ((ActivityClazzDetailBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new ClazzDetailStateHandler(activity, 6), new ClazzDetailStateHandler(activity, 7));
                return unit;
            }
            case 1: {
                // Book-detail result, parsed the same way with callbacks 4 and 5.
                app.result.Result2 resultState = (app.result.Result2) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;

                ((ActivityClazzDetailBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new ClazzDetailStateHandler(activity, 4), new ClazzDetailStateHandler(activity, 5));
                return unit;
            }
            case 2: {
                // List state: an empty list leaves teachStudentClazzDetail unchanged, which also
                // keeps CollectionsKt.first from throwing on an empty list.
                ListDataUiState listDataUiState = (ListDataUiState) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;

                ((ActivityClazzDetailBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                if (!listDataUiState.isEmpty()) {
                    ((ClazzDetailViewModel) activity.getMViewModel()).teachStudentClazzDetail.setValue((TeachStudentClazzResponse) CollectionsKt.first(listDataUiState.getListData()));
                }
                return unit;
            }
            case 3: {
                // Toolbar click: the toolbar itself is not read; the activity just finishes.
                Toolbar toolbar = (Toolbar) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;

                activity.finish();
                return unit;
            }
            case 4: {
                // Book detail: non-null data is stored in bookDetail and invalidateAll rebinds the
                // layout. Null shows a toast that the book data is empty.
                SaleBookResponse saleBookResponse = (SaleBookResponse) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;
                if (saleBookResponse != null) {
                    ((ClazzDetailViewModel) activity.getMViewModel()).bookDetail.setValue(saleBookResponse);
                    ((ActivityClazzDetailBinding) activity.getBinding()).invalidateAll();
                } else {
                    u1.ContextExt.toast(activity, "图书详情数据为空");
                }
                return unit;
            }
            case 5: {
                // Error for the book-detail request: the error message is shown in a toast.
                AppException appException = (AppException) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;
                activity.showToast("获取班级详情失败: " + appException.getErrorMsg());
                return unit;
            }
            case 6: {
                // Class detail: non-null data goes to clazzDetail and the binding is refreshed;
                // null shows an empty-data toast.
                ClazzDetailResponse clazzDetailResponse = (ClazzDetailResponse) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;
                if (clazzDetailResponse != null) {
                    ((ClazzDetailViewModel) activity.getMViewModel()).clazzDetail.setValue(clazzDetailResponse);
                    ((ActivityClazzDetailBinding) activity.getBinding()).invalidateAll();
                } else {
                    u1.ContextExt.toast(activity, "班级详情数据为空");
                }
                return unit;
            }
            default: {
                // Error for the class-detail request, reached through index 7.
                AppException appException = (AppException) value;
                int defaultIndex = ClazzDetailActivity.DEFAULT_INDEX;

                activity.showToast("获取班级详情失败: " + appException.getErrorMsg());
                return unit;
            }
        }
    }
}
