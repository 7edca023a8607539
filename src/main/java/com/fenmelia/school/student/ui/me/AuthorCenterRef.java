package com.fenmelia.school.student.ui.me;

// Holds the author center screen it was created for.
public final class AuthorCenterRef {
    /**
     * Set once when created and never replaced.
     */
    public final AuthorCenterActivity activity;

    public AuthorCenterRef(AuthorCenterActivity authorCenterActivity) {
        this.activity = authorCenterActivity;
    }
}
