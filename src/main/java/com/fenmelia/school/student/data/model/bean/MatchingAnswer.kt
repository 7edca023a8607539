package com.fenmelia.school.student.data.model.bean

/**
 * @name MatchingAnswer
 * @Description 匹配题
 */
data class MatchingAnswer(val left: List<String>, val right: List<String>)
