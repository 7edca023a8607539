/*
 * Listener for BookStoreFragment's list and search box: loading more requests further books with
 * the fragment's current keyword and category, and clearing the search box resets the search text
 * and requests the list again.
 */
package com.fenmelia.school.student.ui.bookself;

import com.fenmelia.school.student.app.util.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class BookStoreListener implements SwipeRecyclerView.LoadMoreListener, ClearEditText.OnClearClickListener {
    public final BookStoreFragment fragment;

    public BookStoreListener(BookStoreFragment bookStoreFragment) {
        super();
        this.fragment = bookStoreFragment;
    }

    @Override
    public final void onLoadMore() {
        BookStoreFragment bookStoreFragment = this.fragment;
        // false, false is passed here, while clearing the search box and both reload actions pass
        // true as the first argument.
        bookStoreFragment.requestBooks(false, false, bookStoreFragment.keyword, bookStoreFragment.category);
    }

    @Override
    public final void onClearClick() {
        BookStoreFragment bookStoreFragment = this.fragment;
        bookStoreFragment.searchText = "";
        BookStoreFragment bookStoreFragment2 = this.fragment;
        // Clearing passes true, true, the same flags as BookStoreLoadAction's case 0.
        bookStoreFragment2.requestBooks(true, true, bookStoreFragment2.keyword, bookStoreFragment2.category);
    }
}
