/*
 * Holds a single reference to a book detail activity and has no behaviour of its own.
 */
package com.fenmelia.school.student.ui.bookself;

public final class BookDetailActivityRef {
    public BookDetailActivityRef(BookDetailActivity activity) {
        this.activity = activity;
    }

    public final BookDetailActivity activity;
}
