/*
 * Bottom popup for typing a class code into a SeparatedEditText. The input takes focus after a
 * short delay when the popup is created and again when it is shown. Confirm passes the raw text to
 * onConfirmListener and leaves the popup open. Close and cancel dismiss it, and dismissing hides
 * the soft keyboard.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import com.kenny.separatededittext.SeparatedEditText
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class JoinClazzPop(context: Context) : BottomPopupView(context) {
    interface OnConfirmListener {
        fun onConfirm(confirmInput: String)
    }

    override fun getImplLayoutId(): Int = R.layout.layout_join_clazz_pop
    // 确认按钮点击后的回调，默认为空
    @JvmField var onConfirmListener: JoinClazzPop.OnConfirmListener? = null

    override fun onCreate() {
        val closeBtn: ImageView = findViewById(R.id.closeBtn)
        val btnCancel: Button = findViewById(R.id.btnCancel)
        val btnConfirm: Button = findViewById(R.id.btnConfirm)
        val editText: SeparatedEditText = findViewById(R.id.edit_solid)
        editText.isFocusable = true //设置可聚焦
        editText.isFocusableInTouchMode = true //设置触屏聚焦
        // Focus is requested on the main looper 300 ms later rather than at once; onShow does the
        // same after 100 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            editText.requestFocus()
        }, 300)
        // With no listener set, confirm does nothing; any check or dismissal of the input is left
        // to the listener.
        btnConfirm.setOnClickListener {
            onConfirmListener?.onConfirm(editText.text.toString())
        }
        closeBtn.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * 关闭软键盘
     */
    override fun onDismiss() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this popup's window token with flags 0 to close whatever keyboard the input opened.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onShow() {
        val editText: SeparatedEditText = findViewById(R.id.edit_solid)
        Handler(Looper.getMainLooper()).postDelayed({
            editText.requestFocus()
        }, 100)
    }
}
