/*
 * Result callbacks for BookListFragment, where caseIndex picks the behaviour of each instance.
 * Case 0 applies a list load to the refresh layout, skeleton, adapter and load service. Cases 1
 * and 2 unwrap a Result2 through parseState, handing its data to a new handler of case 5 or 3 and
 * its errors to case 6 or 4. The success handlers read the book last tapped from the fragment's
 * bookSelfResponse field, so that field must be set before their results arrive.
 */
package com.fenmelia.school.student.ui.bookself;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kingja.loadsir.core.LoadService;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.BookSelfResponse;
import com.fenmelia.school.student.data.model.bean.ProjectGetResponse;
import com.fenmelia.school.student.databinding.IncludeListBinding;
import com.fenmelia.school.student.ui.adapter.BookSelfAdapter;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import com.ethanhua.skeleton.SkeletonScreen;
import me.hgj.jetpackmvvm.network.AppException;
import toolbar.ToolbarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BookListResultHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 list state, 1 and 2 Result2 parsing, 3 project detail, 5
     * access result, and 4 or any index above 5 an error toast.
     */
    public final int caseIndex;
    public final BookListFragment fragment;

    public BookListResultHandler(BookListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BookListFragment bookListFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                ListDataUiState it = (ListDataUiState) obj;
                int i = BookListFragment.STATE_INIT;
                Intrinsics.checkNotNullParameter(it, "it");
                ViewDataBinding viewDataBinding = bookListFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding);
                ((IncludeListBinding) viewDataBinding).includeRecyclerview.swipeRefresh.setRefreshing(false);
                SkeletonScreen loadingHelper = bookListFragment.skeleton;
                // The skeleton may never have been created, so hiding it is skipped when the field
                // is null.
                if (loadingHelper != null) {
                    loadingHelper.hide();
                }
                BookSelfAdapter seslfAdapter = bookListFragment.getAdapter();
                LoadService loadService = bookListFragment.loadService;
                if (loadService != null) {
                    ViewDataBinding viewDataBinding2 = bookListFragment.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding2);
                    SwipeRecyclerView swipeRecyclerView = ((IncludeListBinding) viewDataBinding2).includeRecyclerview.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(swipeRecyclerView, "recyclerView");
                    ViewDataBinding viewDataBinding3 = bookListFragment.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding3);
                    SwipeRefreshLayout swipeRefreshLayout = ((IncludeListBinding) viewDataBinding3).includeRecyclerview.swipeRefresh;
                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefresh");
                    ToolbarHelper.handleListState(it, seslfAdapter, loadService, swipeRecyclerView, swipeRefreshLayout);
                    return unit;
                }
                // Without a load service this throws UninitializedPropertyAccessException naming
                // loadsir, so the throw on the next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                throw null;
            case 1:
                app.result.Result2 it2 = (app.result.Result2) obj;
                int i2 = BookListFragment.STATE_INIT;
                Intrinsics.checkNotNullParameter(it2, "resultState");
                // parseState gets case 5 as the success handler, which receives a Boolean, and
                // case 6 as the error handler, which receives an AppException.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(bookListFragment, it2, new BookListResultHandler(bookListFragment, 5), new BookListResultHandler(bookListFragment, 6));
                return unit;
            case 2:
                app.result.Result2 it3 = (app.result.Result2) obj;
                int i3 = BookListFragment.STATE_INIT;
                Intrinsics.checkNotNullParameter(it3, "resultState");
                // Here case 3 handles a ProjectGetResponse on success and case 4 shows the error
                // message.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(bookListFragment, it3, new BookListResultHandler(bookListFragment, 3), new BookListResultHandler(bookListFragment, 4));
                return unit;
            case 3:
                ProjectGetResponse it4 = (ProjectGetResponse) obj;
                BookSelfResponse bookSelfResponse = bookListFragment.bookSelfResponse;
                if (it4 != null) {
                    Collection freeChapters = it4.getFreeChapters();
                    // Only a non-null response with at least one free chapter opens the reader; a
                    // null response, a null list or an empty list all fall through to the toast.
                    if (!(freeChapters == null || freeChapters.isEmpty())) {
                        Context requireActivity = bookListFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // String.valueOf turns a missing book into the text "null", so with no
                        // tapped book the reader gets id "null"; with book id 42 it gets "42".
                        String id = String.valueOf(bookSelfResponse != null ? Integer.valueOf(bookSelfResponse.getBookId()) : null);
                        String title = bookSelfResponse != null ? bookSelfResponse.getTitle() : null;
                        Boolean bool = Boolean.TRUE;
                        // A free reading always opens with isBuy "1" and freeRead true, and a
                        // missing title becomes an empty string.
                        Pair[] pairs = {new Pair("id", id), new Pair("bookTitle", title != null ? title : ""), new Pair("isBuy", "1"), new Pair("freeRead", bool)};
                        Intent intent = new Intent(requireActivity, ReadBookDetailActivity.class);
                        u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 4));
                        requireActivity.startActivity(intent);
                        return unit;
                    }
                }
                // Reached when there is no response or no free chapter; the toast asks the user to
                // buy the textbook before reading.
                bookListFragment.showToast("请先购买教材后再进行阅读！");
                return unit;
            case 4:
                AppException it5 = (AppException) obj;
                int i4 = BookListFragment.STATE_INIT;
                Intrinsics.checkNotNullParameter(it5, "error");
                // The error from case 2's parseState is shown as a toast and nothing else in the
                // fragment changes.
                bookListFragment.showToast(it5.getErrorMsg());
                return unit;
            case 5:
                Boolean it6 = (Boolean) obj;
                BookSelfResponse bookSelfResponse2 = bookListFragment.bookSelfResponse;
                // areEqual treats a null result like false, so only an explicit true opens the
                // reader directly.
                if (Intrinsics.areEqual(it6, Boolean.TRUE)) {
                    Context requireActivity2 = bookListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    String str = "0";
                    String id2 = String.valueOf(bookSelfResponse2 != null ? Integer.valueOf(bookSelfResponse2.getBookId()) : null);
                    String title2 = bookSelfResponse2 != null ? bookSelfResponse2.getTitle() : null;
                    // isBuy is "0" for a purchased book and "1" otherwise, including when no book
                    // is stored; e.g. a purchased book with id 7 and title "Math" yields id "7",
                    // bookTitle "Math", isBuy "0".
                    Pair[] pairs2 = {new Pair("id", id2), new Pair("bookTitle", title2 != null ? title2 : ""), new Pair("isBuy", (bookSelfResponse2 != null && bookSelfResponse2.getPurchased()) ? str : "1")};
                    Intent intent2 = new Intent(requireActivity2, ReadBookDetailActivity.class);
                    u1.ContextExt.putExtras(intent2, Arrays.copyOf(pairs2, 3));
                    requireActivity2.startActivity(intent2);
                } else {
                    // Otherwise the project detail for the same book id is requested instead; a
                    // missing book sends "null" as the id.
                    RequestBookSelfViewModel bookSelfViewModel = bookListFragment.getRequestBookSelfViewModel();
                    String valueOf = String.valueOf(bookSelfResponse2 != null ? Integer.valueOf(bookSelfResponse2.getBookId()) : null);
                    bookSelfViewModel.getPublisherProjectDetail(valueOf);
                }
                return unit;
            default:
                // Any index other than 0 to 5, in practice case 6 from case 1's parseState, shows
                // the error message of that Result2 as a toast.
                AppException it7 = (AppException) obj;
                int i5 = BookListFragment.STATE_INIT;
                Intrinsics.checkNotNullParameter(it7, "error");
                bookListFragment.showToast(it7.getErrorMsg());
                return unit;
        }
    }
}
