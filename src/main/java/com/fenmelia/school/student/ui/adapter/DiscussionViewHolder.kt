/*
 * Binds one "论述题" sub question into the shared essay layout. The stem is drawn through the
 * injected renderer, and the string the renderer returns is kept and passed back as the third
 * argument on the next render. The typed answer comes from userAnswers keyed by question id, with
 * HTML stripped. In read-only mode the input is locked and any reference answer is rendered. In
 * edit mode a new DiscussionTextWatcher is attached for the bound question.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.View
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeEssayBinding
import app.ui.listeners.DiscussionTextWatcher
import k1.HtmlFormatter

class DiscussionViewHolder(
    private val binding: ItemCompositeEssayBinding,
    @JvmField val answerChangeListener: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: (AgentWebView, String, String?, String) -> String,
    var interactive: Boolean,
    var totalCount: Int
) : BaseQuestionViewHolder(binding.root) {

    /**
     * Kept so the next bind can detach it before setText. Otherwise loading another question's
     * answer would reach the old question's watcher.
     */
    private var textWatcher: DiscussionTextWatcher? = null

    //题目文本
    private var lastContent: String = ""
    //论述题答案
    private var lastAnswer: String = ""

    override fun onBind() {
    }

    override fun onRecycle() {
        // Clears the value kept from the last reference-answer render, so the next render starts
        // from an empty previous value.
        lastAnswer = ""
    }

    override fun reset() {
        // Clears the kept stem value, so the next stem render receives an empty previous value.
        lastContent = ""
    }

    fun bind(question: QuestionResponse, readOnly: Boolean) {
        binding.title.text = "论述题"
        lastContent = renderer(binding.richEditorTitle, question.content ?: "", lastContent, "#008aa6")
        textWatcher?.let {
            binding.answer.removeTextChangedListener(it)
        }
        // Runs only after the old watcher is removed, so loading the saved answer is not reported
        // as a user edit.
        binding.answer.setText(HtmlFormatter.stripHtml(userAnswers[question.id]))
        if (readOnly) {
            binding.answer.isEnabled = false
            if (!question.answer.isNullOrEmpty()) {
                lastAnswer = renderer(binding.answerResult, question.answer, lastAnswer, "#333333")
                binding.answerResult.visibility = View.VISIBLE
            } else {
                binding.answerResult.visibility = View.GONE
            }
            // 显示参考答案
            binding.analysis.visibility = if (totalCount > 1 && interactive) View.VISIBLE else View.GONE
        } else {
            binding.answer.isEnabled = true
            binding.analysis.visibility = View.GONE
            // A fresh watcher per bind ties edits to this question rather than to whichever
            // question the recycled view showed before.
            textWatcher = DiscussionTextWatcher(this, question) // 为该题创建监听器
            binding.answer.addTextChangedListener(textWatcher)
        }
    }

}
