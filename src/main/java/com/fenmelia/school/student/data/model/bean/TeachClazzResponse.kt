/*
 * Holds one record linking a class, a course and a teacher id, with times and a remark, none
 * nullable.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Times are plain strings, so equals compares them as text.
 */
data class TeachClazzResponse(
    val clazzId: Int,
    val clazzName: String,
    val courseId: Int,
    val courseName: String,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val orgId: Int,
    val remark: String,
    val startTime: String,
    val teacherId: Int,
    val updateTime: String
)
