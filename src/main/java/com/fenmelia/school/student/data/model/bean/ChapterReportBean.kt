/*
 * Holds per-chapter study statistics in a Parcelable data class whose properties all default to
 * zero or empty.
 */
package com.fenmelia.school.student.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from all twelve constructor properties, so none can be
 * skipped when passing it.
 */
@Parcelize
data class ChapterReportBean(
    var chapterId : Int    = 0,
    var chapterName: String= "",
    var noteCount :  Int   = 0,
    var paperAvgScore : Double = 0.0,
    var paperCount    : Int   = 0,
    var paperTotalCount : Int   = 0,
    var questionAnswerAccuracyRate:Double = 0.0,
    var questionCount    :Int   = 0,
    var questionTotalCount : Int   = 0,
    var readingDuration :Long = 0L,
    var readingProcess:Double = 0.0,
    var videoViewDuration : Long = 0L,
) : Parcelable
