/*
 * Immutable value pairing a category's code and name with its bookId, treeId and el fields.
 */
package com.fenmelia.school.student.data.model.bean

data class MajorCategory(
    val id: Int,
    val bookId: Int,
    val mcCode: String,
    val mcName: String,
    val treeId: String,
    val elName: String,
    val elCode: String,
)
