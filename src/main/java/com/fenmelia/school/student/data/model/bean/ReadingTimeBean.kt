/*
 * Records reading on one date as a duration and a readingTime, and can be passed through a Parcel.
 */
package com.fenmelia.school.student.data.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson reads date from "date", "readingDate" or "dataTime". It reads duration from "duration" or
 * "readingDuration".
 */
@Parcelize
data class ReadingTimeBean(
    @SerializedName(value = "date", alternate = ["readingDate", "dataTime"])
    var date: String = "",
    @SerializedName(value = "duration", alternate = ["readingDuration"])
    var duration: Long = 0,
    var readingTime: Double = 0.0,
) : Parcelable
