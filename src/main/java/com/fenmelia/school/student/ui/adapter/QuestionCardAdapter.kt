/*
 * Shows one clickable, numbered cell per question in a grid. When results are shown, answered
 * cells also get a right or wrong icon. onBindViewHolder picks each background from the selection
 * and from whether questionAnswers holds the question id, then asks judgeCorrect for the verdict.
 * judgeCorrect either looks the id up in the submitAnswerJson or checkResultJson arrays, or
 * compares the student's answer with the question's answer JSON through helpers chosen by type.
 * Clicks report the question's originalIndex, not its position in this list.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.ui.pop.QuestionWithIndex

/**
 * questionAnswers maps a question id to the student's answer string. Having an entry is what
 * counts as answered, whatever its value. selectedPosition is matched against each question's
 * originalIndex, so it must use the same numbering.
 */
class QuestionCardAdapter(
    private val questions: List<QuestionWithIndex>,
    private val questionAnswers: Map<String, String>,
    private val questionStates: Map<String, Int>,
    private val selectedPosition: Int,
    private val showResult: Boolean,
    private val onQuestionClick: (Int) -> Unit,
    private val checkResultJson: String,
    private val submitAnswerJson: String
) : RecyclerView.Adapter<QuestionCardAdapter.ViewHolder>() {

    /**
     * Looks up the number label and result icon once per inflated cell so rebinding reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val questionNumber: TextView = view.findViewById(R.id.tv_question_number)
        val resultIcon: ImageView = view.findViewById(R.id.iv_result_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_question_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val questionWithIndex = questions[position]
        val question = questionWithIndex.question

        // 题号
        holder.questionNumber.text = (position + 1).toString()

        // 判断是否已答题
        val questionId = question.id ?: ""
        val isAnswered = questionAnswers.containsKey(questionId)

        // 根据状态设置背景
        when {
            // Selection is checked first, so the selected cell keeps its highlighted background
            // even when it is answered.
            questionWithIndex.originalIndex == selectedPosition -> {
                // 当前选中题号
                holder.questionNumber.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_1_5_008aa6_6dp)
            }
            isAnswered -> {
                // 已答题
                holder.questionNumber.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_6dp)
            }
            else -> {
                // 未答题
                holder.questionNumber.setBackgroundResource(R.drawable.rounded_bg_0d000000_6dp)
            }
        }

        // 设置结果图标
        if (showResult && isAnswered) {
            // The icon is shown or hidden on every bind because recycled cells keep the visibility
            // from their previous question.
            holder.resultIcon.visibility = android.view.View.VISIBLE
            // 根据判分结果显示对号或错号
            val studentAnswer = questionAnswers[questionId] ?: ""

            // Only type 7 answers are scanned for option types. If any option has type 5 or 6, the
            // question is graded by score instead of locally.
            val isChoiceType5Or6 = if (question.type == 7) {
                hasChoiceType5Or6(question.answer ?: "")
            } else {
                false
            }

            // judgeCorrect can hide resultIcon itself when no check result exists. The wrong image
            // is still set below, but the icon stays hidden.
            val isCorrect = judgeCorrect(question, questionId, studentAnswer, isChoiceType5Or6, holder.resultIcon)



            if (isCorrect) {
                // 正确 - 显示对号
                holder.resultIcon.setImageResource(R.mipmap.ic_anwser_right)
                holder.resultIcon.setBackgroundResource(R.drawable.circle_bg_008aa6)
            } else {
                // 错误 - 显示错号
                holder.resultIcon.setImageResource(R.mipmap.ic_anwser_wrong)
                holder.resultIcon.setBackgroundResource(R.drawable.circle_bg_e02020)
            }
        } else {
            holder.resultIcon.visibility = android.view.View.GONE
        }

        // 点击事件
        holder.itemView.setOnClickListener {
            // Reports originalIndex so the caller can locate the question in its full list even
            // though this grid shows only one group.
            onQuestionClick(questionWithIndex.originalIndex)
        }
    }

    override fun getItemCount(): Int = questions.size

/**
 * Scans the answer JSON array and returns true at the first element whose type field, read as a
 * string and parsed to an integer, is 5 or 6. A missing, null or non-numeric type counts as 0, so
 * [{"type":"5"}] gives true and [{"type":"x"}] gives false. Input that is not an array of objects
 * throws and ends as false.
 */
private fun hasChoiceType5Or6(answerJson: String): Boolean {
    return try {
        if (answerJson.isEmpty()) return false

        val jsonArray = com.google.gson.JsonParser().parse(answerJson).asJsonArray

        for (i in 0 until jsonArray.size()) {
            val item = jsonArray.get(i).asJsonObject
            val type = if (item.has("type") && !item.get("type").isJsonNull) {
                item.get("type").asString.toIntOrNull() ?: 0
            } else {
                0
            }

            if (type == 5 || type == 6) {
                return true
            }
        }
        false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

    private fun judgeCorrect(
        question: QuestionResponse,
        questionId: String,
        studentAnswer: String,
        isChoiceType5Or6: Boolean,
        resultIcon: ImageView
    ): Boolean {
        // 这些题型自行判分，其余题型按得分是否为满分判断
        val shouldUseSelfJudge = question.type == 1 ||
                question.type == 2 ||
                question.type == 4 ||
                (question.type == 7 && !isChoiceType5Or6) ||
                question.type == 9

        if (shouldUseSelfJudge) {
            // When submit data exists, its per-question correct flag decides for every self-judged
            // type. Local comparison runs only when submitAnswerJson is empty.
            return if (submitAnswerJson.isNotEmpty()) {
                when (question.type) {
                    9 -> judgeBySubmitResult(questionId)
                    else -> judgeBySubmitResult(questionId)
                }
            } else {
                when (question.type) {
                    1, 4 -> {
                        // A question without an answer is marked wrong instead of being compared.
                        val correctAnswer = question.answer ?: return false
                        judgeSingleChoice(studentAnswer, correctAnswer)
                    }
                    2 -> {
                        val correctAnswer = question.answer ?: return false
                        judgeMultiChoice(studentAnswer, correctAnswer)
                    }
                    9 -> {
                        val correctAnswer = question.answer ?: return false
                        judgeMatching(correctAnswer, studentAnswer)
                    }
                    3 -> {
                        val correctAnswer = question.answer ?: return false
                        judgeOrderedParts(studentAnswer, correctAnswer)
                    }
                    else -> false
                }
            }
        } else {
            // Every other type is correct only when the reported scoreNow equals the question's
            // score. A null score is taken as 0.
            return if (checkResultJson.isNotEmpty()) {
                judgeByCheckResult(questionId, question.score ?: 0)
            } else {
                resultIcon.visibility = android.view.View.GONE
                false
            }
        }
    }

    /**
     * Scans the check array for the first element whose id matches. A missing id reads as empty. A
     * missing scoreNow counts as 0, so a full score of 10 with scoreNow 8 gives false. No matching
     * element, or a parse error, gives false.
     */
    private fun judgeByCheckResult(questionId: String, fullScore: Int): Boolean {
        return try {
            val checkArray = com.google.gson.JsonParser().parse(checkResultJson).asJsonArray

            for (i in 0 until checkArray.size()) {
                val item = checkArray.get(i).asJsonObject
                val itemId = if (item.has("id") && !item.get("id").isJsonNull) {
                    item.get("id").asString
                } else {
                    ""
                }

                if (itemId == questionId) {
                    val scoreNow = if (item.has("scoreNow") && !item.get("scoreNow").isJsonNull) {
                        item.get("scoreNow").asInt
                    } else {
                        0
                    }
                    return scoreNow == fullScore
                }
            }

            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Uses the same id scan over submitAnswerJson. The first matching element decides through its
     * boolean correct field, which defaults to false when it is absent or null.
     */
    private fun judgeBySubmitResult(questionId: String): Boolean {
        return try {
            val submitArray = com.google.gson.JsonParser().parse(submitAnswerJson).asJsonArray

            for (i in 0 until submitArray.size()) {
                val item = submitArray.get(i).asJsonObject
                val itemId = if (item.has("id") && !item.get("id").isJsonNull) {
                    item.get("id").asString
                } else {
                    ""
                }

                if (itemId == questionId) {
                    return if (item.has("correct") && !item.get("correct").isJsonNull) {
                        item.get("correct").asBoolean
                    } else {
                        false
                    }
                }
            }

            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Splits both answers on semicolons and trims each part. It requires the same count and a
     * case-insensitive match at every position, so "A; b" matches "a;B" but not "b;a".
     */
    private fun judgeOrderedParts(studentAnswer: String, correctAnswer: String): Boolean {
        val studentParts = studentAnswer.split(";").map { it.trim() }
        val correctParts = correctAnswer.split(";").map { it.trim() }
        return studentParts.size == correctParts.size &&
            studentParts.zip(correctParts).all { (studentPart, correctPart) ->
                studentPart.equals(correctPart, ignoreCase = true)
            }
    }

    /**
     * 匹配题判分（type=9）
     */
    private fun judgeMatching(correctAnswerJson: String, studentAnswer: String): Boolean {
        // 解析正确答案
        val correctAnswer = try {
            // The correct answer is an object with left and right string arrays plus an answer
            // array of index pairs. Each pair becomes the text "leftText-rightText", and pairs
            // with out-of-range indexes are dropped.
            val answerObj = com.google.gson.JsonParser().parse(correctAnswerJson).asJsonObject
            val leftArray = answerObj.getAsJsonArray("left").map { it.asString }
            val rightArray = answerObj.getAsJsonArray("right").map { it.asString }
            val pairs = answerObj.getAsJsonArray("answer")
            val correctPairs = pairs.map { pairElement ->
                val pair = pairElement.asJsonObject
                val leftIndex = pair.get("left").asInt
                val rightIndex = pair.get("right").asInt
                if (leftIndex in leftArray.indices && rightIndex in rightArray.indices) {
                    "${leftArray[leftIndex]}-${rightArray[rightIndex]}"
                } else {
                    ""
                }
            }.filter { it.isNotEmpty() }
            correctPairs
        } catch (e: Exception) {
            e.printStackTrace()
            // A malformed correct answer leaves an empty list instead of failing the whole bind.
            emptyList()
        }

        // 解析学生答案
        val studentAnswers = try {
            // The student's pairs hold indexes into the correct answer's left and right arrays, so
            // both sides end up compared as the same text form.
            val studentPairs = com.google.gson.JsonParser().parse(studentAnswer).asJsonArray
            val answerObj = com.google.gson.JsonParser().parse(correctAnswerJson).asJsonObject
            val leftArray = answerObj.getAsJsonArray("left").map { it.asString }
            val rightArray = answerObj.getAsJsonArray("right").map { it.asString }
            val studentPairMap = studentPairs.map { pairElement ->
                val pair = pairElement.asJsonObject
                val leftIndex = pair.get("left").asInt
                val rightIndex = pair.get("right").asInt
                if (leftIndex in leftArray.indices && rightIndex in rightArray.indices) {
                    "${leftArray[leftIndex]}-${rightArray[rightIndex]}"
                } else {
                    ""
                }
            }.filter { it.isNotEmpty() }
            studentPairMap
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

        // 配对顺序不影响判分
        return correctAnswer.sorted() == studentAnswers.sorted()
    }

    /**
     * 多选判分（type=2）
     */
    private fun judgeMultiChoice(studentAnswer: String, correctAnswer: String): Boolean {
        // 解析正确答案，获取所有正确选项的id
        val options = parseAnswerOptions(correctAnswer)

        // If the answer is not an option array, both strings are split on commas, trimmed and
        // compared as sorted lists, so "B, A" equals "A,B".
        if (options.isEmpty()) {
            // 如果没有选项信息，直接比较文本
            val studentIds = studentAnswer.split(",")
            val correctIds = correctAnswer.split(",")
            return studentIds.map { it.trim() }.sorted() == correctIds.map { it.trim() }.sorted()
        }

        // 获取所有correct为true的选项id
        val correctIds = options.filter { it.correct }.map { it.id }

        // 获取学生答案的id列表
        val studentIds = studentAnswer.split(",").map { it.trim() }

        // The student must pick exactly the options flagged correct, and one extra or missing id
        // fails. Student ids are trimmed, but option ids are used as parsed.
        return studentIds.sorted() == correctIds.sorted()
    }

    /**
     * 单选判分（type=1、4）
     */
    private fun judgeSingleChoice(studentAnswer: String, correctAnswer: String): Boolean {
        // 解析正确答案，找到学生所选的选项
        val options = parseAnswerOptions(correctAnswer)

        // With options, the untrimmed student answer is matched against option ids, and that
        // option's correct flag is the verdict. An id that is not found counts as wrong.
        if (options.isNotEmpty()) {
            val correctOption = options.find { it.id == studentAnswer }
            return correctOption?.correct ?: false
        }

        // 如果没有选项信息，直接比较
        return studentAnswer.trim() == correctAnswer.trim()
    }

    companion object {
        /**
         * 解析选择题选项
         */
        fun parseAnswerOptions(json: String): List<AnswerOption> {
            return try {
                // Only text that starts with "[" is parsed, with no leading whitespace allowed.
                // Anything else returns an empty list, which the choice judges treat as a
                // plain-text answer.
                if (!json.startsWith("[")) {
                    return emptyList()
                }
                val jsonArray = com.google.gson.JsonParser().parse(json).asJsonArray
                val options = mutableListOf<AnswerOption>()
                for (i in 0 until jsonArray.size()) {
                    // Fields default to an empty content, false and option_<index>. An element
                    // that fails to parse still adds a placeholder at its index, so the list stays
                    // as long as the array.
                    try {
                        val item = jsonArray.get(i).asJsonObject

                        val content = if (item.has("content") && !item.get("content").isJsonNull) {
                            item.get("content").asString
                        } else {
                            ""
                        }

                        val correct = if (item.has("correct") && !item.get("correct").isJsonNull) {
                            item.get("correct").asBoolean
                        } else {
                            false
                        }

                        val id = if (item.has("id") && !item.get("id").isJsonNull) {
                            item.get("id").asString
                        } else {
                            "option_$i"
                        }

                        options.add(AnswerOption(content, correct, id))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        options.add(AnswerOption("", false, "option_$i"))
                    }
                }
                options
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
}
