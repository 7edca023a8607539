/*
 * Token status plus access and refresh tokens, each defaulting to empty.
 */
package com.fenmelia.school.student.data.model.bean

data class TokenResponse(
    val tokenStatus: String = "",
    val accessToken: String = "",
    val refreshToken: String = "",
)
