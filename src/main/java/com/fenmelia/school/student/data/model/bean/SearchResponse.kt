/*
 * Mutable five-field record, made Parcelable so instances can be written into a Parcel.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint check is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SearchResponse(
    var id: Int,
    var link: String,
    var name: String,
    var order: Int,
    var visible: Int
) : Parcelable
