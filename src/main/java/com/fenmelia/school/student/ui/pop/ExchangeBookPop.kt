package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

/**
 * Bottom popup for entering an activation code; the views for book details are looked up but not
 * filled here.
 */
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

        // 确定兑换
        btnConfirm.setOnClickListener {
            // Surrounding spaces are ignored; a blank code leaves the popup open.
            val authCode = authCodeInput.text.toString().trim()
            if (authCode.isNotEmpty()) {
                dismiss()
            }
        }

        // 复制激活码
        copyBtn.setOnClickListener {
        }

        // 关闭按钮
        closeBtn.setOnClickListener {
            dismiss()
        }

        // 取消按钮
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmListener {
    }

    interface OnCopyListener {
    }
}
