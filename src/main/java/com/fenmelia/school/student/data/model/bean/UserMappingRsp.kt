/*
 * Describes one link from a user to an organization: role, department and station as id/name
 * pairs, plus the enable, author and admin flags; UserInfo carries a list of these.
 */
package com.fenmelia.school.student.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; every property here is
 * non-null.
 */
@Parcelize
data class UserMappingRsp(
    val id: Int,
    val userId: Int,
    val partyType: Int,
    val isAuthor: Boolean,
    val enable: Boolean,
    val roleId: Int,
    val roleName: String,
    val orgId: Int,
    val orgName: String,
    val orgLogo: String,
    val deptId: Int,
    val deptName: String,
    val stationId: Int,
    val stationName: String,
    val isAdmin: Boolean,
    val code: String
) : Parcelable
