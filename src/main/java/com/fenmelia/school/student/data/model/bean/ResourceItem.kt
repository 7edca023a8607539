/*
 * Holds one resource entry's icon, background colour, name and a count that can change after
 * creation.
 */
package com.fenmelia.school.student.data.model.bean

data class ResourceItem(
    val iconRes: Int,
    val bgColor: Int,
    val name: String,
    var count: Int
)
