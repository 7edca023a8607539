/*
 * Runs the first step of changing the phone number: it shows the current number masked, sends a
 * code request for it and collects the typed code. onCreate() reads phone only once, so the host
 * must set phone, sendCodeListener and nextStepListener before the popup is created. Pressing Next
 * with a non-empty code hands it to nextStepListener and dismisses. Each code request starts a
 * SendCodeCountDownTimer held in countDownTimer, which onDismiss() cancels.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

/**
 * 修改手机号第一步：验证当前手机号
 */
class ChangePhoneStep1Pop(context: Context) : BottomPopupView(context) {

    interface OnNextStepListener {
        fun onNextStep(code: String)
    }

    interface OnSendCodeListener {
        fun onSendCode(phone: String)
    }
    
    @JvmField var phone: String = ""
    @JvmField var nextStepListener: OnNextStepListener? = null
    
    @JvmField var countDownTimer: SendCodeCountDownTimer? = null
    
    @JvmField var getCodeButton: TextView? = null
    
    @JvmField var sendCodeListener: OnSendCodeListener? = null

    companion object {
        @JvmField val UNSET_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_change_phone_step1_pop
    }
    override fun onCreate() {
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val btnNext = findViewById<Button>(R.id.btnNext)
        val etCode = findViewById<EditText>(R.id.etCode)
        val tvPhoneHint = findViewById<TextView>(R.id.tvPhoneHint)
        getCodeButton = findViewById<TextView>(R.id.btnGetCode)

        // 显示当前手机号（脱敏处理）
        val maskedPhone = if (phone.length >= 11) {
            "${phone.substring(0, 3)}****${phone.substring(7)}"
        } else {
            phone
        }
        tvPhoneHint.text = "为保护您的账户安全，请使用 $maskedPhone 手机号进行验证。"

        getCodeButton?.setOnClickListener {
            // 启动倒计时
            countDownTimer = SendCodeCountDownTimer(this, 0).also { it.start() }
            // 通知外部发送验证码
            sendCodeListener?.onSendCode(phone)
        }

        btnNext.setOnClickListener {
            val code = etCode.text.toString()
            
            // Only emptiness is checked here; the code's length and format are left to the
            // listener.
            if (code.isEmpty()) {
                Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            // 跳转到下一步
            nextStepListener?.onNextStep(code)
            // With no listener set, the popup still closes and the code is dropped.
            dismiss()
        }

        closeBtn.setOnClickListener {
            dismiss()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        countDownTimer?.cancel()
    }
}
