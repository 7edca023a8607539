/*
 * Models one book store entry as an immutable value that can be written to a Parcel, with its
 * nested author and category records also Parcelable so the whole object can be passed in a Bundle
 * or Intent.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BookStoreResponse(
    val authorizeCode:String,
    val author:String,
    val authors:List<Author>?,
    val cover:String,
    val id: Int,
    val isbn:String,
    val majorCategories:List<MajorCategory>,
    val mallPrice:Double,
    val name:String,
    val price:Double,
    val publish:String,
    val publishTime:String,
    val publisherId:Int,
    val sampleChapter:String
): Parcelable{
    /**
     * Only name is nullable here, and each author record carries its own bookId.
     */
    @Parcelize
    data class Author(
        val bookId: Int,
        val createTime: String,
        val createUid: Int,
        val id: Int,
        val name: String?,
        val responsibility: String,
        val role: String,
        val updateTime:String
    ):Parcelable
    /**
     * Each category entry also carries its own bookId.
     */
    @Parcelize
    data class MajorCategory(
        val bookId: Int,
        val elCode: String,
        val elName: String,
        val id: Int,
        val mcCode: String,
        val mcName: String,
        val treeId: String
    ) : Parcelable
}
