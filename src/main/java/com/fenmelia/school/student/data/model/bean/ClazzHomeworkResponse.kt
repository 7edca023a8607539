package com.fenmelia.school.student.data.model.bean

/**
 * Class Homework Detail response
 */
class ClazzHomeworkResponse(
    val checkAnswerMode: Int,
    val endTime: String,
    val coursePaper: Paper,
)
