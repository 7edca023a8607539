/*
 * Immutable record of one note, holding its mark, paragraph, text, comment, tag, style and chapter
 * values.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * As a data class, equals, hashCode, toString and copy use all ten constructor fields.
 */
data class NoteJsonBean(
    val markId: String,
    val type: String,
    val paragraphId: String,
    val paragraphText: String,
    val value: String,
    val comment: Int,
    val tag: String,
    val style: String,
    val noteId: String,
    val chapterId: Int
)
