/*
 * Parcelable statistics for one book's reading, notes, papers, questions and video viewing; every
 * property has a default, so a no-argument construction yields zeros and empty lists.
 */
package com.fenmelia.school.student.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads all constructor properties, so both list element types must
 * themselves be types Parcelize can write.
 */
@Parcelize
data class StudyReportResponse(
    var bookId: Int = 0,
    var noteCount: Int = 0,
    var paperAvgScore: Double = 0.0, //0
    var paperCount: Int = 0,
    var paperTotalCount: Int = 0,
    var questionAnswerAccuracyRate: Double = 0.0,
    var questionCount: Int = 0,
    var questionTotalCount: Int = 0,
    var readingDuration: Long = 0,
    var readingProcess: Double = 0.0,
    var videoViewDuration: Long = 0, // 0
    var chapterReportList: ArrayList<ChapterReportBean> = arrayListOf(), //空
    var readingTimeList: ArrayList<ReadingTimeBean> = arrayListOf() //空
) : Parcelable
