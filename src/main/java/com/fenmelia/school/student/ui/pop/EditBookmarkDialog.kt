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
    private val confirmCallback: (String) -> Unit,
    private val dismissCallback: () -> Unit,
) : BottomPopupView(context) {

    private val isNew = false

    private lateinit var tvTitle: TextView
    private lateinit var tvExistingContent: TextView
    private lateinit var etContent: EditText
    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var ivClose: ImageView

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_bookmark

    override fun l() {
        tvTitle = findViewById(R.id.tv_title)
        tvExistingContent = findViewById(R.id.tv_existing_content)
        etContent = findViewById(R.id.et_content)
        btnCancel = findViewById(R.id.btn_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)
        ivClose = findViewById(R.id.iv_close)

        // The existing content is always shown above the editor, whichever title is used.
        tvExistingContent.text = content
        tvExistingContent.visibility = View.VISIBLE

        if (isNew) {
            tvTitle.text = "添加书签"
            etContent.setText(value ?: "")
        } else {
            tvTitle.text = "编辑书签"
            etContent.setText(value ?: "")
            // Move the cursor to the end of the current value; skipped when there is no value.
            if (!value.isNullOrEmpty()) {
                etContent.setSelection(value.length)
            }
        }

        // Cancel and close do not call dismiss() here; closing is left to dismissCallback.
        btnCancel.setOnClickListener {
            dismissCallback.invoke()
        }

        ivClose.setOnClickListener {
            dismissCallback.invoke()
        }

        btnConfirm.setOnClickListener {
            // Surrounding whitespace is trimmed, and a blank entry is ignored so the dialog stays
            // open.
            val text = etContent.text.toString().trim()
            if (text.isEmpty()) {
                return@setOnClickListener
            }
            // Confirming does not dismiss the dialog itself; confirmCallback is responsible for
            // closing it.
            confirmCallback.invoke(text)
        }
    }

}
