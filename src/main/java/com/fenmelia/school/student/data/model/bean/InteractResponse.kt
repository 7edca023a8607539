/*
 * Immutable Parcelable record tying content of a numeric type to a book and chapter, with creator
 * id and nullable timestamps.
 */
package com.fenmelia.school.student.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InteractResponse(
    val bookId: Int,
    val chapterId: Int,
    val content: String?,
    val createTime: String?,
    val createUid: Int,
    val id: Int,
    val type: Int,
    val updateTime: String?
) : Parcelable
