/*
 * Describes one question: its text, answer, analysis, score and grading levels.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Every field is nullable and defaults to null, so any absent value stays null. Through children,
 * a question can hold further QuestionResponse items to any depth.
 */
data class QuestionResponse(
    val id: String? = null,
    val chapterId: Int? = null,
    val chapterName: String? = null,
    val bookId: Int? = null,
    val type: Int? = null,
    val title: String? = null,
    val content: String? = null,
    val analysis: String? = null,
    val answer: String? = null,
    val score: Int? = null,
    val difficulty: Int? = null,
    val knowledgeLevel: Int? = null,
    val examRequirement: Int? = null,
    val knowledgePoint: String? = null,
    val ext: String? = null,
    val positionId: String? = null,
    val createUid: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val children: List<QuestionResponse>? = null,
    val guide: String? = null
)
