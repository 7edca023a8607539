package com.fenmelia.school.student.data.repository.request

/**
 * Request body of a feedback: the uploaded image urls, the text and a contact; remark is sent
 * empty.
 */
data class FeedbackRequest(
    val urls: List<String>,
    val feedback: String,
    val remark: String,
    val contact: String?
)
