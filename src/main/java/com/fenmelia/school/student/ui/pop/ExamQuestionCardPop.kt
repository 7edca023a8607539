/*
 * Shows an exam's answer sheet in a side drawer 300dp wide, with questions grouped by type and
 * handed to QuestionTypeAdapter. onCreate binds the views and builds questionGroups in the order
 * each type first appears. It then fills in the question count and summed score, decides whether
 * the score panel shows, and only then creates the adapter. A tapped question calls
 * onQuestionClickListener and then closes the drawer. The callback reads the field at tap time, so
 * the listener can be set before or after the drawer is shown.
 */
package com.fenmelia.school.student.ui.pop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.DrawerPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.ui.adapter.QuestionTypeAdapter
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity

/**
 * 试卷题卡弹出窗口
 * 复用 QuestionTypeAdapter 显示题卡
 *
 * 继承自 DrawerPopupView，用于显示试卷题卡页面
 * 在试卷答题界面中显示题目列表，供用户快速导航到指定题目
 *
 * @param activity 宿主Activity
 * @param questionList 试卷题目列表，包含所有题目信息
 * @param userAnswers 用户答案Map
 * @param correctAnswers 正确答案Map
 * @param mode 答题模式
 * @param showResult 是否显示答题结果（正确/错误标识）
 * @param examType 考试类型，为3时显示分数
 * @param totalScore 分数，在分数区域中显示
 * @param paperId 试卷ID
 * @param paperName 试卷名称
 */
class ExamQuestionCardPop(
    activity: ExamQuestionActivity,
    private val questionList: List<QuestionResponse>,
    private val userAnswers: Map<String, String>,
    private val correctAnswers: Map<String, Int>,
    private val mode: Int,
    private var showResult: Boolean,
    private val examType: Int,
    private val totalScore: Double,
    private val paperId: String,
    private val paperName: String
) : DrawerPopupView(activity) {

    // 题卡RecyclerView，用于显示按题型分组的题目列表
    lateinit var rvQuestionTypes: RecyclerView
    // 总题数TextView，显示试卷总题目数量
    private lateinit var tvTotalQuestions: TextView
    // 总分数TextView，显示试卷总分数
    private lateinit var tvTotalScore: TextView
    // 关闭按钮
    private lateinit var ivClose: ImageView
    // 标题TextView
    private lateinit var tvTitle: TextView
    // 分数Layout，仅在examType为3时显示
    private lateinit var clScore: ConstraintLayout
    /**
     * Shows the totalScore passed to the constructor, not a sum of question scores.
     */
    private lateinit var tvScore: TextView
    // 题目点击监听器，用于外部处理题目跳转逻辑
    @JvmField
    var onQuestionClickListener: ((Int) -> Unit)? = null

    // 按题型分组的题目列表，包含每个题型的题目信息
    private val questionGroups = mutableListOf<QuestionTypeGroup>()

    override fun getImplLayoutId(): Int = R.layout.popup_exam_question_card
    
    // 获取Popup的高度，沿用父类的高度
    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }
    
    // 获取Popup的宽度，设置为300dp
    override fun getPopupWidth(): Int {
        // Converts 300dp to pixels, e.g. density 2.75 gives 825 px; toInt drops any fraction.
        return (300 * context.resources.displayMetrics.density).toInt()
    }

    override fun onCreate() {
        android.util.Log.d("ExamQuestionCardPop", "onCreate called")
        rvQuestionTypes = findViewById(R.id.rv_question_types)
        tvTotalQuestions = findViewById(R.id.tv_total_questions)
        tvTotalScore = findViewById(R.id.tv_total_score)
        ivClose = findViewById(R.id.iv_close)
        tvTitle = findViewById(R.id.tv_title)
        clScore = findViewById(R.id.cl_score)
        tvScore = findViewById(R.id.tv_score)

        tvTitle.text = "答题卡"

        // 关闭按钮
        ivClose.setOnClickListener { dismiss() }

        // 按题型分组题目，保留题目在列表中的位置
        val groupedQuestions = questionList.withIndex().groupBy({ it.value.type ?: 0 }, { QuestionWithIndex(it.value, it.index) })
        // groupedQuestions keys each question by type, with null treated as 0, and keeps its index
        // in questionList. typeOrder lists types in first-seen order, so types [1, 3, 1, null]
        // give groups 1 (indices 0 and 2), 3 (index 1), then 0 (index 3).
        val typeOrder = questionList.map { it.type ?: 0 }.distinct()
        // Cleared so that running onCreate again rebuilds the list instead of appending to it.
        questionGroups.clear()
        typeOrder.forEach { typeNum ->
            val questions = groupedQuestions[typeNum] ?: emptyList()
            if (questions.isNotEmpty()) {
                // Type 8 and any other unlisted number, including 0 from a null type, is labelled
                // 未知题型.
                val name = when(typeNum) {
                    1 -> "单选题"
                    2 -> "多选题"
                    3 -> "填空题"
                    4 -> "判断题"
                    5 -> "简答题"
                    6 -> "论述题"
                    7 -> "组合题"
                    9 -> "连线题"
                    else -> "未知题型"
                }
                // Group score is the sum of its questions' scores, with null counted as 0.
                val totalScore = questions.sumOf { it.question.score ?: 0 }
                val group = QuestionTypeGroup(name, typeNum, totalScore, questions)
                questionGroups.add(group)
            }
        }

        // Debug logging of the question count, the group count and each group's size.
        android.util.Log.d("ExamQuestionCardPop", "题目总数: ${questionList.size}")
        android.util.Log.d("ExamQuestionCardPop", "分组数量: ${questionGroups.size}")
        questionGroups.forEach { group ->
            android.util.Log.d("ExamQuestionCardPop", "${group.typeName}: ${group.questions.size}题")
        }

        // 设置总题数和总分数
        tvTotalQuestions.text = questionList.size.toString()
        // This local shadows the totalScore property, which is why the score panel below reads the
        // property as this.totalScore.
        val totalScore = questionList.sumOf { it.score ?: 0 }
        tvTotalScore.text = "$totalScore"

        // 仅在examType为3时显示分数
        if (examType == 3) {
            // For exam type 3, the panel shows the passed-in score and showResult is forced true.
            // This has to happen before the adapter is built, because the Boolean is handed to the
            // adapter as a value at construction.
            clScore.visibility = View.VISIBLE
            tvScore.text = this.totalScore.toString()
            showResult = true
        } else {
            clScore.visibility = View.GONE
        }

        // 设置适配器，复用现有的QuestionTypeAdapter
        val adapter = QuestionTypeAdapter(questionGroups, userAnswers, correctAnswers, mode, showResult, { index ->
            onQuestionClickListener?.invoke(index)
            dismiss()
        }, paperId, paperName)
        // Lays the adapter's items out in a vertical list.
        rvQuestionTypes.layoutManager = LinearLayoutManager(context)
        rvQuestionTypes.adapter = adapter
        android.util.Log.d("ExamQuestionCardPop", "onCreate completed")
    }

    /**
     * 设置题目点击监听器
     * @param listener 题目点击监听器，参数为题目在questionList中的位置索引
     */
    fun setOnQuestionClickListener(listener: (Int) -> Unit) {
        // Same effect as assigning onQuestionClickListener directly.
        onQuestionClickListener = listener
    }

}
