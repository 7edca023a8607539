/*
 * Carries a phone number and code as a value-compared login request.
 */
package com.fenmelia.school.student.data.model.bean

data class CodeLoginRequest(val phoneNum: String, val code: String)
