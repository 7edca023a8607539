/*
 * Runs the second step of changing the phone number: the user types a new number, requests a code
 * for it and confirms. Both a code request and a confirmation need a non-empty number, and
 * confirmation also needs a non-empty code; nothing else about the input is checked here. Both
 * fields are read at the moment of each tap. The timer from the latest code request is cancelled
 * when the popup is dismissed.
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
 * 修改手机号第二步：输入新手机号
 */
class ChangePhoneStep2Pop(context: Context) : BottomPopupView(context) {

    interface OnConfirmListener {
        fun onConfirm(newPhone: String, code: String)
    }

    interface OnSendCodeListener {
        fun onSendCode(phone: String)
    }
    
    @JvmField var countDownTimer: SendCodeCountDownTimer? = null
    
    @JvmField var getCodeButton: TextView? = null
    
    @JvmField var sendCodeListener: OnSendCodeListener? = null
    
    @JvmField var confirmListener: OnConfirmListener? = null

    companion object {
        @JvmField val UNSET_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_change_phone_step2_pop
    }
    override fun onCreate() {
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val etNewPhone = findViewById<EditText>(R.id.etNewPhone)
        val etCode = findViewById<EditText>(R.id.etCode)
        getCodeButton = findViewById<TextView>(R.id.btnGetCode)

        // 获取验证码
        getCodeButton?.setOnClickListener {
            // An empty number stops here, before the timer starts, so no countdown runs and the
            // listener is not called.
            val newPhone = etNewPhone.text.toString()
            if (newPhone.isEmpty()) {
                Toast.makeText(context, "请输入新手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // 启动倒计时
            countDownTimer = SendCodeCountDownTimer(this, 1).also { it.start() }
            // 通知外部发送验证码
            sendCodeListener?.onSendCode(newPhone)
        }

        btnConfirm.setOnClickListener {
            // The fields are read again at confirm time. The popup closes right after the listener
            // returns, and closes anyway when no listener is set.
            val newPhone = etNewPhone.text.toString()
            val code = etCode.text.toString()
            
            if (newPhone.isEmpty()) {
                Toast.makeText(context, "请输入新手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            if (code.isEmpty()) {
                Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            // 确认修改
            confirmListener?.onConfirm(newPhone, code)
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
