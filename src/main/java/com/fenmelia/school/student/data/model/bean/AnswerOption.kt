/*
 * Holds one answer choice: its text, whether it is correct, and an optional id.
 */
package com.fenmelia.school.student.data.model.bean

data class AnswerOption(
    val content: String,
    val correct: Boolean,
    val id: String = ""
)
