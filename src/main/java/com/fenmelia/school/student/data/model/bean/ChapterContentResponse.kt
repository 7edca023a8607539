/*
 * Holds a chapter's content with its review items; every field has a default of zero, an empty
 * string or an empty list.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * 章节内容响应数据类
 */
data class ChapterContentResponse(
    val id: String = "",
    val bookId: Int = 0,
    val chapterId: Int = 0,
    val title: String = "",
    val content: String = "",
    val review: List<ReviewItem> = emptyList()
) {
    /**
     * One review entry, whose fields likewise default to zero or empty strings.
     */
    data class ReviewItem(
        val type: Int = 0,
        val data: String = "",
        val positionId: String = "",
        val name: String = ""
    )
}
