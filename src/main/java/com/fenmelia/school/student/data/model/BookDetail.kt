/*
 * Holds one book's detail as an immutable data class: bibliographic fields, nested category,
 * author, task and statistics lists, and status, review and audit fields, each nullable and
 * defaulting to null.
 */
package com.fenmelia.school.student.data.model

import com.fenmelia.school.student.data.model.bean.Author
import com.fenmelia.school.student.data.model.bean.MajorCategory
import com.fenmelia.school.student.data.model.bean.Statistics
import com.fenmelia.school.student.data.model.bean.Task

/**
 * Because every parameter defaults to null, BookDetail() with no arguments is valid and callers
 * may name only the fields they have; readers must null-check each property, and a list can be
 * null rather than empty. As a data class, equals, hashCode and copy cover every property, so two
 * instances differing only in updateTime are unequal; freeChapters elements are untyped and need
 * casting.
 */
data class BookDetail(
    val id: Int? = null,
    val title: String? = null,
    val coverImageUrl: String? = null,
    val publisherId: Int? = null,
    val publisherName: String? = null,
    val price: Double? = null,
    val isbn: String? = null,
    val publishDate: String? = null,
    val pageCount: Int? = null,
    val description: String? = null,
    val majorCategories: List<MajorCategory>? = null,
    val authors: List<Author>? = null,
    val tasks: List<Task>? = null,

    val subtitle: String? = null,
    val shortTitle: String? = null,
    val titleEn: String? = null,
    val subtitleEn: String? = null,
    val shortTitleEn: String? = null,
    val bookCategory: String? = null,
    val editionInfo: String? = null,
    val publishTime: String? = null,
    val state: Int? = null,
    val reviewState: Int? = null,
    val reviewSubmitTime: String? = null,
    val reviewRejectState: Int? = null,
    val version: Int? = null,
    val projectManager: String? = null,
    val projectManagerId: Int? = null,
    val origin: Int? = null,
    val source: Int? = null,
    val locked: Boolean? = null,
    val newed: Boolean? = null,
    val createUid: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val freeChapters: List<Any?>? = null,
    val del: Boolean? = null,
    val publisherReviewId: Int? = null,
    val publisherReviewName: String? = null,
    val wordCount: Int? = null,
    val statistics: List<Statistics>? = null
)
