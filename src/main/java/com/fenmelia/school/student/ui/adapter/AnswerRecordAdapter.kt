/*
 * Shows a student's answer records as numbered rows and picks the result column per record: a
 * score for type-2 records, otherwise correct, incorrect or a placeholder depending on
 * showCorrectness. The constructor can preload a list and sets the list animation from the integer
 * stored under "mode" in the default MMKV instance, using 0 when that key is absent. Tapping a
 * row's action button hands that row's record to itemClickListener. Changing showCorrectness
 * refreshes nothing by itself, so rows already on screen change only when they are rebound.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse
import com.fenmelia.school.student.databinding.ItemAnswerRecordBinding
import toolbar.ToolbarHelper

/**
 * 答题记录适配器
 */
class AnswerRecordAdapter(sign: List<StudentAnswerRecordItemResponse>? = null) :
    BaseQuickAdapter<StudentAnswerRecordItemResponse, DataBindingHolder<ItemAnswerRecordBinding>>() {
    init {
        if (sign?.isNotEmpty() == true) {
            submitList(sign)
        }
        ToolbarHelper.setAnimation(this, MMKV.defaultMMKV().decodeInt("mode", 0))
    }

    // 查看按钮点击事件
    var itemClickListener: ((record: StudentAnswerRecordItemResponse) -> Unit)? = null
    // 是否显示正确/错误（false 时显示“-”）
    var showCorrectness = true

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemAnswerRecordBinding> {
        return DataBindingHolder<ItemAnswerRecordBinding>(R.layout.item_answer_record, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAnswerRecordBinding>,
        position: Int,
        item: StudentAnswerRecordItemResponse?
    ) {
        val dataBinding = holder.binding
        // A null item returns before touching the row, so the row keeps whatever an earlier bind
        // left in it.
        val answerRecord = item ?: return
        if (dataBinding != null) {
            dataBinding.setRecord(answerRecord)
            // Position is zero-based, so the first row shows 1.
            dataBinding.tvIndex.text = (position + 1).toString()
            // Every branch sets both the text and the color, because a recycled row would
            // otherwise keep the previous record's color.
            if (answerRecord.type == 2) {
                // 显示分数，整数时不带小数，如：8分，8.5分，10分
                val scoreText = if (answerRecord.score % 1 == 0.0) {
                    "${answerRecord.score.toInt()}分"
                } else {
                    "${answerRecord.score}分"
                }
                // The remainder test drops the trailing .0 that a whole Double prints. A score of
                // 8.0 gives 8分 instead of 8.0分, while 8.5 keeps its fraction.
                dataBinding.tvResult.text = scoreText
                dataBinding.tvResult.setTextColor(android.graphics.Color.parseColor("#333333"))
            } else {
                // 显示正确或错误（根据开关状态）
                if (showCorrectness) {
                    if (answerRecord.correct) {
                        dataBinding.tvResult.text = "正确"
                        dataBinding.tvResult.setTextColor(android.graphics.Color.parseColor("#008aa6"))
                    } else {
                        dataBinding.tvResult.text = "错误"
                        dataBinding.tvResult.setTextColor(android.graphics.Color.parseColor("#ff5722"))
                    }
                } else {
                    // 关闭时显示占位符
                    dataBinding.tvResult.text = "-"
                    dataBinding.tvResult.setTextColor(android.graphics.Color.parseColor("#333333"))
                }
            }
            // 查看按钮点击事件
            dataBinding.tvAction.setOnClickListener {
                // Hands on the record bound at this moment. Rebinding a recycled row
                // replaces the listener.
                itemClickListener?.invoke(answerRecord)
            }
            // Applies the record set on the binding right away instead of on the next frame, so
            // the row's data-bound views are current when it is laid out.
            dataBinding.executePendingBindings()
        }

    }
}
