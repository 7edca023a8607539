package com.fenmelia.school.student.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection

/**
 * Draws the lines of a matching question over its two columns: each connection joins the end
 * point of its left row to the one of its right row (points in this view's coordinates), in the
 * connection's colour.
 */
class MatchingLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var leftPoints: List<Pair<Float, Float>> = emptyList()
    private var rightPoints: List<Pair<Float, Float>> = emptyList()
    var connections: List<MatchConnection> = emptyList()
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 2 dp; at density 3 that is 6 px.
        strokeWidth = 2 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    fun setPoints(left: List<Pair<Float, Float>>, right: List<Pair<Float, Float>>) {
        leftPoints = left
        rightPoints = right
        invalidate()
    }

    fun setConnections(connections: List<MatchConnection>) {
        // The list is copied, so later changes to the caller's list do not alter the drawn lines
        // until this is called again.
        this.connections = ArrayList(connections)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (connection in connections) {
            // A connection whose index has no point yet, or an index out of range, is skipped
            // rather than drawn.
            val start = leftPoints.getOrNull(connection.leftIndex) ?: continue
            val end = rightPoints.getOrNull(connection.rightIndex) ?: continue
            // parseColor throws IllegalArgumentException for a colour string it cannot parse.
            paint.color = Color.parseColor(connection.color)
            canvas.drawLine(start.first, start.second, end.first, end.second, paint)
        }
    }
}
