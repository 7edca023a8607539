/*
 * Holds a reference to the author-info activity and declares no behaviour of its own.
 */
package com.fenmelia.school.student.ui.me.author;

public final class AuthorInfoHolder {
    public final AuthorInfoActivity activity;

    public AuthorInfoHolder(AuthorInfoActivity activity) {
        this.activity = activity;
    }
}
