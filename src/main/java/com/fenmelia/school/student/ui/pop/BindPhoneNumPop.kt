/*
 * Bottom popup for phone binding whose controls are looked up in onCreate(), so startCountdown()
 * and other view access must come after it. The four buttons share one BindPhoneClickListener
 * type, told apart by an index. A KeyboardLayoutListener watches the popup's view tree for layout
 * changes. startCountdown() runs a coroutine countdown on the get-code view, and dismiss() cancels
 * that coroutine's scope and unregisters the layout listener so neither outlives the popup.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.ui.bookself.EditorActionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom popup for binding a phone number with an SMS code; views are bound in onCreate() and torn down
 * in dismiss().
 */
class BindPhoneNumPop(context: Context) : BottomPopupView(context){

    override fun dismiss() {
        super.dismiss()
        // countdownScope stays null until startCountdown() has run, so ?. skips cancelling when no
        // countdown was ever started.
        countdownScope?.cancel()
        // This removes the listener that onCreate() registered; without it, the view tree keeps
        // calling a listener that holds this dismissed popup.
        layoutListener?.apply {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_bind_phone
    }

    var countdownScope: CoroutineScope? = null
    val isTestMode = true

    /**
     * Disables the get-code view for 60 ticks of one second each, showing the remaining seconds,
     * then re-enables it. Each call makes a new scope and only the latest is kept for cancellation
     * in dismiss().
     */
    fun startCountdown() {
        tvGetCode.isEnabled = false
        // Trace: the first pass shows 60, and each pass waits one second before decrementing.
        // After 60 passes the count reaches 0, the loop exits and the original label returns,
        // about 60 seconds after the call.
        var countdown = 60

        countdownScope = CoroutineScope(Dispatchers.Main).also { scope ->
            scope.launch {
                while (countdown > 0) {
                    tvGetCode.text = "${countdown}s后重新获取"
                    delay(1000L)
                    countdown--
                }

                tvGetCode.text = "获取验证码"
                tvGetCode.isEnabled = true
            }
        }
    }

    lateinit var phoneEditText: EditText
    lateinit var etCode: EditText
    lateinit var tvGetCode: TextView
    lateinit var btnLogin: Button
    lateinit var btnCancel: Button
    lateinit var ivClose: ImageView


    companion object {
        const val DEFAULT_FLAG = 0
    }
    @JvmField var confirmListener: OnConfirmListener? = null
    var layoutListener: KeyboardLayoutListener? = null

    override fun onCreate() {

        phoneEditText = findViewById(R.id.et_phone)
        etCode = findViewById(R.id.et_code)
        tvGetCode = findViewById(R.id.tv_get_code)
        btnLogin = findViewById(R.id.btn_login)
        btnCancel = findViewById(R.id.btn_cancel)
        ivClose = findViewById(R.id.iv_close)

        etCode.setOnEditorActionListener(EditorActionHandler(this, 2))


        // Each listener gets this popup plus a distinct index from 0 to 3, which tells it which
        // control was tapped.
        btnCancel.setOnClickListener(BindPhoneClickListener(this, 0))

        tvGetCode.setOnClickListener(BindPhoneClickListener(this, 1))

        btnLogin.setOnClickListener(BindPhoneClickListener(this, 2))

        ivClose.setOnClickListener(BindPhoneClickListener(this, 3))

        // Ref.BooleanRef is a mutable box that starts false; both boxes go to the listener so it
        // can keep and update flags across layout callbacks.
        val originalHeight = Ref.BooleanRef()
        val changed = Ref.BooleanRef()
        layoutListener = KeyboardLayoutListener(
            this,
            changed,
            this, originalHeight, DEFAULT_FLAG
        )
        // This is registered on this popup's own view tree, and dismiss() removes the same
        // instance.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)


    }
    interface OnConfirmListener {
        fun onConfirm(phoneNum: String, code: String)
        fun onGetCode(phoneNum: String)
    }

}
