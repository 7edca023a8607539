/*
 * Holds one student's record for a course paper: links to chapter, class, course, teacher and
 * student, the nested Paper, submitted answer, check result, score and timestamps.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * All twenty-one properties are read-only and non-null, so every value must be supplied when
 * building it; equality and copy cover all of them.
 */
data class CoursePaperStudentDetailResponse (
    val chapterId: Int,

    val clazzId: Int,

    val courseId: Int,

    val checkResult: String,

    val coursePaper: Paper,

    val coursePaperId: Int,

    val createTime: String,

    val createUid: Int,

    val id: Int,

    val name: String,

    val settingId: Int,

    val state: Int,

    val studentId: Int,

    val studentName: String,

    val studentNo: String,

    val submitAnswer: String,

    val teacherId: Int,

    val title: String,

    val type: Int,

    val score: Int,

    val updateTime: String
)
