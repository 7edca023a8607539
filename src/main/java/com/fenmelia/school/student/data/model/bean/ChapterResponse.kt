/*
 * Models a chapter tree node that nests its child nodes and carries a mutable isExpanded flag,
 * made Parcelable through Parcelize.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ChapterResponse(
    val id: Int,       // ChapterId
    val isFree: Boolean,
    val level: Int,
    val parentId: Int,
    val sort: Int,
    val title: String,
    var isExpanded:Boolean=false,
    val children: List<ChapterResponse> = emptyList()
) : Parcelable {

    // children are left out of the hash
    override fun hashCode(): Int {
        // Folds each field in by multiplying by 31; isExpanded counts, so toggling it changes the
        // hash of a node held in a hashed collection.
        var result = id
        result = 31 * result + isFree.hashCode()
        result = 31 * result + level
        result = 31 * result + parentId
        result = 31 * result + sort
        result = 31 * result + title.hashCode()
        result = 31 * result + isExpanded.hashCode()
        return result
    }
}
