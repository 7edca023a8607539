/*
 * Plain data holder for a sub-question; only answer and ext accept null.
 */
package com.fenmelia.school.student.data.model.bean

data class SubQuestion(
    val answer: String?,
    val content: String,
    val title: String,
    val type: Int,
    val ext:String?
)
