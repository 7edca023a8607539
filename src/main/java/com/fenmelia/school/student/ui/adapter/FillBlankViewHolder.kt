/*
 * Binds one composite fill-in-the-blank sub question. The stem is drawn with the injected
 * renderer, whose returned string is kept for the next call. The saved answer and the expected
 * answer are split by FillBlankQuestionActivity.parseContentList, and each piece is HTML-stripped.
 * A nested FillBlankAdapter gets one row per expected piece. Read-only mode also passes the
 * expected pieces for display and may render the analysis.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ScreenInitializer
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeFillBlankBinding
import com.fenmelia.school.student.ui.bookself.read.answer.FillBlankQuestionActivity
import k1.HtmlFormatter

class FillBlankViewHolder(
    private val binding: ItemCompositeFillBlankBinding,
    @JvmField val answerChangeListener: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: (AgentWebView, String, String?, String) -> String,
    var interactive: Boolean,
    var totalCount: Int
) : BaseQuestionViewHolder(binding.root) {

    /**
     * Set by bind to the question currently shown.
     */
    @JvmField var question: QuestionResponse? = null
    /**
     * Rebuilt on every bind. setBlanks copies it, so the adapter's list and this one are separate
     * objects.
     */
    @JvmField var answers: MutableList<String> = ArrayList()
    /**
     * Mirrors the readOnly flag of the last bind.
     */
    @JvmField var showAnswer: Boolean = false
    private var blankAnswers: ArrayList<String> = ArrayList()

    //题目文本
    private var lastContent: String = ""

    //填空题答案
    private var lastAnswer: String = ""

    /**
     * One input row per blank; its edits come back through AnswerCallback into answers.
     */
    private val blankAdapter by lazy { ScreenInitializer(0, this).invoke() as FillBlankAdapter }

    override fun onBind() {
        // Clears the kept analysis value, so the next analysis render starts from an empty
        // previous value.
        lastAnswer = ""
    }

    override fun onDetach() {
        // Clears the kept stem value.
        lastContent = ""
    }

    companion object {
        const val defaultType = 0

    }

    /** Shows the blanks with the saved answers; readOnly shows the expected ones too. */
    fun bind(question: QuestionResponse, readOnly: Boolean) {
        // Stored before rendering, so holders' listeners see the current question.
        this.question = question
        showAnswer = readOnly
        lastContent = renderer(binding.questionContent, question.content ?: "", lastContent, "#333333")
        // A null id looks up the "" key, and a missing entry parses "".
        answers = FillBlankQuestionActivity.parseContentList(userAnswers[question.id ?: ""] ?: "").map { HtmlFormatter.stripHtml(it) }.toMutableList()
        val expected = FillBlankQuestionActivity.parseContentList(question.answer ?: "").map { HtmlFormatter.stripHtml(it) }
        // The layout manager and adapter are attached only once. A recycled holder reuses them and
        // only swaps the data.
        if (binding.fillBlanks.adapter == null) {
            binding.fillBlanks.layoutManager = LinearLayoutManager(binding.root.context)
            binding.fillBlanks.adapter = blankAdapter
        }
        // Row count follows the expected answers, not the saved ones. With 3 expected and 1 saved,
        // rows 2 and 3 start empty.
        blankAdapter.setBlanks(expected.size, answers)
        blankAdapter.setCorrectAnswers(expected, readOnly)
        // Unlike the essay holder, this does not require non-empty text. An absent analysis
        // renders "".
        val showAnalysis = readOnly && interactive && totalCount > 1
        binding.analysis.visibility = if (showAnalysis) View.VISIBLE else View.GONE
        if (showAnalysis) {
            lastAnswer = renderer(binding.richEditorAnalysis, question.analysis ?: "", lastAnswer, "#333333")
        }
    }

}
