/*
 * Parcelable to-do item whose done state comes from the status flag or, failing that, from the due
 * day.
 */
package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import util.AppContext

@SuppressLint("ParcelCreator")
@Parcelize
data class TodoResponse(
    var completeDate: String,
    var completeDateStr: String,
    var content: String,
    var date: String,
    var dateStr: String,
    var id: Int,
    var priority: Int,
    var status: Int,
    var title: String,
    var type: Int,
    var userId: Int
) :Parcelable{

    // Done when completed, or when the due day (dateStr) lies before now
    val isDone:Boolean
        get() {
            return  if (status == 1) true else {
                val now = AppContext.now().time
                val dateEnd = dateStr
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val dateTimeEnd = try {
                    // Parsing yields midnight at the start of the due day, so an unfinished item
                    // counts as done from the first instant of that day.
                    Date().apply { time = dateFormat.parse(dateEnd!!)!!.time }
                } catch (e: Exception) {
                    println(e.message)
                    // A null or unparseable dateStr falls back to the current time instead of
                    // throwing from the getter.
                    AppContext.now()
                }
                now > dateTimeEnd.time
            }
        }
}
