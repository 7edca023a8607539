/*
 * Wraps a list of QuestionResponse items with a code, a title and ids.
 */
package com.fenmelia.school.student.data.model.bean

class QuestionListResponse(
    val code: Int,
    val content: ArrayList<QuestionResponse>,
    val title: String,
    val id: String,
    val bookId: String,
    val chapterId: String
)
