/*
 * Holds the questions of one type together with that type's name and total score. Equality,
 * hashing and the text form all use the same four fields. Each entry is a QuestionWithIndex, which
 * pairs a question with an int.
 */
package com.fenmelia.school.student.ui.pop;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionTypeGroup {
    public final int totalScore;
    public final int type;
    public final String typeName;
    public final List<QuestionWithIndex> questions;

    public QuestionTypeGroup(String typeName, int type, int totalScore, List<QuestionWithIndex> questions) {
        // Only questions is checked here. typeName is not checked: a null typeName still works in
        // equals, but hashCode calls typeName.hashCode() on it.
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.type = type;
        this.typeName = typeName;
        this.questions = questions;
        this.totalScore = totalScore;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionTypeGroup)) {
            return false;
        }
        QuestionTypeGroup questionTypeGroup = (QuestionTypeGroup) obj;
        return this.type == questionTypeGroup.type && Intrinsics.areEqual(this.typeName, questionTypeGroup.typeName) && Intrinsics.areEqual(this.questions, questionTypeGroup.questions) && this.totalScore == questionTypeGroup.totalScore;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order type, typeName, questions, totalScore with the multiplier
        // 31. Example: type 1 gives 31 plus the name hash, and that sum is multiplied by 31 before
        // the questions hash is added.
        return Integer.hashCode(this.totalScore) + ((this.questions.hashCode() + (Integer.hashCode(this.type) * 31
            + this.typeName.hashCode()) * 31) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "QuestionTypeGroup(type=" + this.type + ", typeName=" + this.typeName + ", questions=" + this.questions + ", totalScore=" + this.totalScore + ")";
    }
}
