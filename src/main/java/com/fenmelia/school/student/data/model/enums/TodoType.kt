package com.fenmelia.school.student.data.model.enums

import android.graphics.Color

/** A to-do's priority: its label and colour (TodoViewModel starts with TodoType1). */
enum class TodoType(val content: String, val color: Int) {
    /**
     * The only priority there is; it is drawn in gray.
     */
    TodoType1("一般", Color.GRAY)
}
