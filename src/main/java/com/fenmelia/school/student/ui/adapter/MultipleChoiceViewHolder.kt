/*
 * Shows a multiple choice question. bind renders the body with the shared renderer, and renders
 * the analysis as well only in submitted mode when interactive is set and totalCount is above 1.
 * It parses the options from question.answer and rebuilds optionList from the saved answer. The
 * saved answer may list option positions or option ids, and both forms end up as ids. The holder
 * creates one ChoiceOptionAdapter lazily and attaches it to the list on first bind; each bind then
 * passes it the selection and the options.
 */
package com.fenmelia.school.student.ui.adapter

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ScreenInitializer
import com.just.agentweb.AgentWebView
import com.google.gson.JsonParser
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeSingleChoiceBinding

/**
 * Shows a multiple choice question whose options are a JSON array held in question.answer. A tap
 * toggles the option's id in optionList and reports the comma-joined ids through onChange.
 */
class MultipleChoiceViewHolder(
    @JvmField val binding: ItemCompositeSingleChoiceBinding,
    @JvmField val onChange: ((questionId: String, value: String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: (AgentWebView, String, String?, String) -> String,
    var interactive: Boolean,
    var totalCount: Int
) : BaseQuestionViewHolder(binding.root) {
    /**
     * Null until bind runs for the first time.
     */
    @JvmField var question: QuestionResponse? = null
    @JvmField var submitted = false
    /** The chosen option ids, in tap order. */
    @JvmField val optionList = ArrayList<String>()
    /**
     * Holds the renderer's last result for the body; onDetach clears it, so the next bind passes
     * an empty previous value.
     */
    private var contentHtml: String = ""
    private var analysisHtml: String = ""
    /**
     * Created on first use; its taps go to ReadingActionListener, which toggles optionList.
     */
    private val adapterLazy = lazy { ScreenInitializer(1, this).invoke() as ChoiceOptionAdapter }

    override fun onBind() {
        analysisHtml = ""
    }

    override fun onDetach() {
        contentHtml = ""
    }

    /**
     * The first read creates the adapter, and later reads return that same instance.
     */
    val adapter: ChoiceOptionAdapter
        get()= adapterLazy.value

    fun bind(question: QuestionResponse, isSubmit: Boolean) {
        this.question = question
        submitted = isSubmit
        binding.tvTitle.text = "多选题"

        //加载内容
        this.contentHtml = renderer(binding.tvContent, question.content ?: "", this.contentHtml, "#008aa6")

        // 加载答案分析
        val showAnalysis = isSubmit && interactive && totalCount > 1
        // The analysis is rendered only when the panel is shown, so the kept analysisHtml is left
        // unchanged otherwise.
        binding.llAnalysis.visibility = if (showAnalysis) View.VISIBLE else View.GONE
        if (showAnalysis) {
            this.analysisHtml = renderer(binding.tvRichEditorAnalysis, question.analysis ?: "", this.analysisHtml, "#333333")
        }

        //分解选项，恢复已选
        val options = parseOptions(question.answer)
        optionList.clear()
        // Empty tokens are dropped, so a missing or unresolvable saved answer leaves optionList
        // empty instead of holding one empty string.
        optionList.addAll(formatSelectedIds(userAnswers[question.id ?: ""] ?: "", options).split(",").filter { it.isNotEmpty() })

        //加载选项
        if (binding.rvOptions.adapter == null) {
            binding.rvOptions.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvOptions.adapter = adapter
        }
        adapter.selectable = isSubmit
        // The adapter gets the resolved ids as a comma-joined string, not the raw saved value.
        adapter.updateOptions(optionList.joinToString(","), options)
    }
    companion object {
        const val ZERO = 0

        private fun parseOptions(content: String?): List<AnswerOption> {
            // A null or empty answer gives no options and skips the JSON parse.
            if (content.isNullOrEmpty()) return emptyList()

            return try {
                // parse as JSON array
                val jsonArray = JsonParser().parse(content).asJsonArray
                val options = mutableListOf<AnswerOption>()
                jsonArray.forEach { elem ->
                    val obj = elem.asJsonObject
                    // Missing fields default to an empty id, empty content and not correct.
                    val id = obj.get("id")?.asString ?: ""
                    val contentStr = obj.get("content")?.asString ?: ""
                    val correct = obj.get("correct")?.asBoolean ?: false
                    options.add(
                        AnswerOption(
                            content = contentStr,
                            correct = correct,
                            id = id
                        )
                    )
                }
                options
            } catch (e: Exception) {
                Log.e("MultipleChoiceViewHolder", "解析选项失败: ${e.message}")
                // Invalid JSON, or any element that is not an object, makes the whole result
                // empty.
                emptyList()
            }
        }

        private fun formatSelectedIds(selected: String, options: List<AnswerOption>): String {
            if (selected.isEmpty()) return ""
            return try {
                // With option ids A, B and C and the saved value "1, C, 9", token 1 resolves by
                // position to B, C matches an id, and 9 matches neither and is dropped, giving
                // "B,C".
                val tokens = selected.split(",").map { it.trim() }
                val resolved = tokens.mapNotNull { token ->
                    val idx = token.toIntOrNull()
                    when {
                        // A number within range is always read as a position first. With ids "1"
                        // and "2", the saved value "1" resolves to "2".
                        idx != null && idx in options.indices -> options[idx].id
                        token in options.map { it.id } -> token
                        else -> null
                    }
                }
                resolved.joinToString(",")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
