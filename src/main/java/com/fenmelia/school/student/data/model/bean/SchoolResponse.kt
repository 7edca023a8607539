/*
 * Holds sixteen read-only, non-null fields; as a data class it gets equals, hashCode, copy and
 * toString built from all of them.
 */
package com.fenmelia.school.student.data.model.bean

data class SchoolResponse(
    val adminIdcard: String,
    val adminName: String,
    val category: String,
    val code: String,
    val createTime: String,
    val email: String,
    val enable: Boolean,
    val id: Int,
    val isPrivate: Boolean,
    val licenceUrl: String,
    val logoUrl: String,
    val name: String,
    val phoneNum: String,
    val registerTime: String,
    val remark: String,
    val updateTime: String
)
