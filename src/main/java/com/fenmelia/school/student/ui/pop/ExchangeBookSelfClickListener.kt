/*
 * Handles the clicks of the book-exchange popup, with one instance per button chosen by mode. Mode
 * 0 copies the popup's authorization code to the clipboard and shows a toast. Mode 1 passes that
 * code text to the popup's confirm listener if one is set, and any other mode dismisses the popup.
 */
package com.fenmelia.school.student.ui.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

class ExchangeBookSelfClickListener(private val pop: ExchangeBookSelfPop, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val clipboard = pop.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("authCode", pop.authCodeView.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(pop.context, "授权码已复制", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                pop.confirmListener?.onConfirm(pop.authCodeView.text.toString())
            }
            2 -> {
                pop.dismiss()
            }
            else -> {
                pop.dismiss()
            }
        }
    }
}
