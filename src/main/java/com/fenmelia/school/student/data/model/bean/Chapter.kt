/*
 * Describes a chapter tree, where each Chapter nests its sub-chapters in children.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Being a data class, equality and hashCode also compare the whole nested children list.
 */
data class Chapter(
	val id: Int,
	val title: String,
	val bookId: Int,
	val parentId: Int,
	val sort: Int,
	val level: Int,
	val version: Int,
	val timeLine: String,
	val versionNode: Int,
	val createUid: Int,
	val children: List<Chapter>,
	val reviewCommentCount: Int,
	val isFree: Boolean
)
