/*
 * Pairs a course Paper with the allowCheckAnswer flag for class practice.
 */
package com.fenmelia.school.student.data.model.bean

class ClazzPracticeResponse(
    val allowCheckAnswer: Boolean,
    val coursePaper: Paper,
)
