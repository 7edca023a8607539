/*
 * Carries one answer for submission; as a plain class, instances compare by identity.
 */
package com.fenmelia.school.student.data.model.bean

class SubmitAnswerBean(
    val id: String,
    val answer: String,
    val correct: Boolean,
)
