/*
 * Mutable Parcelable pairing a user's coin count with their rank, using the older
 * kotlinx.android.parcel Parcelize annotation.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class IntegralResponse(
    var coinCount: Int,
    var rank: Int,
    var userId: Int,
    var username: String
) : Parcelable
