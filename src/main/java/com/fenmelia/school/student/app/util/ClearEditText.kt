/*
 * Reads the clearRes drawable (icon_clear by default) once, then recomputes whether it shows in
 * the end compound slot on every focus and text change. A tap on that slot while it shows empties
 * the field, which hides the icon again through onTextChanged, and then calls the listener.
 */
package com.fenmelia.school.student.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.fenmelia.school.student.R

/**
 * An EditText with a clear button at its end (the clearRes drawable), shown while the field has
 * focus and text. A tap on it empties the field and tells the OnClearClickListener.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    fun interface OnClearClickListener {
        fun onClearClick()
    }

    private val clearDrawable: Drawable?
    private var onClearClickListener: OnClearClickListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        clearDrawable = ContextCompat.getDrawable(context, a.getResourceId(R.styleable.ClearEditText_clearRes, R.mipmap.icon_clear))
        a.recycle()
        // setCompoundDrawablesRelative uses the drawable's own bounds, so without these the icon
        // would draw at zero size.
        clearDrawable?.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearIcon()
    }

    fun setOnClearClickListener(listener: OnClearClickListener?) {
        onClearClickListener = listener
    }

    private fun updateClearIcon() {
        // Also runs from the super constructor, before clearDrawable is set; it is null then.
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        // Only the end slot changes; start, top and bottom drawables set elsewhere are kept.
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The hit box spans from the icon's start edge to the end padding. With width 300,
        // paddingEnd 10, an icon 40 wide and no drawable padding, totalPaddingEnd is 50, so x runs
        // from 250 to 290.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingEnd && event.x <= width - paddingEnd
        ) {
            setText("")
            onClearClickListener?.onClearClick()
            // Consuming the tap keeps EditText from handling it as well.
            return true
        }
        return super.onTouchEvent(event)
    }
}
