/*
 * Holds the single non-null refresh token for a token refresh request.
 */
package com.fenmelia.school.student.data.model.bean

data class RefreshTokenRequest(
    val refreshToken: String
)
