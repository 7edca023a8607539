/*
 * Immutable record of one drawn pair: an index into the left column, an index into the right
 * column and the color string used for it. Equality and hashing cover all three fields, so two
 * pairs with the same indices but different colors are unequal. Answer checking builds its keys
 * from the two indices alone, so color does not affect grading.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class MatchConnection {
    public final String color;
    public final int leftIndex;
    public final int rightIndex;

    public MatchConnection(int leftIndex, int rightIndex, String color) {
        // The non-null check throws at construction time, which is what lets hashCode call
        // color.hashCode() without guarding against null.
        Intrinsics.checkNotNullParameter(color, "color");
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchConnection)) {
            return false;
        }
        MatchConnection matchConnection = (MatchConnection) obj;
        if (this.leftIndex != matchConnection.leftIndex || this.rightIndex != matchConnection.rightIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.color, matchConnection.color);
    }

    @Override
    public final int hashCode() {
        // Hash is (leftIndex * 31 + rightIndex) * 31 plus the color hash; for left 1 and right 2
        // that is (31 + 2) * 31 = 1023, plus the color's hash.
        return this.color.hashCode() + (Integer.hashCode(this.leftIndex) * 31 + Integer.hashCode(this.rightIndex)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchConnection(leftIndex=");
        sb.append(this.leftIndex);
        sb.append(", rightIndex=");
        sb.append(this.rightIndex);
        sb.append(", color=");
        return sb.append(this.color).append(")").toString();
    }
}
