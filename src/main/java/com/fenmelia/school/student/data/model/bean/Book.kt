/*
 * Holds one book record as an immutable value: publisher and review details, titles and
 * descriptions each with an En variant, size and price figures, state flags, and nested author,
 * task and major category lists.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * As a data class, equals, hashCode and copy cover every property, nested lists included; only
 * publishDate may be null.
 */
data class Book(
    val id: Int,
    val publisherId: Int,
    val publisherName: String,
    val publisherReviewId: Int,
    val publisherReviewName: String,
    val title: String,
    val subtitle: String,
    val shortTitle: String,
    val titleEn: String,
    val subtitleEn: String,
    val shortTitleEn: String,
    val coverImageUrl: String,
    val bookCategory: String,
    val isbn: String,
    val wordCount: Int,
    val pageCount: Int,
    val editionInfo: String,
    val publishDate: String?,
    val price: Double,
    val description: String,
    val descriptionEn: String,
    val state: Int,
    val publishTime: String,
    val reviewState: Int,
    val reviewSubmitTime: String,
    val reviewRejectState: Int,
    val version: Int,
    val projectManager: String,
    val projectManagerId: Int,
    val origin: Int,
    val source: Int,
    val locked: Boolean,
    val newed: Boolean,
    val createUid: Int,
    val createTime: String,
    val updateTime: String,
    val freeChapters: List<Any?>,
    val del: Boolean,
    val authors: List<Author>,
    val tasks: List<Task>,
    val majorCategories: List<MajorCategory>
)
