package com.fenmelia.school.student.data.model.bean

/**
 * 提交答案包装数据类
 */
data class AnswerListWrapper(
    val answers: List<SubmitAnswerBean>
)
