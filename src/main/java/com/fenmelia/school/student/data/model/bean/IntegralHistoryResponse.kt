/*
 * Mutable Parcelable record of one coin-count entry with its date, description, reason, type and
 * user; every field is non-nullable.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class IntegralHistoryResponse(
    var coinCount: Int,
    var date: String,
    var desc: String,
    var id: Int,
    var type: Int,
    var reason: String,
    var userId: Int,
    var userName: String
) : Parcelable
