/*
 * Immutable entry of a matching column made of an int id, optional text content and an int color
 * resource, with equality, hashing and text form built from all three fields.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class MatchingItem {
    public final String content;
    public final int id;
    public final int colorRes;

    public MatchingItem(int id, String content, int colorRes) {
        this.id = id;
        this.content = content;
        this.colorRes = colorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchingItem)) {
            return false;
        }
        MatchingItem matchingItem = (MatchingItem) obj;
        // Content is compared with a null-tolerant equality, so two items with null content and
        // the same id and colorRes are equal.
        if (this.id != matchingItem.id || !Intrinsics.areEqual(this.content, matchingItem.content) || this.colorRes != matchingItem.colorRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null content adds 0 to the hash; for id 2 with null content this gives (2 * 31 + 0) * 31
        // = 1922, plus the colorRes hash.
        return Integer.hashCode(this.colorRes) + (Integer.hashCode(this.id) * 31 + (this.content == null ? 0 : this.content.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchingItem(id=");
        sb.append(this.id);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", colorRes=");
        return sb.append(this.colorRes).append(")").toString();
    }
}
