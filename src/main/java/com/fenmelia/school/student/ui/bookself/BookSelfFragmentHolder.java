/*
 * Holds a single final BookSelfFragment reference and has no behaviour of its own.
 */
package com.fenmelia.school.student.ui.bookself;

public final class BookSelfFragmentHolder
{
    public final BookSelfFragment fragment;

    public BookSelfFragmentHolder(BookSelfFragment fragment)
    {
        this.fragment = fragment;
    }
}
