/*
 * Shows a bottom sheet for redeeming a book with an authorization code. onCreate looks up the
 * layout views and attaches two shared listener types, each handed this popup.
 * ExchangeBookSubmitListener also gets the code input and serves confirm (code 0) and copy (code
 * 1). ExchangeBookDismissListener serves close (code 0) and cancel (code 1).
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class ExchangeBookPop(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_exchange_book_pop
    }

    override fun onCreate() {
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val copyBtn = findViewById<TextView>(R.id.copyBtn)
        val authCodeInput = findViewById<EditText>(R.id.authCodeInput)
        val bookCover = findViewById<ImageView>(R.id.bookCover)
        val bookTitle = findViewById<TextView>(R.id.bookTitle)
        val bookAuthors = findViewById<TextView>(R.id.bookAuthors)
        val bookPublisher = findViewById<TextView>(R.id.bookPublisher)
        val validityDays = findViewById<TextView>(R.id.validityDays)

        // 确定兑换: a blank code shows a message and leaves the popup open
        btnConfirm.setOnClickListener(ExchangeBookSubmitListener(authCodeInput, this, 0))

        // 复制激活码
        copyBtn.setOnClickListener(ExchangeBookSubmitListener(authCodeInput, this, 1))

        // 关闭按钮
        closeBtn.setOnClickListener(ExchangeBookDismissListener(this, 0))

        // 取消按钮
        btnCancel.setOnClickListener(ExchangeBookDismissListener(this, 1))
    }

    interface OnConfirmListener {
    }

    interface OnCopyListener {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
