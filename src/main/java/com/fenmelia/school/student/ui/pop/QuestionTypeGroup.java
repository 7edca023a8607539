package com.fenmelia.school.student.ui.pop;

import java.util.List;

import util.Checks;

/**
 * A value holder for one question type. equals and hashCode both cover all four fields.
 */
public final class QuestionTypeGroup {
    public final int totalScore;
    public final int type;
    public final String typeName;
    public final List questions;

    public QuestionTypeGroup(String typeName, int type, int totalScore, List questions) {
        // questions must be non-null because hashCode calls questions.hashCode(). A null list
        // fails here instead.
        Checks.checkNotNullParameter(questions, "questions");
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
        // Two groups with equal fields but lists in a different order are not equal.
        return this.type == questionTypeGroup.type && Checks.areEqual(this.typeName, questionTypeGroup.typeName) && Checks.areEqual(this.questions, questionTypeGroup.questions) && this.totalScore == questionTypeGroup.totalScore;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.totalScore) + ((this.questions.hashCode() + androidx.activity.result.b_2.c(
            this.typeName, Integer.hashCode(this.type) * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "QuestionTypeGroup(type=" + this.type + ", typeName=" + this.typeName + ", questions=" + this.questions + ", totalScore=" + this.totalScore + ")";
    }
}
