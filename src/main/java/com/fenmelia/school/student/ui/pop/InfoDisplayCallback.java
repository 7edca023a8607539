/*
 * Acts as a Kotlin one-argument callback for the info display popup, with two roles chosen by
 * kind. Kind 0 receives a tapped list item and reports its chapter id, item id and the current
 * search text to the popup's item listener. Any other kind receives a list-loading result and
 * stops the refresh spinner. It then converts each response into a list item and either replaces
 * the popup's data on a refresh or appends the items to the adapter for a later page. Both roles
 * read the popup's binding, and the loading role also reads its loadService; each must be assigned
 * before the callback runs.
 */
package com.fenmelia.school.student.ui.pop;

import android.util.Log;

import com.kingja.loadsir.core.LoadService;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.app.weight.loadCallBack.EmptyCallback;
import com.fenmelia.school.student.data.model.bean.ContentNewKeywordResponse;
import com.fenmelia.school.student.databinding.PopInfoDisplayBinding;
import com.fenmelia.school.student.ui.bookself.read.InfoDisplayAdapter;
import com.fenmelia.school.student.ui.bookself.read.InfoDisplayItem;
import toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDisplayCallback implements Function1 {

    public final int kind;
    public final InfoDisplayPop pop;

    public InfoDisplayCallback(InfoDisplayPop infoDisplayPop, int kind) {
        this.kind = kind;
        this.pop = infoDisplayPop;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        InfoDisplayPop infoDisplayPop = this.pop;
        switch (i2) {
            case 0:
                InfoDisplayItem infoDisplayItem = (InfoDisplayItem) p0;
                int i3 = InfoDisplayPop.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(infoDisplayItem, "item");
                InfoDisplayPop.OnItemClickListener onItemClickListener = infoDisplayPop.itemClickListener;
                if (onItemClickListener != null) {
                    PopInfoDisplayBinding popInfoDisplayBinding = infoDisplayPop.binding;
                    if (popInfoDisplayBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null Editable into the text "null" rather than
                    // failing.
                    String string = String.valueOf(popInfoDisplayBinding.etSearch.getText());
                    String str = infoDisplayItem.chapterId;
                    onItemClickListener.onItemClick(str, infoDisplayItem.id, string);
                }
                return unit;
            default:
                ListDataUiState listDataUiState = (ListDataUiState) p0;
                int i4 = InfoDisplayPop.INITIAL_VALUE;
                // The spinner is stopped before success is checked, so it also stops on failure.
                infoDisplayPop.setRefreshing(false);
                if (!listDataUiState.isSuccess()) {
                    Log.e("InfoDisplayPop", "获取关键词内容失败: " + listDataUiState.getErrMessage());
                    PopInfoDisplayBinding popInfoDisplayBinding2 = infoDisplayPop.binding;
                    if (popInfoDisplayBinding2 != null) {
                        // Marks the load-more footer as failed; a null binding skips this step
                        // without throwing, unlike the loadService check below.
                        popInfoDisplayBinding2.rvInfo.loadMoreError(0, "加载失败");
                    }
                    LoadService loadService = infoDisplayPop.loadService;
                    if (loadService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                        throw null;
                    }
                    ToolbarHelper.INSTANCE.showError(loadService, "");
                    // A failure returns here, so neither the list data nor the load-more state is
                    // changed.
                    return unit;
                }
                List<ContentNewKeywordResponse> listData = listDataUiState.getListData();
                ArrayList arrayList = new ArrayList();
                for (ContentNewKeywordResponse contentNewKeywordResponse : listData) {
                    InfoDisplayItem infoDisplayItem2 = null;
                    // Responses missing an id or text are dropped, so the new list can be shorter
                    // than listData.
                    if (contentNewKeywordResponse.getId() != null && contentNewKeywordResponse.getText() != null) {
                        Integer chapterId;
                        Integer chapterId2;
                        // The label falls back to chapter 0 when chapterId is null, while the
                        // stored chapter id stays null; for example, chapterId 3 gives the label
                        // "第3章" and the id string "3".
                        infoDisplayItem2 = new InfoDisplayItem(contentNewKeywordResponse.getId(), "第" + ((chapterId = contentNewKeywordResponse.getChapterId()) != null ? chapterId.intValue() : 0) + "章", contentNewKeywordResponse.getText(), (chapterId2 = contentNewKeywordResponse.getChapterId()) != null ? chapterId2.toString() : null);
                    }
                    if (infoDisplayItem2 != null) {
                        arrayList.add(infoDisplayItem2);
                    }
                }
                // A refresh replaces all rows and picks the empty or the success state by the
                // filtered size, so a page whose every entry was dropped is shown as empty.
                if (listDataUiState.isRefresh()) {
                    infoDisplayPop.setInfoData(arrayList);
                    if (arrayList.isEmpty()) {
                        LoadService loadService2 = infoDisplayPop.loadService;
                        if (loadService2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                            throw null;
                        }
                        loadService2.showCallback(EmptyCallback.class);
                    } else {
                        LoadService loadService3 = infoDisplayPop.loadService;
                        if (loadService3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                            throw null;
                        }
                        loadService3.showSuccess();
                    }
                } else {
                    InfoDisplayAdapter infoDisplayAdapter = infoDisplayPop.adapter;
                    if (infoDisplayAdapter != null) {
                        List<InfoDisplayItem> list = infoDisplayAdapter.items;
                        int size = list.size();
                        list.addAll(arrayList);
                        // Notifies only the new range, starting at the old size; for example, 10
                        // existing rows plus 5 new ones inserts positions 10 to 14.
                        infoDisplayAdapter.notifyItemRangeInserted(size, arrayList.size());
                        // Stores the size of the page just appended, not the total row count.
                        infoDisplayPop.dataCount = arrayList.size();
                    }
                }
                // Runs after both a refresh and an append, so the footer follows the latest page's
                // hasMore value.
                infoDisplayPop.setLoadMoreFinish(listDataUiState.getHasMore());
                return unit;
        }
    }
}
