/*
 * Holds one answer update: the answer's id, the submitted answer text and an integer state.
 */
package com.fenmelia.school.student.data.repository.request

class UpdateAnswerRequest(
    val id: String,
    val submitAnswer: String,
    val state: Int
)
