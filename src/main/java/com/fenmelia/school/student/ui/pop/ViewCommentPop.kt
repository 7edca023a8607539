/*
 * Shows a read-only bottom popup with one book comment, filling a rating bar from its score and a
 * text view from its content.
 */
package com.fenmelia.school.student.ui.pop

import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.BookCommentResponse
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity

class ViewCommentPop(
    context: ReadBookDetailActivity,
    private val comment: BookCommentResponse
) : BottomPopupView(context) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_view_comment_pop
    }

    override fun onCreate() {
        val bar = findViewById<RatingBar>(R.id.ratingBar)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val btnClose = findViewById<Button>(R.id.btnClose)
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)

        // Inside apply, score resolves to the comment's field, while this.content names the same
        // receiver explicitly.
        comment.apply {
            bar.rating = score
            tvContent.text = this.content
        }

        // Both close controls use ViewCommentClickListener with this popup; they are told apart
        // only by mode 0 for the button and mode 1 for the icon.
        btnClose.setOnClickListener(ViewCommentClickListener(this, 0))

        closeBtn.setOnClickListener(ViewCommentClickListener(this, 1))
    }
}
