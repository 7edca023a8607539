/*
 * Shows a bottom sheet for writing a discussion reply. It shows the content being replied to when
 * there is any, fills the input with the draft after passing it through HtmlFormatter.stripHtml,
 * and focuses the input. Confirm, cancel and close each get a DiscussionClickListener that holds
 * this popup and an index of 0, 1 or 2.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import k1.HtmlFormatter

/**
 * 讨论输入弹窗
 */
class DiscussionPop(
    context: Context,
    val detailContent: String?,
    val draftContent: String
) : BottomPopupView(context) {

    companion object {
        const val DEFAULT = 0
    }

    /**
     * Public lateinit, so outside code can reach the input, but only after onCreate has set it;
     * earlier access throws.
     */
    lateinit var contentInput: EditText
    private lateinit var tvDetailContent: TextView
    @JvmField var confirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(content: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_discussion_pop
    }

    override fun onCreate() {
        contentInput = findViewById(R.id.etContent)
        tvDetailContent = findViewById(R.id.tvDetailContent)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)

        // A null or empty detail hides the view completely rather than leaving a blank line.
        if (!detailContent.isNullOrEmpty()) {
            tvDetailContent.visibility = VISIBLE
            tvDetailContent.text = detailContent
        } else {
            tvDetailContent.visibility = GONE
        }

        val displayContent = HtmlFormatter.stripHtml(draftContent)
        contentInput.setText(displayContent)
        // Puts the cursor after the last character so typing continues the draft; empty text is
        // skipped because position 0 is already its end.
        if (displayContent.isNotEmpty()) {
            contentInput.setSelection(displayContent.length)
        }
        contentInput.requestFocus()

        btnConfirm.setOnClickListener(DiscussionClickListener(this, 0))
        btnCancel.setOnClickListener(DiscussionClickListener(this, 1))
        closeBtn.setOnClickListener(DiscussionClickListener(this, 2))
    }
}
