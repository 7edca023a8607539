/*
 * Holds one user's account data (tokens, registration and password state, contact and profile
 * details) plus a list of UserMappingRsp entries; wechat is the only field that may be null.
 */
package com.fenmelia.school.student.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, which works only because
 * each property type, including every UserMappingRsp in the list, can itself be parcelled.
 */
@Parcelize
data class UserInfo(
    val isRegistered: Boolean,
    val tokenStatus: String,
    val accessToken: String,
    val refreshToken: String,
    val id: Int,
    val phoneNum: String,
    val email: String,
    val passwordState: Int,
    val name: String,
    val updatePwdTime: String,
    val profileUrl: String,
    val sex: Int,
    val wechat: String?,
    val userMappingRsps: List<UserMappingRsp>
) : Parcelable
