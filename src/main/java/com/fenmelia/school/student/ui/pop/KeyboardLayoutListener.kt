/*
 * Watches global layout changes of a login-related popup. On each pass it posts a fresh
 * KeyboardShiftRunnable to the first popup, so the keyboard check runs later on the UI thread
 * rather than inside the layout callback.
 */
package com.fenmelia.school.student.ui.pop

import android.view.ViewTreeObserver
import com.lxj.xpopup.core.BottomPopupView
import kotlin.jvm.internal.Ref

class KeyboardLayoutListener(
    private val firstPop: BottomPopupView,             // 需要上移的弹窗
    private val firstFlag: Ref.BooleanRef,             // 键盘是否已弹出
    private val secondPop: BottomPopupView,            // 提供验证码输入框的弹窗
    private val secondFlag: Ref.BooleanRef,            // 弹窗是否已上移
    private val mode: Int                              // 模式：0-绑定手机号，1-验证码登录
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Mode 0 requires both popups to be BindPhoneNumPop, and any other mode requires
        // CodeLoginPop; a mismatch throws ClassCastException. The same flag objects go to every
        // runnable, so keyboard and shift state carries over between layout passes.
        when (mode) {
            0 -> {
                (firstPop as BindPhoneNumPop).post(
                    KeyboardShiftRunnable(
                        firstPop = firstPop,
                        firstFlag = firstFlag,
                        secondPop = secondPop as BindPhoneNumPop,
                        secondFlag = secondFlag,
                        mode = 0
                    ))
            }
            else -> {
                (firstPop as CodeLoginPop).post(
                    KeyboardShiftRunnable(
                        firstPop = firstPop,
                        firstFlag = firstFlag,
                        secondPop = secondPop as CodeLoginPop,
                        secondFlag = secondFlag,
                        mode = 1
                    ))
            }
        }
    }
}
