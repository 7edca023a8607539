/*
 * Holds one book entry's metadata plus flags such as purchased and readed as an immutable data
 * class, and @Parcelize generates the Parcelable code so an instance can be put into a Bundle or
 * Intent.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The lint check expects a hand-written CREATOR field, which the Parcelize plugin generates, so
 * the warning is suppressed; authors is the only nullable property.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class BookSelfResponse (
    val authorizeCode: String,
    val authors: String?,
    val authorsStr: String,
    val bookCategory: String,
    val bookId: Int,
    val buildedCourse: Boolean,
    val coverImageUrl: String,
    val createTime: String,
    val description: String,
    val editionInfo: String,
    val id: Int,
    val isbn: String,
    val orgId: Int,
    val ownerId: Int,
    val publishDate: String,
    val publisherReviewId: Int,
    val publisherReviewName: String,
    val purchased: Boolean,
    val readed: Boolean,
    val state: Int,
    val title: String,
    val updateTime: String
) : Parcelable
