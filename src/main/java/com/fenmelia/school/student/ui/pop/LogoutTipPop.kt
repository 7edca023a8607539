/*
 * Bottom popup asking the user to confirm logging out, with its three buttons wired in onCreate.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

/**
 * Confirm logs out through LogoutClickListener (action 1); close and cancel only dismiss.
 */
class LogoutTipPop(context: Context) : BottomPopupView(context) {

    companion object {
        @JvmField val INITIAL_VALUE = 0
    }

    override fun getImplLayoutId(): Int = R.layout.layout_logout_tip_pop
    override fun onCreate() {
        val closeBtn: ImageView = findViewById(R.id.closeBtn)
        val btnConfirm: Button = findViewById(R.id.btnConfirm)
        val btnCancel: Button = findViewById(R.id.btnCancel)
        btnCancel.setOnClickListener { dismiss() }
        // The listener gets this popup itself along with its action code.
        btnConfirm.setOnClickListener(LogoutClickListener(this, 1))
        closeBtn.setOnClickListener { dismiss() }
    }
}
