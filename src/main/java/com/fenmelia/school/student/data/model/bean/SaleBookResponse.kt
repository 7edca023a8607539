/*
 * Holds one book on sale as an immutable value, with nested author and category records, and every
 * field nullable so any of them can be left out.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * The two prices default to 0.0 and everything else to null, so an omitted price reads as zero,
 * though null can still be passed explicitly.
 */
data class SaleBookResponse(
    val author: String? = null,
    val authors: List<Author>? = null,
    val cover: String? = null,
    val cover1: String? = null,
    val id: Int? = null,
    val isbn: String? = null,
    val majorCategories: List<MajorCategory>? = null,
    val mallPrice: Double? = 0.0,
    val name: String? = null,
    val price: Double? = 0.0,
    val publish: String? = null,
    val publishTime: String? = null,
    val publisherId: Int? = null
) {
    /**
     * These entries sit beside the plain author string, and nothing here keeps the two consistent.
     */
    data class Author(
        val bookId: Int? = null,
        val createTime: String? = null,
        val createUid: Int? = null,
        val id: Int? = null,
        val name: String? = null,
        val responsibility: String? = null,
        val role: String? = null,
        val updateTime: String? = null
    )

    /**
     * Equality compares all seven nullable fields.
     */
    data class MajorCategory(
        val bookId: Int? = null,
        val elCode: String? = null,
        val elName: String? = null,
        val id: Int? = null,
        val mcCode: String? = null,
        val mcName: String? = null,
        val treeId: String? = null
    )
}
