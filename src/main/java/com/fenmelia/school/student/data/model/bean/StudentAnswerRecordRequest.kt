/*
 * Immutable payload for one submitted answer; score and correct are nullable, while answer is
 * required.
 */
package com.fenmelia.school.student.data.model.bean

data class StudentAnswerRecordRequest(
    val type: Int,
    val targetId: Long,
    val bookId: Long,
    val chapterId: Long,
    val score: Double?,
    val answer: String,
    val correct: Boolean?
)
