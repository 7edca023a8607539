/*
 * Holds a reference to the add-author activity and declares no behaviour of its own.
 */
package com.fenmelia.school.student.ui.me.author;

public final class AddAuthorHolder {
    public final AddAuthorActivity activity;

    public AddAuthorHolder(AddAuthorActivity activity) {
        this.activity = activity;
    }
}
