/*
 * Lists question-type groups. Each row shows the type's position and name, its total score, and a
 * five-column grid of question cells. Every bind builds a new QuestionCardAdapter for the group.
 * It passes along the shared answers, selection, result flag, click callback and result JSON
 * unchanged, so the cells in every group are marked and judged the same way.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.ui.pop.QuestionTypeGroup

class QuestionTypeAdapter(
    private val questionTypeGroups: List<QuestionTypeGroup>,
    private val questionAnswers: Map<String, String>,
    private val questionStates: Map<String, Int>,
    var selectedPosition: Int,
    private val showResult: Boolean,
    private val questionClickListener: (Int) -> Unit,
    private val checkResultJson: String,
    private val submitAnswerJson: String
) : RecyclerView.Adapter<QuestionTypeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val typeName: TextView = view.findViewById(R.id.tv_type_name)
        val typeScore: TextView = view.findViewById(R.id.tv_type_score)
        val questionsRecycler: RecyclerView = view.findViewById(R.id.rv_questions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_question_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = questionTypeGroups[position]

        holder.typeName.text = "${position + 1}. ${group.typeName}"
        holder.typeScore.text = "(${group.totalScore}分)"

        // 设置题目列表
        val questionCardAdapter = QuestionCardAdapter(
            questions = group.questions,
            questionAnswers = questionAnswers,
            questionStates = questionStates,
            selectedPosition = selectedPosition,
            showResult = showResult,
            onQuestionClick = questionClickListener,
            checkResultJson = checkResultJson,
            submitAnswerJson = submitAnswerJson
        )

        // A new layout manager and card adapter are set on each bind, so a recycled row drops the
        // previous group's cells instead of mixing them.
        holder.questionsRecycler.layoutManager = GridLayoutManager(holder.itemView.context, 5)
        holder.questionsRecycler.adapter = questionCardAdapter
    }

    override fun getItemCount(): Int = questionTypeGroups.size
}
