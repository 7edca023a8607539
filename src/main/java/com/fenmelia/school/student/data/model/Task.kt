/*
 * Holds one task as an immutable value whose eighteen properties all take part in the generated
 * equals, hashCode, copy and toString.
 */
package com.fenmelia.school.student.data.model

/**
 * Only id and bookId are required, so Task(1, 2) is valid with every other field null; time fields
 * stay unparsed strings.
 */
data class Task(
    val id: Int,
    val bookId: Int,
    val publisherId: Int? = null,
    val name: String? = null,
    val node: Int? = null,
    val type: Int? = null,
    val assigneeId: Int? = null,
    val assigneeName: String? = null,
    val chapterId: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val state: Int? = null,
    val actualEndTime: String? = null,
    val description: String? = null,
    val createUid: Int? = null,
    val createTime: String? = null,
    val updateUid: Int? = null,
    val updateTime: String? = null
)
