package com.fenmelia.school.student.ui.adapter

import android.util.Log
import com.google.gson.JsonParser
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeSingleChoiceBinding

/**
 * Shows a choice question whose options are a JSON array held in question.content. A tap reports
 * the chosen option's id through onChange.
 */
class MultipleChoiceViewHolder(
    private val binding: ItemCompositeSingleChoiceBinding,
    private val onChange: (questionId: String, value: String?) -> Unit,
    private val userAnswers: Map<String, String>,
    private val onSelect: (questionId: String, instructions: String?, answer: String?, correctAnswer: String?) -> Unit,
    private var editable: Boolean,
    private var choiceCount: Int
) : BaseQuestionViewHolder(binding.root) {
    private var question: QuestionResponse? = null
    private var submitted = false
    private val optionList = mutableListOf<AnswerOption>()
    private var contentHtml: String = ""
    private var analysisHtml: String = ""
    /**
     * The click lambda refers to adapter, so creating the adapter lazily lets the lambda be built
     * before the property exists.
     */
    private val adapterLazy = lazy {
        ChoiceOptionAdapter { position, isSubmit ->
            if (isSubmit)
                return@ChoiceOptionAdapter
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            // 更新选中答案
            optionList.getOrNull(position)?.let { option ->
                onChange(question?.id ?: "", option.id)
            }
        }
    }

    override fun onBind() {
        analysisHtml = ""
    }

    override fun onDetach() {
        contentHtml = ""
    }

    val adapter: ChoiceOptionAdapter
        get()= adapterLazy.value

    fun bind(question: QuestionResponse, isSubmit: Boolean) {
        this.question = question


        //加载内容
        this.contentHtml = buildHtml(binding.wvQuestionContent, question.content ?: "", this.contentHtml, "#008aa6")

        // 加载答案分析
        this.analysisHtml = buildHtml(binding.wvAnswerAnalysis, question.analysis ?: "", this.analysisHtml, "#333333")

        //分解选项
        val options = parseOptions(question.content)
        optionList.clear()
        optionList.addAll(options)

        //加载选项
        adapter.submitList(options) {
            // This runs after the list diff is applied. It marks the option whose id equals
            // question.answer, or gives -1 when none does.
            adapter.selectedPosition = options.indexOfFirst { it.id == question.answer }
        }
    }
    companion object {

        private fun parseOptions(content: String?): List<AnswerOption> {
            if (content.isNullOrEmpty()) return emptyList()

            return try {
                // parse as JSON array
                val jsonArray = JsonParser().parse(content).asJsonArray
                val options = mutableListOf<AnswerOption>()
                jsonArray.forEach { elem ->
                    val obj = elem.asJsonObject
                    // Missing fields fall back to an empty id, empty text and not correct. An
                    // element that is not an object aborts the whole parse.
                    val id = obj.get("id")?.asString ?: ""
                    val contentStr = obj.get("content")?.asString ?: ""
                    val correct = obj.get("correct")?.asBoolean ?: false
                    options.add(
                        AnswerOption(
                            content = contentStr,
                            isCorrect = correct,
                            id = id
                        )
                    )
                }
                options
            } catch (e: Exception) {
                Log.e("MultipleChoiceViewHolder", "解析选项失败: ${e.message}")
                emptyList()
            }
        }

        /**
         * Each comma token is first tried as a position, then as an option id. For example, with
         * ids a, b and c, the input "1, c, x" gives "b,c".
         */
        private fun formatSelectedIds(selected: String, options: List<AnswerOption>): String {
            if (selected.isEmpty()) return ""
            return try {
                val tokens = selected.split(",").map { it.trim() }
                val resolved = tokens.mapNotNull { token ->
                    val idx = token.toIntOrNull()
                    when {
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
