/*
 * Immutable value for one lesson: class and teacher ids, state code, and start, end, create and
 * update times kept as raw strings.
 */
package com.fenmelia.school.student.data.model.bean

data class LessonResponse(
    val id: Int,
    val clazzId: Int,
    val teacherId: Int,
    val state: Int,
    //课次
    val number: Int,
    val startTime: String,
    val endTime: String,
    //上课人数
    val studentNum: Int,
    val createTime: String,
    val updateTime: String
)
