/*
 * Dispatches soft-keyboard editor actions for several screens and pop-ups through one listener.
 * The constructor's type picks a branch, and that branch casts owner to the class it expects, so a
 * mismatched pair throws ClassCastException on the first action. Each branch checks the action id
 * and reads the owner's input fields. It then either starts a search or refresh, or validates and
 * forwards a phone login. Returning true consumes the action; returning false lets the editor's
 * default handling run.
 */
package com.fenmelia.school.student.ui.bookself

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.ui.me.production.ProductionBookListActivity
import com.fenmelia.school.student.ui.pop.BindPhoneNumPop
import com.fenmelia.school.student.ui.pop.CodeLoginPop
import com.fenmelia.school.student.ui.pop.InfoDisplayPop
import com.fenmelia.school.student.ui.pop.SchoolSelectPop

// Shared keyboard action handler; type selects which kind of screen the owner is.
class EditorActionHandler(private val owner: Any, private val type: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (type) {
            // Type 0 stores the trimmed text in searchText, then asks the fragment to reload books
            // with its current keyword and category.
            0 -> {
                (owner as BookStoreFragment).let {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        it.searchText = v.text.toString().trim()
                        it.requestBooks(true, true, it.keyword, it.category)
                        true
                    } else false
                }
            }

            1 -> (owner as ProductionBookListActivity).run {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.etSearch.text.toString()
                    // Empty input becomes null so the list request runs without a keyword; the
                    // text is not trimmed here, so two spaces stay a two-space keyword.
                    if (keyword?.isEmpty()!!) keyword = null
                    viewModel.appPreviewPageList(keyword, true, true)
                    true
                } else false
            }

            2 -> (owner as BindPhoneNumPop).let {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val phone = it.phoneEditText.text.toString().trim()
                    val code = it.etCode.text.toString().trim()
                    // Checks run in order and only the first failure is toasted: empty phone, a
                    // phone not matching the library's exact mobile pattern, empty code, then a
                    // code whose length is not exactly 4, so "123" stops at the last check.
                    if (phone.isEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号")
                    } else if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(phone)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号")
                    } else if (code.isEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码")
                    } else if (code.length != 4) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入4位验证码")
                    } else {
                        it.confirmListener?.onConfirm(
                            it.phoneEditText.text.toString(),
                            it.etCode.text.toString()
                        )
                    }
                    // Returns true even after a failed check, so the done action counts as handled
                    // whether or not the listener was called.
                    true
                } else false
            }

            3 -> (owner as CodeLoginPop).let {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val phone = it.phoneEditText.text.toString().trim()
                    val code = it.codeEditText.text.toString().trim()
                    if (phone.isEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号")
                    } else if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(phone)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号")
                    } else if (code.isEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码")
                    } else if (code.length != 4) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入4位验证码")
                    } else {
                        // The number is written to the default MMKV store before the listener
                        // runs, so it is saved even if onConfirm throws.
                        MMKV.defaultMMKV().encode("phone_num", it.phoneEditText.text.toString())
                        it.confirmListener?.onConfirm(
                            it.phoneEditText.text.toString(),
                            it.codeEditText.text.toString()
                        )
                    }
                    true
                } else false
            }

            4 -> (owner as InfoDisplayPop).let {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field consumes the action without searching; otherwise the search
                    // runs, then the keyboard is hidden using the field's window token and focus
                    // leaves the field.
                    if (it.binding.etSearch.text.toString().isNotEmpty()) {
                        it.search()
                        (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            it.binding.etSearch.windowToken,
                            0
                        )
                        it.binding.etSearch.clearFocus()
                    }
                    true
                } else false
            }

            else -> {
                (owner as SchoolSelectPop).let {
                    // Besides the search action, a hardware Enter key-down also triggers a
                    // refresh; with a null event only the action id counts.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                        // Text that is blank after trimming is ignored, but the action is still
                        // reported as handled.
                        if (it.etSearch.text.toString().trim().isNotEmpty()) {
                            it.refreshListener?.onRefresh()
                        }
                    } else return false
                }
                true
            }
        }
    }
}
