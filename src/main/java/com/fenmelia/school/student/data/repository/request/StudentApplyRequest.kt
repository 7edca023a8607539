/*
 * Holds one student application as an immutable value, with a picture URL and a list of picture
 * URLs to remove.
 */
package com.fenmelia.school.student.data.repository.request

data class StudentApplyRequest(
    val schoolId: Int,
    val name: String,
    val studentNo: String,
    val sex: Int,
    val birthday: String,
    val addr: String,
    val picUrl: String,
    val delPicUrls: List<String>,
    val remark: String
)
