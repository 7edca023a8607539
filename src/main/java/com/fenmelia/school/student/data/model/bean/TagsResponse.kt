/*
 * Parcelable pair of a name and a url; @Parcelize generates its Parcel code.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TagsResponse(
    var name: String,
    var url: String
) : Parcelable
