package com.fenmelia.school.student.data.model.bean

/**
 * 书评回复信息响应对象数据结构
 */
data class ReviewCommentResponse(
    val id: String = "",
    val bookId: Int = 0,
    val chapterId: Int = 0,
    val content: String = "",
    val type: Int = 0,
    val version: Int = 0,
    val createUProfileUrl: String = "",
    val createUname: String = "",
    val createUid: Int = 0,
    val createTime: String = "",
    val updateTime: String = ""
)
