/*
 * Holds one task as an immutable value with ids, assignee, chapter, times, state and audit fields,
 * none nullable.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Equality, hashCode and copy cover all eighteen properties, and the times stay unparsed strings.
 */
data class Task(
    val id: Int,
    val bookId: Int,
    val publisherId: Int,
    val name: String,
    val node: Int,
    val type: Int,
    val assigneeId: Int,
    val assigneeName: String,
    val chapterId: Int,
    val startTime: String,
    val endTime: String,
    val state: Int,
    val actualEndTime: String,
    val description: String,
    val createUid: Int,
    val createTime: String,
    val updateUid: Int,
    val updateTime: String
)
