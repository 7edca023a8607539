/*
 * Listens to the teacher bookshelf list in BookListFragment. Reaching the end of the list asks the
 * view model for more of the bookshelf. Tapping a book stores it on the fragment and asks the view
 * model to check access for that book's id.
 */
package com.fenmelia.school.student.ui.bookself;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenmelia.school.student.data.model.bean.BookSelfResponse;
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BookListListener implements SwipeRecyclerView.LoadMoreListener, BaseQuickAdapter.OnItemClickListener<BookSelfResponse> {
    public final BookListFragment fragment;

    public BookListListener(BookListFragment bookListFragment) {
        super();
        this.fragment = bookListFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = BookListFragment.STATE_INIT;
        // Passes false as the first argument, where both variants of BookListRefreshAction pass
        // true.
        this.fragment.getRequestBookSelfViewModel().loadTeacherBookshelf(false, false);
    }

    @Override
    public final void onClick(BaseQuickAdapter<BookSelfResponse, ?> baseQuickAdapter, View view, int i) {
        int i2 = BookListFragment.STATE_INIT;
        Intrinsics.checkNotNullParameter(view, "view");
        BookSelfResponse bookSelfResponse = (BookSelfResponse) baseQuickAdapter.getItem(i);
        BookListFragment bookListFragment = this.fragment;
        // Stored before the null check so the result handlers that open the reader or request
        // project details can read the chosen book; if the adapter gives null for this position,
        // null is stored and no request is made.
        bookListFragment.bookSelfResponse = bookSelfResponse;
        if (bookSelfResponse != null) {
            // The book id is sent as decimal text, e.g. id 42 becomes "42".
            String url = Integer.valueOf(bookSelfResponse.getBookId()).toString();
            if (url != null) {
                bookListFragment.getRequestBookSelfViewModel().checkAuthEffect(url);
            }
        }
    }
}
