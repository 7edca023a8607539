package com.fenmelia.school.student.data.model.bean

/**
 * Request body of a book rating: type is the number of stars.
 */
data class BookCommentRequest(
    val bookId: String,
    val type: Int,
    val content: String
)
