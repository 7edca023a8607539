/*
 * Holds one feedback record as a Parcelable: nullable URL list, feedback text, reply and
 * timestamps, plus creator id and name, with parcel code generated by @Parcelize.
 */
package com.fenmelia.school.student.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackResponse(
    val id: Int,
    val urls: MutableList<String>?,
    val feedback: String?,
    val reply: String?,
    val createUid: Int,
    val createUname: String?,
    val createTime : String?,
    val updateTime: String?,
) : Parcelable
