/*
 * Touch listener whose arguments are cast according to kind. Kind 0 fires a bookmark content click
 * when the finger lifts and never consumes the event. Other kinds turn a touch on an option row
 * into a tap: the press starts on down, a move past 5 px cancels it, and lifting calls the click
 * handler only if the press survived. The holder's start point and pressed flag carry state
 * between the events of one gesture.
 */
package app.ui.listeners

import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.fenmelia.school.student.ui.adapter.BookmarksAdapter
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter
import java.io.Serializable
import kotlin.math.abs

internal class TouchHandler(
    private val target: Any,
    private val payload: Serializable,
    private val extra: Any,
    private val kind: Int
) : View.OnTouchListener {
    /**
     * Kind 0 expects the bookmark adapter and two Strings; any other kind expects an option holder, a String and a
     * no-argument function.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val adapter = target as BookmarksAdapter
                val name = payload as String
                val url = extra as String
                if (event.action == MotionEvent.ACTION_UP) {
                    adapter.listener?.onContentClick(name, url)
                }
                // Returning false leaves the event to the view's own handling.
                return false
            }

            else -> {
                val holder = target as ChoiceOptionAdapter.OptionViewHolder
                val option = payload as String
                val clickHandler = extra as () -> Unit
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        holder.touchStartX = event.x
                        holder.touchStartY = event.y
                        holder.pressed = true
                        // Blocks the parent from intercepting until the gesture's direction is
                        // known.
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(event.x - holder.touchStartX)
                        val dy = abs(event.y - holder.touchStartY)
                        // Either axis can cancel: moving 3 px in x and 6 px in y clears pressed
                        // and, since dy is larger, hands the gesture back to the parent.
                        if (dx > 5f || dy > 5f) {
                            holder.pressed = false
                            // 根据滑动方向决定是否让父容器接管事件
                            if (dx > dy) {
                                // 水平滑动，不让父容器拦截
                                view.parent?.requestDisallowInterceptTouchEvent(true)
                                return false
                            } else {
                                // 垂直滑动，让父容器接管
                                view.parent?.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        if (holder.pressed) {
                            Log.e("ChoiceOptionAdapter", "webview触摸抬起选项 $option")
                            clickHandler()
                        }
                        // Clears the block so the parent can intercept later gestures; the lift
                        // itself is consumed.
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
                // Other actions, such as cancel, change nothing here, so pressed keeps its value
                // until the next down resets it.
                return false
            }
        }
    }
}
