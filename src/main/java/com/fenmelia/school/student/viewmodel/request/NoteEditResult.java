/*
 * Holds the outcome of one note save: the returned id, the note content, the chapter id as text
 * and a highlight flag. Value equality and hashing cover all four fields.
 */
package com.fenmelia.school.student.viewmodel.request;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditResult {
    public final int id;
    public final String jsonContent;
    public final boolean isHeight;
    public final String chapterId;

    public NoteEditResult(String jsonContent, int id, String chapterId, boolean isHeight) {
        this.id = id;
        this.jsonContent = jsonContent;
        this.isHeight = isHeight;
        this.chapterId = chapterId;
    }

    /**
     * Matches only other NoteEditResult instances. The ints and booleans are compared directly,
     * and both strings go through the null-tolerant Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteEditResult)) {
            return false;
        }
        NoteEditResult popNoteEditResult = (NoteEditResult) other;
        int otherId = popNoteEditResult.id;
        if (id != otherId) {
            return false;
        }
        if (!Intrinsics.areEqual(jsonContent, popNoteEditResult.jsonContent)) {
            return false;
        }
        if (isHeight != popNoteEditResult.isHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(chapterId, popNoteEditResult.chapterId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((31·id + content hash)·31 + flag hash)·31 + chapter hash. Boolean.hashCode
        // gives 1231 for true and 1237 for false, and a null chapterId adds 0.
        int idHash = Integer.hashCode(id) * 31;
        int contentHash = (idHash + jsonContent.hashCode()) * 31;
        int heightHash = (contentHash + Boolean.hashCode(isHeight)) * 31;
        String chapter = chapterId;
        return heightHash + (chapter == null ? 0 : chapter.hashCode());
    }

    @Override
    public final String toString() {
        return "PopNoteEditResult(id=" + id + ", jsonContent=" + jsonContent + ", isHeight=" + isHeight + ", chapterId=" + chapterId + ")";
    }
}
