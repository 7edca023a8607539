/*
 * Immutable pairing of an integer type with its integer count.
 */
package com.fenmelia.school.student.data.model.bean

data class Statistics(
    val type: Int,
    val count: Int
)
