/*
 * Bottom popup with confirm, cancel and close controls and no other content. onCreate gives each
 * control its own AuthorTipClickListener, which receives the popup and a mode number: 0 for
 * confirm, 1 for cancel and 2 for close.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class AuthorTipPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_author_tip_pop
    }

    override fun onCreate() {
        // 获取控件
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        // Each lookup's type argument must match the view in the layout, or the assignment fails
        // with a ClassCastException.
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)

        // 确认按钮点击事件
        btnConfirm.setOnClickListener(
            AuthorTipClickListener(
                this,
                0
            )
        )

        // 取消按钮点击事件
        btnCancel.setOnClickListener(
            AuthorTipClickListener(
                this,
                1
            )
        )

        // 关闭按钮点击事件
        closeBtn.setOnClickListener(
            AuthorTipClickListener(
                this,
                2
            )
        )
    }
}
