/*
 * Wraps a reading activity reference so listeners can reach its web view.
 */
package com.fenmelia.school.student.ui.bookself.read;

public final class ActivityHolder {
    public final ReadBookDetailActivity activity;

    public ActivityHolder(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }
}
