/*
 * Wraps a platform SeekBar whose raw range 0 to 7 is shifted by MIN_PROGRESS, so callers read and
 * write 8 to 15. Only the user's drags reach the listener. setProgress clamps its value and moves
 * the bar without calling the listener back.
 */
package com.fenmelia.school.student.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.SeekBar

/**
 * Font size slider of the reader: progress runs from 8 to 15 (text scale 0.8 to 1.5, in tenths);
 * the listener hears the user's moves.
 */
class CustomFontSizeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnProgressChangeListener {
        fun onProgressChanged(progress: Int)
    }

    /**
     * The max is 15 - 8 = 7, so raw 0 stands for 8 and raw 7 for 15.
     */
    private val seekBar = SeekBar(context).apply { max = MAX_PROGRESS - MIN_PROGRESS }
    private var listener: OnProgressChangeListener? = null

    init {
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                // A value set through setProgress arrives with fromUser false, so it is not echoed
                // back to the listener.
                if (fromUser) listener?.onProgressChanged(MIN_PROGRESS + value)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        this.listener = listener
    }

    fun getProgress(): Int = MIN_PROGRESS + seekBar.progress

    fun setProgress(progress: Int) {
        // Example: 20 clamps to 15 and becomes raw 7, while 5 clamps to 8 and becomes raw 0.
        seekBar.progress = progress.coerceIn(MIN_PROGRESS, MAX_PROGRESS) - MIN_PROGRESS
    }

    companion object {
        const val MIN_PROGRESS = 8
        const val MAX_PROGRESS = 15
    }
}
