/*
 * Holds a keyword's text with its book and chapter ids, all nullable.
 */
package com.fenmelia.school.student.data.model.bean

data class ContentNewKeywordResponse(
    val id: String?,
    val bookId: Int?,
    val chapterId: Int?,
    val text: String?,
)
