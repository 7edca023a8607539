/*
 * Bottom popup for editing a name. setCurrentName fills the input with the existing value. Confirm
 * sends the trimmed text to onConfirmListener without closing the popup, while close and cancel
 * only dismiss.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.util.ClearEditText

class ModifyNamePop(context: Context) : BottomPopupView(context) {
    interface OnConfirmListener {
        fun onConfirm(confirmInput: String)
    }

    companion object {
        @JvmField val INITIAL_VALUE = 0
    }

    override fun getImplLayoutId(): Int = R.layout.layout_modify_pop
    // 确认按钮点击后的回调，默认为空
    @JvmField var onConfirmListener: OnConfirmListener? = null

    override fun onCreate() {
        val closeBtn: ImageView = findViewById(R.id.closeBtn)
        val btnCancel: Button = findViewById(R.id.btnCancel)
        val btnConfirm: Button = findViewById(R.id.btnConfirm)
        val editText: ClearEditText = findViewById(R.id.et_name)
        btnConfirm.setOnClickListener {
            // Trimmed before sending, so "  Li " arrives as "Li" and an input of only spaces
            // arrives as an empty string.
            onConfirmListener?.onConfirm(editText.text.toString().trim())
        }
        closeBtn.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * 给弹窗设置当前姓名
     */
    fun setCurrentName(oldName: String) {
        // Looks the field up on every call, so the popup's layout must already be in place when
        // this is called.
        val editText: ClearEditText = findViewById(R.id.et_name)
        editText.setText(oldName)
    }
}
