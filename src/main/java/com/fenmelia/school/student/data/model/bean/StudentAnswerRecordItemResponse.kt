/*
 * Immutable holder for one returned answer entry; only answer and createTime are nullable.
 */
package com.fenmelia.school.student.data.model.bean

data class StudentAnswerRecordItemResponse(
    val id: Long,
    val recordId: Long,
    val targetId: Long,
    val type: Int,
    val answer: String?,
    val correct: Boolean,
    val score: Double,
    val createTime: String?
)
