/*
 * Builds a bottom sheet that shows the passage being annotated, an optional editor for the note
 * text, and five colour swatches. onCreate binds the views and picks the title and editor state
 * from showEditor and value. It then seeds selectedColor from style and gives cancel, close and
 * confirm one listener type with codes 0, 1 and 2. Tapping a swatch writes selectedColor and
 * redraws every swatch through updateColorSelection, so selectedColor always holds the colour the
 * sheet is showing as chosen.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

/**
 * Bottom sheet for adding or editing a note and choosing its highlight colour; onConfirm receives
 * the editor text and the chosen colour string.
 */
class EditNoteDialog(
    context: Context,
    val content: String,
    val value: String?,
    val style: String,
    @JvmField val showEditor: Boolean,
    @JvmField val onConfirm: ((noteContent: String, style: String) -> Any?)?,
    @JvmField val onCancel: (() -> Any?)?
) : BottomPopupView(context) {
    private lateinit var tvTitle: TextView
    private lateinit var tvExistingContent: TextView
    /**
     * Public, unlike the other views, so code outside the class can read the typed note.
     */
    lateinit var etContent: EditText
    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var ivClose: ImageView

    private lateinit var colorViews: List<View>
    /**
     * Swatch colours in the same order as colorViews: index i in one matches index i in the other,
     * which both the swatch click handlers and updateColorSelection rely on.
     */
    private val colors = listOf("#E02020", "#F7B500", "#6DD400", "#0091FF", "#6236FF")
    /**
     * Public JvmField so it can be read directly from outside; it holds the first colour until
     * onCreate applies style.
     */
    @JvmField var selectedColor = colors[0]
    
    override fun getImplLayoutId(): Int = R.layout.dialog_edit_note
    
    override fun onCreate() {
        tvTitle = findViewById(R.id.tv_title)
        tvExistingContent = findViewById(R.id.tv_existing_content)
        etContent = findViewById(R.id.et_content)
        btnCancel = findViewById(R.id.btn_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)
        ivClose = findViewById(R.id.iv_close)

        colorViews = listOf(
            findViewById(R.id.view_color_1),
            findViewById(R.id.view_color_2),
            findViewById(R.id.view_color_3),
            findViewById(R.id.view_color_4),
            findViewById(R.id.view_color_5)
        )

        tvExistingContent.text = content
        tvExistingContent.visibility = View.VISIBLE

        // 根据不同场景设置标题和内容
        if (showEditor) {
            etContent.visibility = View.VISIBLE
            if (!value.isNullOrEmpty()) {
                tvTitle.text = "编辑笔记"
                etContent.setText(value)
                // Places the caret after the existing note, e.g. a 12-character note leaves it at
                // position 12.
                etContent.setSelection(value.length)
            } else {
                tvTitle.text = "添加笔记"
                etContent.setText("")
            }
        } else if (value.isNullOrEmpty()) {
            // Highlight-only mode with no note hides the editor; when showEditor is false and
            // value is non-empty, neither branch runs, and the title and editor stay as the layout
            // defines them.
            tvTitle.text = "编辑高亮"
            etContent.visibility = View.GONE
        }

        // 设置颜色选中状态
        selectedColor = if (style.isNotEmpty() && colors.contains(style)) {
            // An empty style or one outside the five colours, such as "#123456", falls back to
            // "#E02020".
            style
        } else {
            colors[0] // 默认使用第一个颜色
        }
        // Runs after selectedColor is settled so the swatches show it before any tap.
        updateColorSelection()

        btnCancel.setOnClickListener(EditNoteClickListener(this, 0))
        ivClose.setOnClickListener(EditNoteClickListener(this, 1))
        btnConfirm.setOnClickListener(EditNoteClickListener(this, 2))

        // 颜色选择
        colorViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // index comes from forEachIndexed over colorViews, so it maps straight into
                // colors.
                selectedColor = colors[index]
                updateColorSelection()
            }
        }
    }
    
    /**
     * Enlarges the swatch whose colour equals selectedColor to 1.2x at full opacity and shrinks
     * every other one to normal size at half opacity; a selectedColor set from outside to a value
     * not in colors leaves all five dimmed.
     */
    private fun updateColorSelection() {
        colorViews.forEachIndexed { index, view ->
            if (colors[index] == selectedColor) {
                view.scaleX = 1.2f
                view.scaleY = 1.2f
                view.alpha = 1.0f
            } else {
                view.scaleX = 1.0f
                view.scaleY = 1.0f
                view.alpha = 0.5f
            }
        }
    }
}
