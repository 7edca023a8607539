/*
 * Pairs a QuestionResponse with an int index. Equality, hash and string form use both fields, so
 * the same question at two indexes counts as two different entries.
 */
package com.fenmelia.school.student.ui.pop;

import com.fenmelia.school.student.data.model.bean.QuestionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionWithIndex {
    public final int originalIndex;
    public final QuestionResponse question;

    public QuestionWithIndex(QuestionResponse questionResponse, int originalIndex) {
        this.question = questionResponse;
        this.originalIndex = originalIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionWithIndex)) {
            return false;
        }
        QuestionWithIndex questionWithIndex = (QuestionWithIndex) obj;
        return Intrinsics.areEqual(this.question, questionWithIndex.question) && this.originalIndex == questionWithIndex.originalIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Takes the question hash times 31 and adds the index. The constructor does not check
        // question for null, and this line calls hashCode() on it.
        return Integer.hashCode(this.originalIndex) + (this.question.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "QuestionWithIndex(question=" + this.question + ", originalIndex=" + this.originalIndex + ")";
    }
}
