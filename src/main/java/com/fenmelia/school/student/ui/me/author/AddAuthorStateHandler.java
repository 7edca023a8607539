/*
 * Reacts to the add-author screen's list, upload and submit results, with kind choosing the role.
 * Kind 0 merges a page of schools into the activity's schools list and the selection popup. Kinds
 * 1 and 2 pass a Result2 to parseState, whose success callback is a new kind 4 or kind 5 instance
 * that gets the unwrapped value. Kind 4 stores and previews the uploaded certificate image, and
 * kind 5 handles the submit outcome. Kind 3 finishes the activity when invoked with the toolbar.
 */
package com.fenmelia.school.student.ui.me.author;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.SchoolResponse;
import com.fenmelia.school.student.data.model.bean.UploadImageEntity;
import com.fenmelia.school.student.databinding.ActivityAddAuthorBinding;
import com.fenmelia.school.student.ui.pop.SchoolSelectPop;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddAuthorStateHandler implements Function1 {
    /**
     * 0 school list, 1 upload state, 2 submit state, 3 toolbar, 4 uploaded image, and any other
     * value the Boolean submit result.
     */
    public final int kind;
    public final AddAuthorActivity activity;

    public AddAuthorStateHandler(AddAuthorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        int j;
        switch (this.kind) {
            case 0:
                ListDataUiState listDataUiState = (ListDataUiState) obj;
                i = AddAuthorActivity.defaultCode;
                Intrinsics.checkNotNullParameter(listDataUiState, "resultState");
                // Read once up front; it is null after the popup is dismissed, and then only the
                // schools list is updated.
                SchoolSelectPop schoolSelectPop = this.activity.schoolSelectPop;
                if (listDataUiState.isSuccess()) {
                    // A refresh clears the old list first: for example, a refresh returning 20
                    // schools leaves exactly 20, and a following non-refresh page of 10 grows the
                    // list to 30.
                    if (listDataUiState.isRefresh()) {
                        this.activity.schools.clear();
                    }
                    this.activity.schools.addAll(listDataUiState.getListData());
                    if (schoolSelectPop != null) {
                        schoolSelectPop.appendSchools(listDataUiState.getListData(), listDataUiState.isRefresh());
                        // noMoreData is set before loadMoreFinish reads it below; with hasMore
                        // false, loadMoreFinish receives true and then false.
                        schoolSelectPop.noMoreData = !listDataUiState.getHasMore();
                        if (listDataUiState.isRefresh()) {
                            SwipeRefreshLayout swipeRefreshLayout = schoolSelectPop.swipeRefreshLayout;
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            SwipeRecyclerView swipeRecyclerView = schoolSelectPop.recyclerView;
                            if (swipeRecyclerView != null) {
                                swipeRecyclerView.loadMoreFinish(schoolSelectPop.noMoreData, !schoolSelectPop.noMoreData);
                            }
                        }
                    }
                } else {
                    // On failure any error text is toasted, and the same indicator is stopped as
                    // on success. noMoreData keeps its previous value and no schools are added.
                    String errMessage = listDataUiState.getErrMessage();
                    if (errMessage != null) {
                        u1.ContextExt.toast(this.activity, errMessage);
                    }
                    if (schoolSelectPop != null) {
                        if (listDataUiState.isRefresh()) {
                            SwipeRefreshLayout swipeRefreshLayout = schoolSelectPop.swipeRefreshLayout;
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            SwipeRecyclerView swipeRecyclerView = schoolSelectPop.recyclerView;
                            if (swipeRecyclerView != null) {
                                swipeRecyclerView.loadMoreFinish(schoolSelectPop.noMoreData, !schoolSelectPop.noMoreData);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                app.result.Result2 resultStatus = (app.result.Result2) obj;
                i = AddAuthorActivity.defaultCode;
                Intrinsics.checkNotNullParameter(resultStatus, "resultStatus");
                AddAuthorActivity uploadActivity = this.activity;
                // Only a success callback, kind 4 with the uploaded image entity, is given; the
                // error argument is null.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(uploadActivity, resultStatus, new AddAuthorStateHandler(uploadActivity, 4), null);
                return kotlin.Unit.INSTANCE;
            case 2:
                app.result.Result2 resultState = (app.result.Result2) obj;
                j = AddAuthorActivity.defaultCode;
                Intrinsics.checkNotNullParameter(resultState, "resultState");
                AddAuthorActivity submitActivity = this.activity;
                // Success goes to a new instance of the default branch with the Boolean submit
                // result; the error argument is null.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(submitActivity, resultState, new AddAuthorStateHandler(submitActivity, 5), null);
                return kotlin.Unit.INSTANCE;
            case 3:
                i = AddAuthorActivity.defaultCode;
                // The toolbar argument is only null-checked; any non-null toolbar finishes the
                // activity.
                Intrinsics.checkNotNullParameter((Toolbar) obj, "it");
                this.activity.finish();
                return kotlin.Unit.INSTANCE;
            case 4:
                UploadImageEntity uploadImageEntity = (UploadImageEntity) obj;
                i = AddAuthorActivity.defaultCode;
                // A null entity is ignored, leaving certificateUrl and the preview unchanged.
                if (uploadImageEntity != null) {
                    AddAuthorActivity imageActivity = this.activity;
                    // The uploaded file URL is stored in certificateUrl and then loaded into the
                    // certificate preview.
                    imageActivity.certificateUrl = uploadImageEntity.getFileUrl();
                    u1.ContextExt.toast(imageActivity, "图片上传成功");
                    com.bumptech.glide.Glide.with(imageActivity).load(imageActivity.certificateUrl).into(((ActivityAddAuthorBinding) imageActivity.getMDatabind()).ivCertificate);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                j = AddAuthorActivity.defaultCode;
                // Only an exact TRUE counts as success, so null is treated as a failed submit.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    SchoolResponse schoolResponse = this.activity.selectedSchool;
                    // If no school was selected, the MMKV values are left untouched, but the
                    // success toast and finish still happen.
                    if (schoolResponse != null) {
                        int id = schoolResponse.getId();
                        // Writes the selected school's id under org_id and the number 4 under
                        // party_type in the default MMKV instance.
                        MMKV.defaultMMKV().encode("org_id", id);
                        MMKV.defaultMMKV().encode("party_type", 4);
                    }
                    u1.ContextExt.toast(this.activity, "认证申请提交成功");
                    this.activity.finish();
                } else {
                    this.activity.getClass();
                    u1.ContextExt.toast(this.activity, "认证申请提交失败");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
