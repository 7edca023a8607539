package com.fenmelia.school.student.data.model.bean

/**
 * The signed-in user's rating of a book: its stars (score) and text.
 */
data class BookCommentResponse(
    val score: Float,
    val content: String?
)
