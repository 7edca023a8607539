/*
 * Shows a bottom sheet whose sign-in time view forwards taps to confirmListener, while the close
 * icon dismisses the sheet.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class SignPop(context: Context) : BottomPopupView(context) {
    /**
     * Null until the caller sets it. A tap on the sign-in view with no listener set does nothing.
     */
    @JvmField var confirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_sign_pop
    }

    override fun onCreate() {

        val closeBtn=findViewById<ImageView>(R.id.closeBtn)
        val tvConfirm = findViewById<TextView>(R.id.tv_sign_in_time)
        // Tapping this view only reports onConfirm and does not call dismiss(), so the listener decides
        // what happens next.
        tvConfirm.setOnClickListener {
            confirmListener?.onConfirm()
        }
        closeBtn.setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmListener{
        fun onConfirm()
    }
    companion object{
        const val DEFAULT_ZERO = 0
    }
}
