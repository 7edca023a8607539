/*
 * Runs after a note interaction and removes the content mark stored in the activity's markId when
 * the captured note's value is exactly the empty string; both kinds do the same thing.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.fenmelia.school.student.data.model.bean.NoteJsonBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoteValueCheckCallback implements Function0 {
    public final int kind;
    public final NoteJsonBean note;
    public final ReadBookDetailActivity activity;

    public NoteValueCheckCallback(NoteJsonBean noteJsonBean, ReadBookDetailActivity readBookDetailActivity, int i) {
        this.kind = i;
        this.note = noteJsonBean;
        this.activity = readBookDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // areEqual is null-safe: a null value does not match "", so the mark stays in
                // place.
                if (Intrinsics.areEqual(this.note.getValue(), "")) {
                    this.activity.deleteContentBody2(this.activity.markId, false);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (Intrinsics.areEqual(this.note.getValue(), "")) {
                    this.activity.deleteContentBody2(this.activity.markId, false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
