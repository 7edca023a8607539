/*
 * Shows a bottom sheet for editing a bookmark note. It displays the bookmarked content as
 * read-only text and fills the input with the existing value. Cancel, close and confirm clicks go
 * to EditBookmarkClickListener with indices 0, 1 and 2. The confirm and dismiss callbacks are
 * public fields so code outside the class can reach them.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class EditBookmarkDialog(
    context: Context,
    val content: String,
    val value: String?,
    @JvmField val confirmCallback: (String) -> Any?,
    @JvmField val dismissCallback: () -> Any?,
) : BottomPopupView(context) {

    private val isNew = false

    private lateinit var tvTitle: TextView
    private lateinit var tvExistingContent: TextView
    /**
     * Public lateinit, so outside code can read the typed note, but only after onCreate sets it;
     * reading it earlier throws.
     */
    lateinit var contentInput: EditText
    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var ivClose: ImageView

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_bookmark

    override fun onCreate() {
        tvTitle = findViewById(R.id.tv_title)
        tvExistingContent = findViewById(R.id.tv_existing_content)
        contentInput = findViewById(R.id.et_content)
        btnCancel = findViewById(R.id.btn_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)
        ivClose = findViewById(R.id.iv_close)

        // The bookmarked passage is always shown, even when it is empty.
        tvExistingContent.text = content
        tvExistingContent.visibility = View.VISIBLE

        if (isNew) {
            tvTitle.text = "添加书签"
            contentInput.setText(value ?: "")
        } else {
            tvTitle.text = "编辑书签"
            // A null value gives an empty input.
            contentInput.setText(value ?: "")
            // Moves the cursor to the end of an existing note, e.g. a 5-character value puts it at
            // index 5.
            if (!value.isNullOrEmpty()) {
                contentInput.setSelection(value.length)
            }
        }

        btnCancel.setOnClickListener(EditBookmarkClickListener(this, 0))
        ivClose.setOnClickListener(EditBookmarkClickListener(this, 1))
        btnConfirm.setOnClickListener(EditBookmarkClickListener(this, 2))
    }

}
