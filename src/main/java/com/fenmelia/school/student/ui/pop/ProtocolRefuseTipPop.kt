/*
 * Bottom sheet with two buttons that report the user's choice through onConfirmListener.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

/**
 * Agree calls onConfirm and cancel calls onCancel, each after dismiss().
 */
class ProtocolRefuseTipPop(context: Context) : BottomPopupView(context) {
    /**
     * When null, both buttons only dismiss and the choice is not reported.
     */
    @JvmField var onConfirmListener:OnConfirmListener? = null
    override fun getImplLayoutId(): Int = R.layout.layout_protocol_refuse_tip_pop

    override fun onCreate() {

        val btnCancel = findViewById<Button>(R.id.btn_cancel)
        // The agree button is not kept in a variable, because its click handler is its only use.
        findViewById<Button>(R.id.btn_agree).setOnClickListener {
            dismiss()
            onConfirmListener?.onConfirm()
        }
        btnCancel.setOnClickListener {
            dismiss()
            onConfirmListener?.onCancel()
        }
    }


    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
