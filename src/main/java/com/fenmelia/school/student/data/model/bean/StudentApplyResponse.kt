/*
 * Immutable holder for one student application, including its audit state and school; every field
 * is declared non-nullable.
 */
package com.fenmelia.school.student.data.model.bean

data class StudentApplyResponse(
    val auditState: Int,
    val createTime: String,
    val id: Int,
    val name: String,
    val phoneNum: String,
    val picUrl: String,
    val schoolId: Int,
    val schoolName: String,
    val sex: Int,
    val studentNo: String,
    val updateTime: String
)
