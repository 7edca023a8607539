/*
 * Bottom popup listing a student's answer records for one question, with a one-line summary above
 * the list. The summary takes one of three forms: the best score when the first record has type 2,
 * the correct rate for question types 1, 2, 4 and 9, and the attempt count alone for any other
 * type. The adapter gets the records as given, and item clicks are forwarded to whatever
 * recordClickListener holds at click time.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse
import com.fenmelia.school.student.ui.adapter.AnswerRecordAdapter
import kotlin.math.roundToInt

class AnswerRecordPop(
    context: Context,
    val records: ArrayList<StudentAnswerRecordItemResponse>,
    val questionType: Int
) : BottomPopupView(context) {

    /**
     * Set directly or through setOnRecordClickListener; clicks are ignored while it is null.
     */
    var recordClickListener: ((StudentAnswerRecordItemResponse) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_answer_record_pop
    }

    override fun onCreate() {
        // 获取视图
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val rvRecords = findViewById<RecyclerView>(R.id.rvRecords)

        // 设置关闭按钮点击事件
        ivClose.setOnClickListener {
            dismiss()
        }

        val totalAttempts = records.size
        // Score-based when the first record's type is 2
        val hasExplicitScore: Boolean = records.isNotEmpty() && (records[0].type == 2)
        val isScoreBased: Boolean = hasExplicitScore

        if (isScoreBased) {
            // Best score computed from actual attempts
            val bestScore: Double = if (records.isEmpty()) 0.0 else {
                records.maxOf { it.score }
            }
            // Whole scores drop the decimal part, so 85.0 shows as 85 while 85.5 stays 85.5.
            val bestScoreText: String = if (bestScore % 1.0 == 0.0) {
                bestScore.toInt().toString()
            } else {
                bestScore.toString()
            }
            val summaryText: String = if (totalAttempts > 0) {
                "您已作答 $totalAttempts 次，最高分 $bestScoreText"
            } else {
                "您已作答 $totalAttempts 次"
            }
            val tvSummary = findViewById<TextView>(R.id.tvSummary)
            tvSummary.text = summaryText
            // 切换表头为“分数”（第5个节点，索引4）
            val llHeader = findViewById<LinearLayout>(R.id.llHeader)
            (llHeader.getChildAt(4) as? TextView)?.text = "分数"
        } else if (questionType != 1 && questionType != 2 && questionType != 4 && questionType != 9) {
            // 其他题型只展示作答次数
            val tvSummary = findViewById<TextView>(R.id.tvSummary)
            tvSummary.text = "您已作答 $totalAttempts 次"
        } else {
            // 题型为 1、2、4、9 时展示正确率
            val correctCount = records.count { it.correct }
            // Rounded to the nearest whole percent, so 2 correct of 3 gives 66.67, shown as 67.
            // With no records the rate is 0 and the summary leaves it out.
            val correctRate: Int = if (totalAttempts > 0) {
                ((correctCount.toDouble() / totalAttempts.toDouble()) * 100).roundToInt()
            } else 0

            // "您已作答 X 次，正确率 XX%"
            val summaryText = if (totalAttempts > 0) {
                "您已作答 $totalAttempts 次，正确率 $correctRate%"
            } else {
                "您已作答 $totalAttempts 次"
            }
            val tvSummary = findViewById<TextView>(R.id.tvSummary)
            tvSummary.text = summaryText
        }

        // 设置答题记录列表
        rvRecords.layoutManager = LinearLayoutManager(context)
        val adapter = AnswerRecordAdapter(records)
        // Score-based lists keep the adapter's own showCorrectness default. Otherwise it is on
        // only for types 1, 2, 4 and 9, matching the summary.
        if (!isScoreBased) {
            adapter.showCorrectness = (questionType == 1 || questionType == 2 || questionType == 4 || questionType == 9)
        }
        rvRecords.adapter = adapter
        // The lambda reads recordClickListener on each click, so a listener set after the popup is
        // created still receives clicks.
        adapter.itemClickListener = { r -> recordClickListener?.invoke(r) }
    }

    /**
     * 设置答题记录点击监听
     */
    fun setOnRecordClickListener(listener: (StudentAnswerRecordItemResponse) -> Unit) {
        recordClickListener = listener
    }
}
