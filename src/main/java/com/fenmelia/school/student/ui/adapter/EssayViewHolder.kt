/*
 * Binds one "简答题" sub question into the same essay layout. The stem goes through the injected
 * renderer, and the returned string is fed back as the previous value next time. The saved answer
 * is loaded as plain text, and its length drives a "/1000" counter. A watcher is attached in both
 * modes and is told whether the question is read-only. The reference answer is rendered only in
 * the read-only analysis case.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.View
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeEssayBinding
import app.ui.listeners.EssayTextWatcher
import k1.HtmlFormatter

class EssayViewHolder(

    private val binding: ItemCompositeEssayBinding,
    @JvmField val answerChangeListener: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: (AgentWebView, String, String?, String) -> String,
    var interactive: Boolean,
    var totalCount: Int

) : BaseQuestionViewHolder(binding.root) {

    /**
     * Kept between binds so the watcher of the previously bound question can be removed first.
     */
    private var textWatcher: EssayTextWatcher? = null

    //题目文本
    @JvmField var lastContent: String = ""

    //论述题答案
    private var lastAnswer: String = ""

    //论述原文
    private var lastEssay: String = ""

    override fun onBind() {
    }

    override fun onRecycle() {
        // Clears the stem value kept from the last render, so a reused holder starts its next stem
        // render from an empty value.
        lastEssay = ""
    }

    override fun reset() {
        // Clears the kept reference-answer value.
        lastAnswer = ""
    }

    /** Shows the sub question and the typed answer; readOnly locks it and may show the reference. */
    fun bind(question: QuestionResponse, readOnly: Boolean) {
        binding.title.text = "简答题"
        lastEssay = renderer(binding.richEditorTitle, question.content ?: "", lastEssay, "#333333")
        // Must precede setText, so loading the stored answer does not report as an edit.
        textWatcher?.let { binding.answer.removeTextChangedListener(it) }
        // A null question id looks up the "" key.
        lastContent = HtmlFormatter.stripHtml(userAnswers[question.id ?: ""])
        binding.answer.setText(lastContent)
        binding.answer.isEnabled = !readOnly
        // Counts characters of the stripped text, not words.
        updateWordCount(lastContent.length)
        // Attached even when readOnly, with the flag passed in. Unlike DiscussionViewHolder, the
        // watcher field is always replaced.
        textWatcher = EssayTextWatcher(readOnly, this, question)
        binding.answer.addTextChangedListener(textWatcher)
        // All four conditions must hold. A read-only, interactive set of 3 questions with an empty
        // answer still hides the analysis.
        val showAnalysis = readOnly && interactive && totalCount > 1 && !question.answer.isNullOrEmpty()
        binding.analysis.visibility = if (showAnalysis) View.VISIBLE else View.GONE
        if (showAnalysis) {
            lastAnswer = renderer(binding.answerResult, question.answer ?: "", lastAnswer, "#333333")
        }
    }

    fun updateWordCount(wordCount: Int) {
        // The counter compares against a fixed limit of 1000. For example, 850 characters shows
        // "850/1000" in color_e64c26, 1001 shows color_e02020, and 800 stays color_666, since both
        // checks are strict.
        binding.wordCount.text = "$wordCount/1000"
        // 根据字数变色提醒
        val context = binding.root.context
        when {
            wordCount > 1000 -> binding.wordCount.setTextColor(context.getColor(R.color.color_e02020))
            wordCount > 800 -> binding.wordCount.setTextColor(context.getColor(R.color.color_e64c26))
            else -> binding.wordCount.setTextColor(context.getColor(R.color.color_666))
        }
    }

}
