package com.fenmelia.school.student.ui.adapter

import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.databinding.ItemCompositeEssayBinding
import app.ui.listeners.EssayTextWatcher

class EssayViewHolder(

    private val binding: ItemCompositeEssayBinding,
    private val answerChangeListener: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: ((AgentWebView, String, String, String) -> Unit)?,
    private var showScore: Boolean,
    private var maxScore: Int

) : BaseQuestionViewHolder(binding.root) {

    private var textWatcher: EssayTextWatcher? = null

    //题目文本
    private var lastContent: String = ""

    //论述题答案
    private var lastAnswer: String = ""

    //论述原文
    private var lastEssay: String = ""

    override fun onBind() {
    }

    override fun onRecycle() {
        lastEssay = ""
    }

    override fun reset() {
        lastAnswer = ""
    }

    /**
     * Limit is 1000; the text turns to one warning colour above 800 and another above 1000, e.g.
     * 850 gives the first, 1001 the second.
     */
    fun updateWordCount(wordCount: Int) {
        binding.tvWordCount.text = "$wordCount/1000"
        // 根据字数变色提醒
        val context = binding.root.context
        when {
            wordCount > 1000 -> binding.tvWordCount.setTextColor(context.getColor(R.color.color_e02020))
            wordCount > 800 -> binding.tvWordCount.setTextColor(context.getColor(R.color.color_e64c26))
            else -> binding.tvWordCount.setTextColor(context.getColor(R.color.color_666))
        }
    }

}
