/*
 * Renders one true/false sub question. bind draws the stem through the renderer and restores the
 * saved choice from userAnswers. It wires both buttons with a QuestionClickListener carrying
 * readOnly and a button index, 0 or 1, and then styles them. selectOption records a new choice,
 * reports it through onAnswerChanged and restyles without showing the result. In read-only mode
 * the buttons are styled from the correct answer rather than the user's choice, and the analysis
 * is rendered when interactive is on and there is more than one question.
 */
package com.fenmelia.school.student.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.listeners.QuestionClickListener
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeTrueFalseBinding

/**
 * 判断题型 ViewHolder
 */
class TrueFalseViewHolder(
    val binding: ItemCompositeTrueFalseBinding,
    private val onAnswerChanged: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: (AgentWebView, String, String?, String) -> String,
    var interactive: Boolean,
    var totalCount: Int
) : BaseQuestionViewHolder(binding.root) {

    companion object {
        const val TYPE_TRUE_FALSE = 4
    }

    var question: QuestionResponse? = null
    /** 当前已选中的值 */
    var selectedValue: String = ""
    var lastSubmitted: String = ""
    var draftValue: String = ""
    var pendingAnswer: String = ""

    override fun onBind() {
        pendingAnswer = ""
    }

    override fun onDetach() {
        draftValue = ""
    }

    /** 隐藏键盘并清除焦点 */
    fun hideKeyboard() {
        try {
            val context = binding.root.context
            // 查找宿主 Activity
            var ctx: Context? = context
            var activity: Activity? = null
            // Walks the ContextWrapper chain until it reaches an Activity. If none is found,
            // activity stays null and nothing is hidden.
            while (ctx is ContextWrapper) {
                if (ctx is Activity) { activity = ctx; break }
                ctx = ctx.baseContext
            }
            val decorView = activity?.currentFocus
            // Only a focused EditText loses focus and has its soft keyboard hidden; any other
            // focused view is left as is.
            if (decorView is android.widget.EditText) {
                decorView.clearFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(decorView.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 选择选项，通知回调 */
    fun selectOption(value: String) {
        val qId = question?.id
        // Without a question id the choice is neither stored nor reported, because the callback is
        // keyed by that id.
        if (qId.isNullOrEmpty()) {
            Log.e("TrueFalseViewHolder", "数据有误：题目ID为空")
            return
        }
        selectedValue = value
        onAnswerChanged?.invoke(qId, value)
        updateOptionStyles(selectedValue, false)
    }

    /** Shows the sub question; the options take taps until readOnly, which shows the answer. */
    fun bind(question: QuestionResponse, readOnly: Boolean) {
        this.question = question
        htmlCache = renderer(binding.wvQuestionContent, question.content ?: "", htmlCache, "#333333")
        selectedValue = userAnswers[question.id ?: ""] ?: ""
        binding.btnTrue.setOnClickListener(QuestionClickListener(readOnly, this, 0))
        binding.btnFalse.setOnClickListener(QuestionClickListener(readOnly, this, 1))
        // The answer is lowercased, so "TRUE" compares as "true". Any other value, including an
        // empty or missing answer, shows 错误.
        val correctValue = question.answer?.lowercase() ?: ""
        binding.tvRight.text = if (correctValue == "true") "正确" else "错误"
        val showAnalysis = readOnly && interactive && totalCount > 1
        binding.llAnalysis.visibility = if (showAnalysis) View.VISIBLE else View.GONE
        if (showAnalysis) {
            // draftValue serves as this holder's cache for the analysis render, fed back on each
            // bind and cleared in onDetach.
            draftValue = renderer(binding.tvRichEditorAnalysis, question.analysis ?: "", draftValue, "#333333")
        }
        // Read-only mode highlights the correct answer with showResult true; otherwise the user's
        // saved selection is drawn in selection style.
        updateOptionStyles(if (readOnly) correctValue else selectedValue, readOnly)
    }

    /** 更新选项样式 */
    fun updateOptionStyles(value: String, showResult: Boolean): Unit = with(binding) {
        val btnTrue = this.btnTrue
        val btnFalse = this.btnFalse

        // Both buttons are first reset to the normal look, so a previous highlight never carries
        // over when the value changes or is empty.
        btnTrue.setBackgroundResource(R.drawable.bg_option_normal)
        btnFalse.setBackgroundResource(R.drawable.bg_option_normal)
        btnTrue.setTextColor(root.context.getColor(R.color.color_666))
        btnFalse.setTextColor(root.context.getColor(R.color.color_666))

        if (showResult) {
            // In result mode only the button matching the value gets the correct style. A value
            // other than "true" or "false" leaves both buttons normal.
            when (value) {
                "true" -> {
                    btnTrue.setBackgroundResource(R.drawable.bg_option_correct)
                    btnTrue.setTextColor(root.context.getColor(R.color.color_success))
                }
                "false" -> {
                    btnFalse.setBackgroundResource(R.drawable.bg_option_correct)
                    btnFalse.setTextColor(root.context.getColor(R.color.color_success))
                }
            }
        } else {
            when (value) {
                "true" -> {
                    btnTrue.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp)
                    btnFalse.setBackgroundResource(R.drawable.rounded_bg_0de02020_10dp)
                }
                "false" -> {
                    btnFalse.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp)
                    btnTrue.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_10dp)
                }
            }
        }
    }
}
