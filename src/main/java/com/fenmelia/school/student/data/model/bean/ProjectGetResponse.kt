/*
 * Holds a book project record decoded from JSON by Gson into one immutable object, with two nested
 * types for the author and major category lists. The outer class only groups the nested types;
 * each nested entry carries a bookId field alongside its own id, and nothing here links or
 * validates those values.
 */
package com.fenmelia.school.student.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the JSON key named in its SerializedName annotation. Renaming a
 * Kotlin property therefore leaves decoding unchanged, while editing an annotation string changes
 * which key is read. As a data class, its equals, hashCode and copy cover every constructor
 * property, including the nested lists.
 */
data class ProjectGetResponse(
    @SerializedName("authors") val authors: List<Author>,
    @SerializedName("bookCategory") val bookCategory: String,
    @SerializedName("coverImageUrl") val coverImageUrl: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("createUid") val createUid: Int,
    @SerializedName("description") val description: String,
    @SerializedName("descriptionEn") val descriptionEn: String,
    @SerializedName("editionInfo") val editionInfo: String,
    @SerializedName("freeChapters") val freeChapters: List<String>,
    @SerializedName("id") val id: Int,
    @SerializedName("isbn") val isbn: String,
    @SerializedName("locked") val locked: Boolean,
    @SerializedName("majorCategories") val majorCategories: List<MajorCategory>,
    @SerializedName("newed") val newed: Boolean,
    @SerializedName("origin") val origin: Int,
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("projectManager") val projectManager: String,
    @SerializedName("projectManagerId") val projectManagerId: Int,
    @SerializedName("publishDate") val publishDate: String,
    @SerializedName("publishTime") val publishTime: String,
    @SerializedName("publisherId") val publisherId: Int,
    @SerializedName("publisherName") val publisherName: String,
    @SerializedName("publisherReviewId") val publisherReviewId: Int,
    @SerializedName("publisherReviewName") val publisherReviewName: String,
    @SerializedName("reviewRejectState") val reviewRejectState: Int,
    @SerializedName("reviewState") val reviewState: Int,
    @SerializedName("reviewSubmitTime") val reviewSubmitTime: String,
    @SerializedName("shortTitle") val shortTitle: String,
    @SerializedName("shortTitleEn") val shortTitleEn: String,
    @SerializedName("state") val state: Int,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("subtitleEn") val subtitleEn: String,
    @SerializedName("title") val title: String,
    @SerializedName("titleEn") val titleEn: String,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("version") val version: Int,
    @SerializedName("wordCount") val wordCount: Int
) {
    // One entry of the authors list. Its bookId is a separate value from its own id, and nothing
    // here compares bookId with the outer record's id.
    data class Author(
        @SerializedName("bookId") val bookId: Int,
        @SerializedName("createTime") val createTime: String,
        @SerializedName("createUid") val createUid: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("responsibility") val responsibility: String,
        @SerializedName("role") val role: String,
        @SerializedName("updateTime") val updateTime: String
    )

    // One entry of majorCategories, pairing code and name fields under the el and mc prefixes
    // exactly as the JSON keys give them. treeId is read as a string, unlike the numeric id and
    // bookId.
    data class MajorCategory(
        @SerializedName("bookId") val bookId: Int,
        @SerializedName("elCode") val elCode: String,
        @SerializedName("elName") val elName: String,
        @SerializedName("id") val id: Int,
        @SerializedName("mcCode") val mcCode: String,
        @SerializedName("mcName") val mcName: String,
        @SerializedName("treeId") val treeId: String
    )
}
