/*
 * Bottom popup that asks for an authorization code to add a book to the shelf. onCreate binds the
 * input field and wires three buttons to AddBookSelfClickListener instances that differ only in
 * their integer mode. confirmListener is left for the caller to set and stays null otherwise.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class AddBookSelfPop(context: Context) : BottomPopupView(context) {
    interface OnConfirmListener {
        fun onConfirm(authCode: String)
    }

    /**
     * Bound in onCreate. Reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authCodeInput: EditText

    @JvmField var confirmListener: OnConfirmListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_add_book_self_pop
    }

    override fun onCreate() {
        authCodeInput = findViewById(R.id.etAuthCode)

        // 获取控件
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        // Modes 1 and 2 are cancel and close. Mode 0 is confirm, which reads the authorization
        // code and calls the listener.
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)

        // 取消与关闭按钮点击事件
        btnCancel.setOnClickListener(
            AddBookSelfClickListener(
                this,
                1
            )
        )
        closeBtn.setOnClickListener(
            AddBookSelfClickListener(
                this,
                2
            )
        )

        // 确认按钮点击事件
        btnConfirm.setOnClickListener(
            AddBookSelfClickListener(
                this,
                0
            )
        )
    }
}
