/*
 * Holds one guide text, empty by default; @Keep keeps it through code shrinking.
 */
package com.fenmelia.school.student.ui.pop

import androidx.annotation.Keep

@Keep
data class GuideContent(val content: String = "")
