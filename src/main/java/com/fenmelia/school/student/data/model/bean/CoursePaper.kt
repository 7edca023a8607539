/*
 * Describes a course paper: its book, chapter and course ids, question list, counts and score
 * totals, with every field non-nullable.
 */
package com.fenmelia.school.student.data.model.bean

data class CoursePaper(
    val bookId: Int,
    val chapterId: Int,
    val content: List<QuestionResponse>,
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
