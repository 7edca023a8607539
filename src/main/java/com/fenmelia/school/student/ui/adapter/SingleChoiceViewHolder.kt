/*
 * Renders one single-choice sub question in a composite list. bind draws the stem through the
 * renderer callback and parses the options from the question's answer field. It then maps the
 * saved answer to option ids with resolveOptionIds and hands ids and options to a lazily created
 * ChoiceOptionAdapter. In read-only mode, with interactive on and more than one question, it also
 * renders the analysis. onBind resets pendingAnswer and onDetach resets selectedIds.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ScreenInitializer
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeSingleChoiceBinding
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity

/**
 * 单选题型 ViewHolder
 */
class SingleChoiceViewHolder(
    @JvmField val binding: ItemCompositeSingleChoiceBinding,
    @JvmField val onAnswerChanged: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: (AgentWebView, String, String?, String) -> String,
    private val extractOptionIndex: (String, Int) -> String,
    private val convertIndexesToOptionIds: (String, List<AnswerOption>) -> String,
    var interactive: Boolean,
    var totalCount: Int
) : BaseQuestionViewHolder(binding.root) {

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * 将逗号分隔的答案（选项序号或选项 ID）转换为逗号分隔的选项 ID，
         * 无法识别的项被忽略
         */
        @JvmStatic
        fun resolveOptionIds(answer: String, options: List<AnswerOption>): String {
            // An empty answer or an empty option list gives an empty string without any matching.
            if (answer.isEmpty() || options.isEmpty()) {
                return ""
            }
            return try {
                answer.split(",").mapNotNull { part ->
                    val token = part.trim()
                    val index = token.toIntOrNull()
                    // A numeric token is tried as a zero-based index first, so an option whose id
                    // is also a number in range is reached only by index. With options A, B, C,
                    // the answer "1, B" becomes "B,B", keeping duplicates. An out-of-range "5"
                    // falls through to the id check and is dropped unless some option has id "5".
                    if (index != null && index >= 0 && index < options.size) {
                        options[index].id
                    } else if (options.any { it.id == token }) {
                        token
                    } else {
                        null
                    }
                }.joinToString(",")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    @JvmField var question: QuestionResponse? = null
    @JvmField var locked: Boolean = false
    var selectedIds: String = ""
    var pendingAnswer: String = ""

    /**
     * 选项适配器，首次使用时创建；点击选项经 AnswerCallback 上报答案
     */
    private val choiceAdapter by lazy { ScreenInitializer(2, this).invoke() as ChoiceOptionAdapter }

    override fun onBind() {
        pendingAnswer = ""
    }

    override fun onDetach() {
        selectedIds = ""
    }

    fun getOptionAdapter(): ChoiceOptionAdapter = choiceAdapter

    /** Shows the sub question with the saved choice; readOnly shows right and wrong. */
    fun bind(question: QuestionResponse, readOnly: Boolean) {
        this.question = question
        locked = readOnly
        binding.tvTitle.text = "单选题"
        // The previous htmlCache goes in and the returned string is stored back, so the cache
        // carries from one bind to the next. Null content renders as an empty string.
        htmlCache = renderer(binding.tvContent, question.content ?: "", htmlCache, "#333333")
        val options = ExamQuestionActivity.parseOptions(question.answer ?: "")
        // Answers are looked up by question id, and a null id uses the empty key.
        selectedIds = resolveOptionIds(userAnswers[question.id ?: ""] ?: "", options)
        // The layout manager and adapter are attached only once, so rebinding a recycled holder
        // reuses them and only the options change.
        if (binding.rvOptions.adapter == null) {
            binding.rvOptions.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvOptions.adapter = choiceAdapter
        }
        choiceAdapter.selectable = readOnly
        choiceAdapter.updateOptions(selectedIds, options)
        val showAnalysis = readOnly && interactive && totalCount > 1
        binding.llAnalysis.visibility = if (showAnalysis) View.VISIBLE else View.GONE
        if (showAnalysis) {
            pendingAnswer = renderer(binding.tvRichEditorAnalysis, question.analysis ?: "", pendingAnswer, "#333333")
        }
    }
}
