/*
 * Immutable value holding an item's id, title, content, time and chapter id. The constructor
 * always sets time to the empty string. equals compares all five fields with null-safe
 * Objects.equals, and hashCode folds the same five fields with multiplier 31, so equal items hash
 * alike.
 */
package com.fenmelia.school.student.ui.bookself.read;

import java.util.Objects;

/**
 * 信息显示项
 */
public final class InfoDisplayItem {
    public final String id;
    public final String title;
    public final String content;
    public final String time;
    public final String chapterId;

    public InfoDisplayItem(String id, String title, String content, String chapterId) {
        this.id = id;
        this.title = title;
        this.content = content;
        // Time is not a constructor parameter, so it is fixed here rather than left null.
        this.time = "";
        this.chapterId = chapterId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoDisplayItem)) {
            return false;
        }
        InfoDisplayItem other = (InfoDisplayItem) o;
        return Objects.equals(id, other.id)
                && Objects.equals(title, other.title)
                && Objects.equals(content, other.content)
                && Objects.equals(time, other.time)
                && Objects.equals(chapterId, other.chapterId);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + content.hashCode();
        result = result * 31 + time.hashCode();
        // Only chapterId is null-checked here; it contributes 0 when absent, matching the
        // null-safe comparison in equals.
        return result * 31 + (chapterId == null ? 0 : chapterId.hashCode());
    }

    @Override
    public String toString() {
        return "InfoDisplayItem(id=" + id + ", title=" + title + ", content=" + content
                + ", time=" + time + ", chapterId=" + chapterId + ")";
    }
}
