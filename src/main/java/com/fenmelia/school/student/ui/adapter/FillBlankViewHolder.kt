package com.fenmelia.school.student.ui.adapter

import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeFillBlankBinding

class FillBlankViewHolder(
    private val binding: ItemCompositeFillBlankBinding,
    private val answerChangeListener: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: ((AgentWebView, String, String, String) -> Unit)?,
    private var showScore: Boolean,
    private var maxScore: Int
) : BaseQuestionViewHolder(binding.root) {

    private var question: QuestionResponse? = null
    private var answers: List<String> = emptyList()
    private var showAnswer: Boolean = false
    private var blankAnswers: ArrayList<String> = ArrayList()

    //题目文本
    private var lastContent: String = ""

    //填空题答案
    private var lastAnswer: String = ""

    /**
     * Seven blank views are fixed in the layout, so at most seven blanks can be shown.
     */
    private val blankViews: List<AgentWebView> by lazy {
        listOf(
            binding.blank1, binding.blank2,
            binding.blank3, binding.blank4,
            binding.blank5, binding.blank6, binding.blank7
        )
    }

    override fun onBind() {
        lastAnswer = ""
    }

    override fun onDetach() {
        lastContent = ""
    }

    companion object {
        const val TYPE_DEFAULT = 0

    }

}
