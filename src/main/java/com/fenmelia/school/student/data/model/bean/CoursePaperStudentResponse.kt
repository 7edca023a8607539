/*
 * Holds a student's course-paper record as immutable values, with the paper's own details nested
 * as CoursePaper; the class has no logic beyond what data classes generate.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Times are plain strings and state and type are bare integers, so parsing them or reading their
 * codes happens elsewhere.
 */
data class CoursePaperStudentResponse(
    val checkResult: String,
    val chapterId: Int,
    val clazzId: Int,
    val courseId: Int,
    val coursePaper: CoursePaper,
    val coursePaperId: Int,
    val questionCount: Int,
    val createTime: String,
    val createUid: Int,
    val endTime: String,
    val submitTime: String,
    val checkTime: String,
    val id: Int,
    val name: String,
    val settingId: Int,
    val startTime: String,
    val state: Int,
    val studentId: Int,
    val studentName: String,
    val studentNo: String,
    val submitAnswer: String,
    val teacherId: Int,
    val title: String,
    val type: Int,
    val updateTime: String,
    val score: Double
){
    /**
     * Two responses compare their nested CoursePaper by value, since it is also a data class.
     */
    data class CoursePaper(
        val bookId: Int,
        val chapterId: Int,
        val courseId: Int,
        val createTime: String,
        val createUid: Int,
        val id: Int,
        val name: String,
        val questionCount: Int,
        val scoreType: Int,
        val teacherId: Int,
        val title: String,
        val totalScore: Double,
        val type: Int,
        val updateTime: String
    )
}
