/*
 * Immutable record of a student's sign state and time, plus class, lesson and timing fields; all
 * must be supplied.
 */
package com.fenmelia.school.student.data.model.bean

data class UnsignIdListResponse(
    val studentId: Int,
    val studentName: String,
    val studentPhone: String,
    val studentNo: String,
    val state: Int,
    val signTime: String,
    val clazzName: String,
    val publishTime: String,
    val lessonNum: Int,
    val effectiveMinute: Int,
    val signId: Int,
    val type: Int) {
}
