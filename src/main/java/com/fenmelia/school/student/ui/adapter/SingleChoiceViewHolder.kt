package com.fenmelia.school.student.ui.adapter

import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeSingleChoiceBinding

/**
 * 单选题型 ViewHolder
 */
class SingleChoiceViewHolder(
    val binding: ItemCompositeSingleChoiceBinding,
    private val onAnswerChanged: ((String, String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val onSubmit: ((String, String, Boolean, Boolean) -> Unit)?,
    private val onOptionSelected: ((String, String) -> Unit)?,
    private val onTextChanged: ((String, String) -> Unit)?,
    var readOnly: Boolean,
    var questionPosition: Int
) : BaseQuestionViewHolder(binding.root) {

    companion object {
        /**
         * 将逗号分隔的答案（选项序号或选项 ID）转换为逗号分隔的选项 ID，
         * 无法识别的项被忽略
         */
        @JvmStatic
        fun resolveOptionIds(answer: String, options: List<AnswerOption>): String {
            // Empty answer or no options yields an empty string, so callers get no selection
            // rather than an error.
            if (answer.isEmpty() || options.isEmpty()) {
                return ""
            }
            return try {
                // Each comma-separated part is read first as a zero-based index, then as a literal
                // option id; for options with ids a,b,c the answer "0, c, 9" gives "a,c".
                answer.split(",").mapNotNull { part ->
                    val token = part.trim()
                    val index = token.toIntOrNull()
                    // Out-of-range numbers such as -1 or options.size fall through to the id
                    // check, so a numeric id that equals an option id still matches.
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

    var question: QuestionResponse? = null
    var locked: Boolean = false
    var selectedIds: String = ""
    var pendingAnswer: String = ""

    /**
     * 选项适配器，首次使用时创建
     */
    private val choiceAdapter by lazy {
        // Built once on first access, so readOnly is captured at that moment; later changes to the
        // readOnly property do not reach this adapter.
        ChoiceOptionAdapter(
            onOptionSelected = { selectedId ->
                // 用户操作点击触发，调用注入的 onOptionSelected 以提交答案
                question?.id?.let { onOptionSelected?.invoke(it, selectedId) }
            },
            readOnly = readOnly
        )
    }

    override fun onBind() {
        pendingAnswer = ""
    }

    override fun onDetach() {
        selectedIds = ""
    }

    fun getOptionAdapter(): ChoiceOptionAdapter = choiceAdapter
}
