/*
 * Moves a bottom popup up when the soft keyboard would cover its code input field, and puts it
 * back when the keyboard closes. Both mode branches do the same work and differ only in the popup
 * type and the input field they read. State lives in the two shared BooleanRef flags, so each run,
 * one per layout pass, sees what earlier runs decided.
 */
package com.fenmelia.school.student.ui.pop

import android.graphics.Rect
import com.lxj.xpopup.core.BottomPopupView
import kotlin.jvm.internal.Ref

class KeyboardShiftRunnable(
    private val firstPop: BottomPopupView,             // 需要上移的弹窗
    private val firstFlag: Ref.BooleanRef,             // 键盘是否已弹出
    private val secondPop: BottomPopupView,            // 提供验证码输入框的弹窗
    private val secondFlag: Ref.BooleanRef,            // 弹窗是否已上移
    private val mode: Int                              // 模式：0-绑定手机号，1-验证码登录
) : Runnable {

    override fun run() {
          when (mode) {
            0 -> {
                val phoneLoginPop = firstPop as BindPhoneNumPop
                val codeLoginPop = secondPop as BindPhoneNumPop

                // 检测键盘状态
                val visibleBounds = Rect()
                phoneLoginPop.getWindowVisibleDisplayFrame(visibleBounds)
                val screenHeight = phoneLoginPop.rootView.height
                // The keyboard counts as open when the area hidden below the visible frame exceeds
                // 15% of the root view height. For example, a 2000 px root with visible bottom
                // 1200 hides 800 px, which is above the 300 px threshold.
                val keyboardVisible = (screenHeight - visibleBounds.bottom) > (screenHeight * 0.15)

                when {
                    // Acts only on the first run after the keyboard opens; while it stays open,
                    // later runs match neither case and change nothing.
                    keyboardVisible && !firstFlag.element -> {
                        firstFlag.element = true
                        val pos = IntArray(2)
                        codeLoginPop.etCode.getLocationOnScreen(pos)
                        val enEtBottom = pos[1] + codeLoginPop.etCode.height
                        // The shift is the overlap plus a 20 px margin: a field bottom at 1350
                        // with visible bottom 1200 gives translationY -170. If the field is
                        // already visible, firstFlag is still set and no shift is made.
                        if (enEtBottom > visibleBounds.bottom && !secondFlag.element) {
                            val diff = enEtBottom - visibleBounds.bottom
                            phoneLoginPop.translationY = -(diff + 20).toFloat()
                            secondFlag.element = true
                        }
                    }

                    // Closing resets both flags and the offset, so the next opening measures
                    // again.
                    !keyboardVisible && firstFlag.element -> {
                        firstFlag.element = false
                        secondFlag.element = false
                        phoneLoginPop.translationY = 0f
                    }
                }
            }

            else -> {
                val phoneLoginPop = firstPop as CodeLoginPop
                val codeLoginPop = secondPop as CodeLoginPop

                // 检测键盘状态
                val visibleBounds = Rect()
                phoneLoginPop.getWindowVisibleDisplayFrame(visibleBounds)
                val screenHeight = phoneLoginPop.rootView.height
                val keyboardVisible = (screenHeight - visibleBounds.bottom) > (screenHeight * 0.15)

                when {
                    keyboardVisible && !firstFlag.element -> {
                        firstFlag.element = true
                        val pos = IntArray(2)
                        codeLoginPop.codeEditText.getLocationOnScreen(pos)
                        val enEtBottom = pos[1] + codeLoginPop.codeEditText.height
                        if (enEtBottom > visibleBounds.bottom && !secondFlag.element) {
                            val diff = enEtBottom - visibleBounds.bottom
                            phoneLoginPop.translationY = -(diff + 20).toFloat()
                            secondFlag.element = true
                        }
                    }
                    !keyboardVisible && firstFlag.element -> {
                        firstFlag.element = false
                        secondFlag.element = false
                        phoneLoginPop.translationY = 0f
                    }
                }
            }
        }
    }
}
