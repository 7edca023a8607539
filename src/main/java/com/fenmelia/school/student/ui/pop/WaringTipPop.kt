/*
 * Shows a bottom warning popup whose top title, message, icon and confirm text replace the layout
 * defaults only when given, plus an optional cancel button. Confirming calls confirmListener, if
 * set, before dismissing; the cancel button and close icon only dismiss.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class WaringTipPop @JvmOverloads constructor(
    context: Context,
    private val topTitle : String = "",
    private val title: String = "",
    private val iconRes: Int = 0,
    private val btnConfirmText : String = "",
    private val showCancel: Boolean = true
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_waring_tip_pop
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    @JvmField var confirmListener: OnConfirmListener? = null

    override fun onCreate() {
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val ivWaring = findViewById<ImageView>(R.id.iv_waring)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // This local TextView shadows the title property, so the message string below is read as
        // this.title.
        val title = findViewById<TextView>(R.id.title)

        if (topTitle.isNotEmpty()) {
            title.text = topTitle
        }

        // 0 means no icon was given, so the layout's own image stays.
        if (iconRes != 0) {
            ivWaring.setImageResource(iconRes)
        }

        if (this.title.isNotEmpty()) {
            tvContent.text = this.title
        }
        if (btnConfirmText.isNotEmpty()) {
            btnConfirm.text = btnConfirmText
        }

        btnConfirm.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }

        if (showCancel) {
            btnCancel.visibility = VISIBLE
        }else{
            btnCancel.visibility = GONE
        }

        closeBtn.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }

    }
}
