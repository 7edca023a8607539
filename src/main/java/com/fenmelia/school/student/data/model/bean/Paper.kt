/*
 * Groups a paper's metadata with its mutable list of questions.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Being a plain class, papers compare by reference; questionCount is stored separately, not
 * derived from content's size.
 */
class Paper(
    val bookId: Int,
    val chapterId: Int,
    val content: MutableList<QuestionResponse>,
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
