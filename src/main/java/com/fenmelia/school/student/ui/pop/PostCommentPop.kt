/*
 * Collects a star rating and comment text in a bottom sheet and hands both to onConfirmListener.
 * Cancel and close each get a PostCommentClickListener built with this popup and a distinct code.
 * Confirm validates the input first and keeps the popup open while it is incomplete.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import util.showToast

class PostCommentPop(context: Context) : BottomPopupView(context) {
    /**
     * When null, confirm still dismisses and the typed rating and comment are dropped.
     */
    @JvmField var onConfirmListener: OnConfirmListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getImplLayoutId(): Int = R.layout.layout_post_comment_pop

    override fun onCreate() {

        val ratingBar = findViewById<RatingBar>(R.id.ratingBar)
        val etContent = findViewById<EditText>(R.id.etContent)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)

        btnCancel.setOnClickListener(PostCommentClickListener(this, 0))

        closeBtn.setOnClickListener(PostCommentClickListener(this, 1))
        btnConfirm.setOnClickListener {
            // A rating of zero stops submission with a toast, and the popup stays open so the user
            // can pick stars.
            if (ratingBar.rating <= 0) {
                showToast(context, "请选择评分")
                return@setOnClickListener
            }
            // Only an empty string is rejected, so text made only of spaces passes this check.
            if (etContent.text.toString().isEmpty()) {
                showToast(context, "请输入评论内容")
                return@setOnClickListener
            }
            // dismiss() runs before the callback, which then receives the rating truncated to Int. For
            // example, 3.5 stars becomes 3.
            dismiss()
            onConfirmListener?.onCommentSubmit(
                ratingBar.rating.toInt(),
                etContent.text.toString()
            )
        }

    }


    interface OnConfirmListener {
        fun onCommentSubmit(rating: Int, comment: String)
    }
}
