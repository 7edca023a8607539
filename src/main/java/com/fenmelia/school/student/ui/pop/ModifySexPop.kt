/*
 * Bottom popup for choosing a sex with two radio buttons. setCurrentSex preselects the current
 * value. Confirm reports the choice as 1 or 2 to onConfirmListener and then dismisses, while close
 * and cancel only dismiss.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class ModifySexPop(context: Context) : BottomPopupView(context) {
    interface OnConfirmListener {
        fun onConfirm(type: Int)
    }

    companion object {
        @JvmField val INITIAL_VALUE = 0
    }

    override fun getImplLayoutId(): Int = R.layout.layout_modify_sex_pop
    @JvmField var onConfirmListener: OnConfirmListener? = null

    override fun onCreate() {
        val closeBtn: ImageView = findViewById(R.id.closeBtn)
        val btnCancel: Button = findViewById(R.id.btnCancel)
        val btnConfirm: Button = findViewById(R.id.btnConfirm)
        btnConfirm.setOnClickListener {
            // 获取选择的性别
            val rbMal: RadioButton = findViewById(R.id.rb_male)
            // Only the male button is checked: male gives 1, and anything else gives 2, including
            // the case where neither button is selected.
            onConfirmListener?.onConfirm(if (rbMal.isChecked) 1 else 2)
            dismiss()
        }
        closeBtn.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * 给弹窗设置性别
     */
    fun setCurrentSex(oldSex: Int) {
        // 1 checks the male button and 2 the female one; any other value leaves both buttons as
        // they are.
        when (oldSex) {
            1 -> {
                val rbMale: RadioButton = findViewById(R.id.rb_male)
                rbMale.isChecked = true
            }

            2 -> {
                val rbFemale: RadioButton = findViewById(R.id.rb_female)
                rbFemale.isChecked = true
            }
        }
    }
}
