/*
 * Runs a login by phone number and verification code in a bottom popup. onCreate() binds the
 * fields and attaches listener helpers, built with this popup and an index, to the four buttons
 * and to the code field's editor action. It also prefills the phone saved under the MMKV key
 * phone_num and registers a global layout listener for the soft keyboard. startCountdown()
 * disables the get-code button and counts down 60 seconds in a main-thread coroutine. dismiss()
 * cancels that coroutine and removes the layout listener.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.R
import com.fenmelia.school.student.ui.bookself.EditorActionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CodeLoginPop(context: Context) : BottomPopupView(context) {

    // UI 组件
    lateinit var phoneEditText: EditText
    lateinit var codeEditText: EditText
    private lateinit var getCodeButton: TextView
    private lateinit var loginButton: Button
    private lateinit var cancelButton: Button
    private lateinit var closeIcon: ImageView
    
    /**
     * Null until the first startCountdown(); dismiss() cancels it.
     */
    private var coroutineScope: CoroutineScope? = null

    interface OnConfirmListener {
        fun onConfirm(phone: String, code: String)
        fun onCodeRequested(phone: String)
    }
    
    @JvmField var confirmListener: OnConfirmListener? = null
    @JvmField val ready: Boolean = true
    companion object { const val UNSET_VALUE = 0 }

    // 用于处理界面监听的变量
    private var globalLayoutListener: KeyboardLayoutListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_code_login
    }

    override fun onCreate() {
        // 初始化 UI 组件
        phoneEditText = findViewById(R.id.et_phone)
        codeEditText = findViewById(R.id.et_code)
        getCodeButton = findViewById(R.id.tv_get_code)
        loginButton = findViewById(R.id.btn_login)
        cancelButton = findViewById(R.id.btn_cancel)
        closeIcon = findViewById(R.id.iv_close)

        // 设置监听器
        val onEditorActionListener = EditorActionHandler(this, 3)
        codeEditText.setOnEditorActionListener(onEditorActionListener)
        
        // 设置点击监听器
        cancelButton.setOnClickListener(CodeLoginClickListener(this, 0))

        getCodeButton.setOnClickListener(CodeLoginClickListener(this, 1))

        loginButton.setOnClickListener(CodeLoginClickListener(this, 2))

        closeIcon.setOnClickListener(CodeLoginClickListener(this, 3))

        // 预填充上次登录的手机号
        if (MMKV.defaultMMKV().decodeString("phone_num", "").isNotEmpty()) {
            phoneEditText.setText(MMKV.defaultMMKV().decodeString("phone_num", ""))
            phoneEditText.setSelection(phoneEditText.text.toString().length)
        }
        
        val initialPaddingBottom = this.paddingBottom // 记录初始底部内边距
        // 添加软键盘监听，处理键盘弹出时界面调整
        // 使用类级别的变量来保持监听器引用，以便后续清理
        val screenHeight = Ref.BooleanRef()
        screenHeight.element = false
        val keyboardVisible = Ref.BooleanRef()
        keyboardVisible.element = false
        globalLayoutListener = KeyboardLayoutListener(this, screenHeight, this, keyboardVisible, 1)
        // The listener is held in a field so dismiss() can remove the same instance from the view tree.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }


    /**
     * 开始倒计时
     */
    fun startCountdown() {
        getCodeButton.isEnabled = false
        // The count is local to each call, so every call starts again from 60.
        var countDownSeconds = 60
        // A new scope is created for each call; only the latest one is held and cancelled in dismiss().
        coroutineScope = CoroutineScope(Dispatchers.Main)
        // Dispatchers.Main keeps the button updates on the UI thread.
        coroutineScope?.launch {
            // The label shows 60s down to 1s, one second apart. After the 60th decrement the loop
            // ends, about 60 seconds after it started, and the text and enabled state are
            // restored.
            while (countDownSeconds > 0) {
                getCodeButton.text = "${countDownSeconds}s后重新获取"
                delay(1000)
                countDownSeconds--
            }
            getCodeButton.text = "获取验证码"
            getCodeButton.isEnabled = true
        }
    }

    /**
     * The cleanup runs after super.dismiss(). Cancelling the scope stops the loop at its next
     * delay, so the restore at the end of startCountdown() does not run.
     */
    override fun dismiss() {
        super.dismiss()
        // 取消倒计时协程
        coroutineScope?.cancel()
        // 移除键盘监听器
        globalLayoutListener?.let {
            viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

}
