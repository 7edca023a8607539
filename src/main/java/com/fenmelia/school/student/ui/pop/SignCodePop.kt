/*
 * Shows a bottom sheet where the user types a code into a segmented field. Confirm sends any
 * non-empty code to confirmListener and then closes the sheet. Close and cancel only dismiss.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.kenny.separatededittext.SeparatedEditText
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class SignCodePop(context: Context) : BottomPopupView(context) {

    @JvmField var confirmListener: OnConfirmListener? = null


    override fun getImplLayoutId(): Int {
        return R.layout.layout_sign_code_pop
    }

    override fun onCreate() {

        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val separatedEditText = findViewById<SeparatedEditText>(R.id.edit_solid)

        // Focus in touch mode is turned on here so the delayed requestFocus below can take effect.
        separatedEditText.isFocusable = true
        separatedEditText.isFocusableInTouchMode = true
        // Runs 300 ms later on the main thread. It focuses the field and asks the input method to
        // show the keyboard, and SHOW_IMPLICIT only makes a request.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            separatedEditText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.showSoftInput(separatedEditText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }, 300)

        btnConfirm.setOnClickListener {
            // An empty code is not reported, but confirm still calls dismiss() in either case.
            if (separatedEditText.length() != DEFAULT_ZERO){
                // Any non-empty input is sent as typed, so a partly filled code is reported as it
                // is.
                confirmListener?.onConfirm(separatedEditText.text.toString())
            }
            dismiss()
        }

        closeBtn.setOnClickListener {
            dismiss()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmListener{
        fun onConfirm(code: String)
    }

    companion object{
        const val DEFAULT_ZERO = 0
    }
}
