/*
 * Shows a bottom sheet with a book's details looked up by code and lets the user confirm
 * redemption. onCreate binds the views and wires copy, confirm, cancel and close. setBookDetail
 * then fills the views from a BookDetailByCodeResponse, so it needs onCreate to have run first or
 * the lateinit views are unset. Confirm passes the code shown in authCodeView to confirmListener
 * and does not close the sheet itself.
 */
package com.fenmelia.school.student.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse

class ExchangeBookSelfPop(context: Context) : BottomPopupView(context) {

    // 控件
    private lateinit var bookTitleView: TextView
    private lateinit var bookAuthorsView: TextView
    private lateinit var bookPublisherView: TextView
    /**
     * Public, unlike the other views, so code outside the class can read the displayed code.
     */
    lateinit var authCodeView: TextView
    private lateinit var validityPeriodView: TextView
    private lateinit var bookCoverView: ImageView
    private lateinit var copyBtnView: TextView
    /**
     * While null, confirm taps do nothing.
     */
    @JvmField var confirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_exchange_book_self_pop
    }

    override fun onCreate() {
        // 初始化控件
        bookTitleView = findViewById(R.id.bookTitle)
        bookAuthorsView = findViewById(R.id.bookAuthors)
        bookPublisherView = findViewById(R.id.bookPublisher)
        authCodeView = findViewById(R.id.authCode)
        validityPeriodView = findViewById(R.id.validityPeriod)
        bookCoverView = findViewById(R.id.bookCover)
        copyBtnView = findViewById(R.id.copyBtn)

        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)

        // 设置点击事件
        copyBtnView.setOnClickListener(ExchangeBookSelfClickListener(this, 0))

        // 按钮点击事件
        btnConfirm.setOnClickListener {
            // Reads the text at tap time, so it sends whatever setBookDetail last put there.
            confirmListener?.onConfirm(authCodeView.text.toString())
        }

        btnCancel.setOnClickListener { dismiss() }
        closeBtn.setOnClickListener { dismiss() }
    }

    // 设置图书详情
    @SuppressLint("SetTextI18n")
    fun setBookDetail(detail: BookDetailByCodeResponse) {
        bookTitleView.text = detail.title
        bookAuthorsView.text = detail.authorName
        bookPublisherView.text = detail.publisherName
        authCodeView.text = detail.code
        // authDay -1 is shown as 永久有效; any other value, e.g. 30, is shown as 30天.
        validityPeriodView.text = if (detail.authDay == -1) "永久有效" else "${detail.authDay}天"
        // 加载图书封面
        Glide.with(context)
            .load(detail.coverImageUrl)
            .into(bookCoverView)
    }

    // 确认回调接口
    interface OnConfirmListener {
        fun onConfirm(authCode: String)
    }
}
