package com.fenmelia.school.student.app.weight.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The colour preview of item_icon_preference_preview (iv_preview); nothing sets its colour. */
class MyColorCircleView(context: Context, attrs: AttributeSet?) : View(context, attrs)
