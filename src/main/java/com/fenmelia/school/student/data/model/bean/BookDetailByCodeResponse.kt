/*
 * Holds one book's details as mutable fields, each defaulting to zero or an empty string, so an
 * instance can be built with no arguments.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BookDetailByCodeResponse(
        var code: String = "",
        var type: Int = 0,
        var bookId: Int = 0,
        var bookName: String = "",
        var isbn: String = "",
        var state: Int = 0,
        var publisherId: Int = 0,
        var publisherName: String = "",
        var authorName: String = "",
        var title: String = "",
        var coverImageUrl: String = "",
        var authDay: Int = 0
) :Parcelable
