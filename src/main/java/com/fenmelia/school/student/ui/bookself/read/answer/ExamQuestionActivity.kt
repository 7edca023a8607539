/*
 * Runs an exam or test answering session. initView reads the intent extras, parses the question
 * list JSON, groups questions by type in first-appearance order and pages them through
 * QuestionAdapter in a ViewPager2. Answers live in one AnswerManager shared with the adapter: it
 * is seeded from the submitAnswer extra, filled from the outgoing page's fragment on page changes,
 * and pushed back into fragments by posted, delayed restore attempts. submitAnswers serializes
 * that map for the request view model, and the three observed results go to ExamQuestionCallback
 * with an index code. The companion grades a single answer by question type.
 */
package com.fenmelia.school.student.ui.bookself.read.answer

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lxj.xpopup.XPopup
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionListResponse
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.data.model.bean.SubmitAnswerBean
import com.fenmelia.school.student.databinding.ActivityExamQuestionBinding
import com.fenmelia.school.student.ui.adapter.QuestionTypeAdapter
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment
import com.fenmelia.school.student.ui.pop.ExamQuestionCardPop
import com.fenmelia.school.student.viewmodel.request.RequestExamQuestionViewModel
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel
import toolbar.ToolbarHelper

/**
 * 通用考试/测试答题界面
 */
class ExamQuestionActivity : BaseActivity<QuestionViewModel, ActivityExamQuestionBinding>() {
    /**
     * JvmStatic exposes the grading and option parsing below as static methods to Java callers.
     */
    companion object{
        const val INITIAL_INDEX = 0  // 统一初始索引

        /**
         * 判断答案是否正确
         */
        @JvmStatic
        fun isAnswerCorrect(question: QuestionResponse, userAnswer: String): Boolean {
            // A question with no stored answer is always graded wrong. The type code picks the
            // branch: 1 and 4 (single choice, true/false) match one option id, 2 compares sets of
            // ids, 3 compares blanks and 9 compares matched pairs. Any other code, such as 5 or 6,
            // returns false.
            val correctAnswer = question.answer ?: return false

            return when (question.type) {
                1, 4 -> { // 单选题、判断题
                    // 尝试解析为AnswerOption（支持带ID的正确答案）
                    val correctOptions = parseOptions(correctAnswer)
                    // parseOptions returns an empty list for answers that are not a JSON array, so
                    // an empty result switches to plain text comparison. With options, the user
                    // answer is an option id: for
                    // [{"id":"a","correct":false},{"id":"b","correct":true}], "b" is right, "a" is
                    // wrong, and an unknown id finds nothing and is wrong.
                    if (correctOptions.isNotEmpty()) {
                        // 如果正确答案是JSON格式，按用户答案ID查找选项并判断是否正确
                        correctOptions.find { it.id == userAnswer }?.correct == true
                    } else {
                        // 否则直接比较文本
                        userAnswer.trim() == correctAnswer.trim()
                    }
                }

                2 -> { // 多选题
                    // 尝试解析为带ID的答案
                    val correctOptions = parseOptions(correctAnswer)
                    if (correctOptions.isNotEmpty()) {
                        // 如果正确答案是JSON格式，比较排序后的ID列表
                        val userAnswerIds = userAnswer.split(",").map { it.trim() }.sorted()
                        val correctIds = correctOptions.filter { it.correct }.map { it.id }.sorted()
                        userAnswerIds == correctIds
                    } else {
                        // 否则比较文本集合
                        val userAnswers = userAnswer.split(",").map { it.trim() }.sorted()
                        // Uses the same sorted comparison on the raw comma-separated texts; case
                        // is significant here, unlike the fill-in branch.
                        val correctAnswers = correctAnswer.split(",").map { it.trim() }.sorted()
                        userAnswers == correctAnswers
                    }
                }

                // Fill-in blanks (JSON lists of {content}) are compared position by position, HTML
                // stripped, trimmed, case-insensitive: "<p>Rome</p>" matches "rome", but a different
                // blank count is always wrong.
                3 -> { // 填空题
                    val userAnswers = FillBlankQuestionActivity.parseContentList(userAnswer).map { k1.HtmlFormatter.stripHtml(it).trim() }
                    val correctAnswers = FillBlankQuestionActivity.parseContentList(correctAnswer).map { k1.HtmlFormatter.stripHtml(it).trim() }
                    if (userAnswers.size == correctAnswers.size) {
                        userAnswers.zip(correctAnswers).all { (ua, ca) -> ua.equals(ca, ignoreCase = true) }
                    } else {
                        false
                    }
                }

                9 -> { // 连线题
                    // 正确答案：按 left/right 索引拼接为 "左-右" 形式
                    val correctPairs = try {
                        // The correct answer is an object with "left" and "right" label arrays and
                        // an "answer" array of index pairs, and each pair becomes a label string.
                        // For example, left ["A","B"], right ["1","2"] and {left:0,right:1} give
                        // "A-2". Pairs with an index outside either array are dropped, and any
                        // parse error yields an empty list.
                        val answerObj = JsonParser().parse(correctAnswer).asJsonObject
                        val leftItems = answerObj.getAsJsonArray("left").map { it.asString }
                        val rightItems = answerObj.getAsJsonArray("right").map { it.asString }
                        answerObj.getAsJsonArray("answer").map { element ->
                            val pair = element.asJsonObject
                            val left = pair.get("left").asInt
                            val right = pair.get("right").asInt
                            if (left >= 0 && left < leftItems.size && right >= 0 && right < rightItems.size) {
                                "${leftItems[left]}-${rightItems[right]}"
                            } else {
                                ""
                            }
                        }.filter { it.isNotEmpty() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList()
                    }
                    // 用户答案：JSON数组，元素同样为 left/right 索引
                    val userPairs = try {
                        val userArray = JsonParser().parse(userAnswer).asJsonArray
                        // The user answer is a bare array of {left,right} index pairs with no
                        // labels, so the labels are read again from the correct answer's arrays.
                        // Both sides therefore index the same lists.
                        val answerObj = JsonParser().parse(correctAnswer).asJsonObject
                        val leftItems = answerObj.getAsJsonArray("left").map { it.asString }
                        val rightItems = answerObj.getAsJsonArray("right").map { it.asString }
                        userArray.map { element ->
                            val pair = element.asJsonObject
                            val left = pair.get("left").asInt
                            val right = pair.get("right").asInt
                            if (left >= 0 && left < leftItems.size && right >= 0 && right < rightItems.size) {
                                "${leftItems[left]}-${rightItems[right]}"
                            } else {
                                ""
                            }
                        }.filter { it.isNotEmpty() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList()
                    }
                    // Sorting both lists makes the order in which pairs were drawn irrelevant; a
                    // missing or extra pair makes the lists differ.
                    userPairs.sorted() == correctPairs.sorted()
                }

                else -> false
            }
        }

        /**
         * 安全解析选项数据
         */
        @JvmStatic
        fun parseOptions(optionsJson: String): List<AnswerOption> {
            // Only a string whose first character is '[' is parsed. Leading whitespace or any
            // other text returns an empty list, which isAnswerCorrect uses as its signal to
            // compare text.
            return try {
                if (optionsJson.startsWith("[")) {
                    val jsonArray = JsonParser().parse(optionsJson).asJsonArray
                    // An element that throws while being read, such as a non-object entry, is
                    // dropped rather than failing the whole list. Missing or null fields default
                    // to empty content, not correct, and id "option_<index>". The index is the
                    // position in the original array, so a dropped element does not shift later
                    // ids.
                    jsonArray.mapIndexedNotNull { index, element ->
                        try {
                            val obj = element.asJsonObject
                            AnswerOption(
                                content = if (obj.has("content") && !obj.get("content").isJsonNull) {
                                    obj.get("content").asString
                                } else "",
                                correct = if (obj.has("correct") && !obj.get("correct").isJsonNull) {
                                    obj.get("correct").asBoolean
                                } else false,
                                id = if (obj.has("id") && !obj.get("id").isJsonNull) {
                                    obj.get("id").asString
                                } else "option_$index"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
    @JvmField var currentIndex: Int = INITIAL_INDEX  // 当前题目索引
    /**
     * Starts at -1 so the first page selection has no previous page to save; handlePageChange then
     * keeps it equal to currentIndex.
     */
    @JvmField var lastIndex: Int = -1  // 上一个题目索引（用于保存答案）
    @JvmField var readOnly: Boolean = false  // 是否只读
    /**
     * Set only from hideBottom in initView, and passed to QuestionAdapter when it is built.
     */
    private var answerLocked = false  // 答案是否已锁定
    @JvmField var isSubmitting = false  // 是否正在提交

    /**
     * Activity-scoped view model that performs answer updates; its answerUpdateResult is observed
     * in createObserver.
     */
    private val requestViewModel:RequestExamQuestionViewModel by viewModels()

    @JvmField var examId: String? = null  // 考试/测试ID
    @JvmField var questionListResponse: QuestionListResponse? = null  // 题目列表数据
    @JvmField var questions: List<QuestionResponse> = emptyList()
    @JvmField var title: String? = "答题"
    /**
     * Taken from the "state" extra. A value of 1 enables save-and-submit in onPause, any value
     * above 1 makes the screen read-only and hides the submit button, and the value is also handed
     * to QuestionAdapter.
     */
    @JvmField var state: Int = 0  // 界面状态
    @JvmField var score: Double = 0.0 // 测评分数
    @JvmField var endTime: Long = 0 // 考试结束时间
    @JvmField var startTime: Long = 0  // 考试开始时间
    @JvmField var allowCheckAnswer: Boolean = false // 是否允许查看答案
    /**
     * JSON array of {id, answer} objects (SubmitAnswerBean) used to seed answerManager. When it is
     * empty or absent, initView requests the answer record list instead.
     */
    @JvmField var submitAnswer: String? = ""//回显的答案
    @JvmField var type: Int = 0
    @JvmField var submitLimitMode: Int = 0//限制提交模式
    @JvmField var submitLimitMinute: Int = 0
    /**
     * Raw question list extra; if it is absent, empty or unparseable, initView shows a toast and
     * finishes the activity.
     */
    @JvmField var questionListJson: String? = null//题目列表
    @JvmField var hideBottom = false//是否隐藏底部按钮
    @JvmField var checkResult: String? = ""

    /**
     * Single map of question id to answer string, shared with QuestionAdapter.
     * saveAnswerForQuestion writes it, the restore paths read it, and submitAnswers serializes it.
     */
    @JvmField val answerManager = AnswerManager() // 答案管理器：保存所有题目的答案
    /**
     * Assigned in initView only after the questions are validated. On every early return questions
     * stays empty, so saveAnswerForQuestion's range check returns before it reads this property.
     */
    lateinit var questionAdapter: QuestionAdapter  // Fragment适配器
    @JvmField var questionCardPop: ExamQuestionCardPop? = null
    /**
     * onDestroy dismisses drawerPopup and clears both references; handlePageChange keeps
     * questionCardPop's selected row in step with the current page.
     */
    @JvmField var drawerPopup : ExamQuestionCardPop? = null

    /**
     * Each result goes to ExamQuestionCallback with a code naming its source: 0 for record
     * creation, 1 for the record list, 2 for the answer update. Code 4 is used separately for the
     * answer card drawer.
     */
    override fun createObserver() {
        // 提交答题记录的结果
        mViewModel.recordCreateEvent.observe(this) {
            observeResult(0, it)
        }
        // 答题记录列表
        mViewModel.recordListEvent.observe(this) {
            observeResult(1, it)
        }
        // 关于提交或更新答案
        requestViewModel.answerUpdateResult.observe(this) {
            observeResult(2, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置全面屏属性
        // 设置状态栏和导航栏为透明
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Draws content behind the status and navigation bars, with both bars transparent.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The navigation bar divider color can only be set on API 28 (P) and later.
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        
        // 设置状态栏图标为深色（因为状态栏是透明的，背景可能是浅色）
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController?.isAppearanceLightStatusBars = true
        // 设置导航栏图标为深色
        insetsController?.isAppearanceLightNavigationBars = true
        
        // 读取传入参数
        examId = intent.getStringExtra("id")
        state = intent.getIntExtra("state", 0)
        score = intent.getDoubleExtra("score", 0.0)
        questionListJson = intent.getStringExtra("questionList")
        hideBottom = intent.getBooleanExtra("hideBottom", false)
        // 设置回显的答案
        submitAnswer = intent.getStringExtra("submitAnswer")
        // A state above 1 or a hidden bottom bar makes the session read-only.
        if (state > 1 || hideBottom){
            readOnly = true
        }
        // 设置批改后的内容
        checkResult = intent.getStringExtra("checkResult")
        title = intent.getStringExtra("title")
        endTime = intent.getLongExtra("endTime", 0)
        startTime = intent.getLongExtra("startTime", 0)
        // Kept in a local and copied to the field below, so the hideBottom branch that follows can
        // still force viewing answers on.
        val allowCheckAnswer = intent.getBooleanExtra("allowCheckAnswer", false)
        type = intent.getIntExtra("type", 0)
        submitLimitMode = intent.getIntExtra("submitLimitMode", 0)
        submitLimitMinute = intent.getIntExtra("submitLimitMinute", 0)
        this.allowCheckAnswer = allowCheckAnswer
        // 如果隐藏底部按钮，锁定答案（不可提交，不可修改）
        if (hideBottom) {
            answerLocked = true
            // 批改模式下，允许查看答案
            this.allowCheckAnswer = true
        }
        if (!questionListJson.isNullOrEmpty()) {
            try {
                questionListResponse = Gson().fromJson(questionListJson, QuestionListResponse::class.java)
                questionListResponse?.content?.let { list ->
                    if (list.isNotEmpty()) {
                        // 按类型分组题目
                        val typeOrder = list.map { it.type ?: 0 }.distinct()
                        // typeOrder records each type code in the order it first appears, with a
                        // null type treated as 0. For types [2, 1, 2, 3, 1] it is [2, 1, 3], and
                        // the pages become both type-2 questions, then both type-1, then the
                        // type-3, each group keeping its original order. The sorted map ranks keys
                        // by their position in typeOrder, and every key is a distinct entry of it.
                        val groupedQuestions = list.groupBy { it.type ?: 0 }
                        
                        // 按类型排序：第一题是什么类型，后续就按该类型排序
                        val sortedByTypeGroups = groupedQuestions.toSortedMap(
                            compareBy { type -> typeOrder.indexOf(type) }
                        )
                        
                        // 展平为题目列表
                        val sortedQuestions = sortedByTypeGroups.values.flatMap { group ->
                            // 每个类型内部按原始顺序排序
                            group.sortedBy { question ->
                                list.indexOf(question)
                            }
                        }
                        
                        questions = sortedQuestions
                    } else {
                        questions = list
                    }
                }
            } catch (e: Exception) {
                // Any parse failure ends the activity here, and the return stops the rest of
                // initView, so the binding setup and adapter are never reached.
                e.printStackTrace()
                showToast("题目数据解析失败: ${e.message}")
                finish()
                return
            }
        } else  {
            // 没有任何数据源，显示错误
            showToast("题目数据为空")
            finish()
            return
        }
        // 验证题目列表
        if (questions.isEmpty()) {
            // Also catches a list that parsed but had null or empty content.
            showToast("题目数据为空")
            finish()
            return
        }
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this@ExamQuestionActivity

        // 初始化ToolbarHelper
        ToolbarHelper.setupToolbar(
            binding.toolbar.toolbar,
            title ?: "答题",
            rightIcon = R.mipmap.ic_question_menu,
            onLeft = {
                finish()
            },
            onRight = {
                // 点击右侧菜单，显示答题卡
                showQuestionCardDrawer()
            }
        )
        // 初始化Fragment适配器
        questionAdapter = QuestionAdapter(this, questions, answerLocked, answerManager, this.allowCheckAnswer, state)
        // QuestionAdapter was built with the allowCheckAnswer field after the hideBottom override,
        // not the raw extra.
        binding.vpQuestions.adapter = questionAdapter
        binding.vpQuestions.isUserInputEnabled = true
        // 设置预加载页数 (offscreenPageLimit)
        binding.vpQuestions.offscreenPageLimit = 2
        questionAdapter.stateListener = EmptyQuestionStateListener()
        
        // Page selections drive handlePageChange, which saves, restores and refreshes the bottom
        // bar on each move.
        qdSetOnPageChangeListener()//注册Page切换监听器

        binding.vpQuestions.setCurrentItem(currentIndex)

        // Each bottom view gets a QuestionClickListener with its own code: 0 for guide, 1 for
        // answer record, 2 for previous, 3 for next or submit.
        binding.layoutBottom.ivGuide.setOnClickListener(QuestionClickListener(this, 0))
        binding.layoutBottom.llAnswerRecord.setOnClickListener(QuestionClickListener(this, 1))
        binding.layoutBottom.flPrevious.setOnClickListener(QuestionClickListener(this, 2))
        binding.layoutBottom.flNext.setOnClickListener(QuestionClickListener(this, 3))
        // 初始化第一题
        if (questions.isNotEmpty()) {
            refreshQuestionInfo()
        }
        if (submitAnswer?.isNotEmpty() == true){
            try {
                Log.e("AnswerManager", "parseJson: $submitAnswer")
                val answersData =
                    Gson().fromJson(submitAnswer, Array<SubmitAnswerBean>::class.java)
                
                // 为每个题目保存已有答案
                questions.forEach { questionResponse ->
                    val questionId = questionResponse.id.toString()
                    // Stored answers are matched to questions by id string. Entries for ids not in
                    // the question list are ignored, and matches are written directly into
                    // answerManager.answers rather than through saveAnswer.
                    val answerData = answersData.find { it.id == questionId }
                    if (answerData != null) {
                        var answer = answerData.answer
                        val questionType = questionResponse.type
                        
                        // A fill-in answer that is not already a bracketed list is wrapped as one
                        // blank. A stored "Rome" becomes [{"content":"Rome"}], the list format the
                        // fill-in grading parses.
                        if (questionType == 3) {
                            // 填空题答案应该是JSON数组格式
                            if (!answer.startsWith("[") || !answer.endsWith("]")) {
                                // 如果不是JSON格式，转换为JSON数组格式
                                answer = "[{\"content\":\"$answer\"}]"
                            }
                        }
                        
                        // 保存到AnswerManager
                        answerManager.answers[questionId] = answer
                        Log.d("AnswerManager", "加载已有答案 - questionId: $questionId, answer: $answer, correct: ${answerData.correct}")
                    }
                }
            } catch (e: Exception) {
                // A parse failure is only logged; answers seeded before the failure stay and the
                // screen keeps running.
                e.printStackTrace()
                Log.e("AnswerManager", "解析已有答案数据失败: ${e.message}")
            }
        }
        // restoreAnswerForQuestion does nothing until the first page's fragment is added and has a
        // view, so three attempts are made. This post schedules one about 100 ms after the pager's
        // next layout, the next runs at 200 ms, and the last posts at 800 ms with a further 200 ms
        // delay.
        binding.vpQuestions.post {
            restoreAnswerWithRetry(currentIndex, 0)
        }
        // 延迟再次尝试（确保Fragment已初始化）
        binding.vpQuestions.postDelayed({
            restoreAnswerForQuestion(currentIndex)
        }, 200)
        if (submitAnswer.isNullOrEmpty()) {
            // Without seeded answers, the saved record list is requested with type 2 and the
            // list's id, or 0 when that id is missing or not numeric. The response arrives on
            // recordListEvent as code 1.
            val id = questionListResponse?.id?.toLongOrNull() ?: 0L
            mViewModel.requestStudentAnswerRecordList(2, id)
        }
        // 最后一次尝试（延迟更长）
        binding.vpQuestions.postDelayed({
            restoreAnswerWithRetry(currentIndex, 1)
        }, 800)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the drawer and drops both popup references so they do not outlive the
        // activity.
        drawerPopup?.dismiss()
        drawerPopup = null
        questionCardPop = null
    }

    override fun onPause() {
        super.onPause()
        // 保存当前题目答案
        if (!examId.isNullOrEmpty() && state == 1) {
            // Only an in-progress session (state 1) with an exam id does this. It saves the
            // visible page and sends all answers with submit type 1 every time the activity
            // pauses, including when another screen covers it.
            saveAnswerForQuestion(currentIndex)
            submitAnswers(1)
        }
    }

    private fun observeResult(index: Int, result: Any?) {
        // A new callback is built per event; the index tells it which source delivered the result.
        ExamQuestionCallback(this, index).invoke(result)
    }
    /**
     * 更新题型信息UI
     * 初始化及切换题目时调用
     */
    fun refreshQuestionInfo() {
        if (questions.isEmpty()) return

        // For example, with types [1, 1, 2, 2, 2] and currentIndex 3, sameTypeList holds the three
        // type-2 questions and the current one is second, so the counter reads "2 / 3". The type
        // is second in order, so the header reads 二、多选题 with the type's summed score.
        val question = questions[currentIndex]
        val typeName = question.type ?: 0
        val sameTypeList  = questions.filter { it.type == typeName }
        val index = sameTypeList .indexOfFirst { it.id == question.id }
        val number = index + 1
        val count = sameTypeList .size
        //获取当前题型总分
        var sumScore = 0
        sameTypeList.forEach {
            // A question without a score adds 0.
            sumScore += it.score ?: 0
        }
        binding.tvQuestionInfo.text = "$number / $count"
        val uniqueTypes = questions.map { it.type ?: 0 }.distinct()
        val orderIndex = uniqueTypes.indexOf(typeName) + 1   // 从1开始
        val typeNameStr = when (typeName) {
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
        val chnNumber = chineseNumber(orderIndex)
        binding.tvQuestionType.text = "${chnNumber}、${typeNameStr}（${sumScore}分）"

        val guide = question.guide
        binding.layoutBottom.ivGuide.visibility =
            if (!guide.isNullOrEmpty() && !hideBottom) View.VISIBLE else View.GONE
        // The answer record entry is hidden whenever an exam id is present or the bottom bar is
        // hidden.
        binding.layoutBottom.llAnswerRecord.visibility =
            if (hideBottom || !examId.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 可作答时下一题区域始终显示（最后一题显示提交按钮）
        val showNext = (state <= 1 && !hideBottom) || currentIndex < questions.size - 1
        binding.layoutBottom.flPrevious.visibility = if (currentIndex > 0) View.VISIBLE else View.GONE
        // In an answerable session the next area stays visible on the last page to hold the submit
        // button. In read-only mode it disappears there: state 2 on the last question makes
        // showNext false.
        binding.layoutBottom.flNext.visibility = if (showNext) View.VISIBLE else View.GONE
        // The second child of llNavigation is shown only when both the previous and next areas are
        // visible.
        binding.layoutBottom.llNavigation.getChildAt(1).visibility =
            if (currentIndex > 0 && showNext) View.VISIBLE else View.GONE
        if (state > 1 || hideBottom) {
            // 只读模式：隐藏提交按钮
            binding.layoutBottom.ivNext.visibility =
                if (currentIndex < questions.size - 1) View.VISIBLE else View.GONE
            binding.layoutBottom.tvSubmit.visibility = View.GONE
        } else {
            // On the last page of an answerable session the next arrow is replaced by the submit
            // button.
            if (currentIndex == questions.size - 1) {
                binding.layoutBottom.ivNext.visibility = View.GONE
                binding.layoutBottom.tvSubmit.visibility = View.VISIBLE
                binding.layoutBottom.tvSubmit.text =
                    if (readOnly) "重新作答" else "提交"
            } else {
                binding.layoutBottom.ivNext.visibility = View.VISIBLE
                binding.layoutBottom.tvSubmit.visibility = View.GONE
            }
        }
    }

    // ========== 数据处理方法 ==========
    /**
     * 数字转中文
     */
    private fun chineseNumber(num: Int): String {
        // Covers 1 to 99; anything below 1 or above 99 falls back to "一". Examples: 7 → 七, 10 → 十,
        // 15 → 十五, 20 → 二十, 34 → 三十四.
        val chnNumChar = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val chnUnitChar = arrayOf("", "十", "百", "千", "万", "亿")
        return when {
            num < 1 -> "一"
            num <= 9 -> chnNumChar[num] // 1~9的数字直接返回对应汉字
            num == 10 -> chnUnitChar[1] // 10的特殊处理
            num in 11..19 -> { // 11~19的十位+个位
                "${chnUnitChar[1]}${chnNumChar[num - 10]}"
            }
            num == 20 -> "二${chnUnitChar[1]}" // 20特殊处理
            num in 21..99 -> { // 21~99的十位+个位
                val ten = num / 10 // 十位
                val one = num % 10 // 个位
                "${chnNumChar[ten]}${chnUnitChar[1]}${chnNumChar[one]}"
            }
            else -> "一"
        }
    }
    /**
     * 为指定题目恢复答案（用于ViewPager滑动时）
     */
    fun restoreAnswerForQuestion(questionIndex: Int) {
        // Locates the live fragment for a page and writes the stored answer into it. Nothing
        // happens for an out-of-range index, a missing or unready fragment, or a question with no
        // stored answer. Unlike AnswerRestoreObserver, it passes only the answer, not the score,
        // through setUserAnswer.
        if (questionIndex < 0 || questionIndex >= questions.size) {
            return
        }
        Log.d("ExamQuestionActivity", "restoreAnswerForQuestion: questionIndex=$questionIndex")
        // 通过ViewPager的adapter获取Fragment
        val viewPager = binding.vpQuestions
        
        try {
            // 通过adapter获取Fragment
            val adapter = viewPager.adapter as? FragmentStateAdapter ?: return
            
            // 尝试通过FragmentStateAdapter的内部方法获取Fragment
            // FragmentStateAdapter内部使用mFragmentManager和getItemId方法来管理Fragment
            try {
                // 获取FragmentManager（通过反射，因为是private字段）
                val fragmentManagerField = FragmentStateAdapter::class.java
                    .getDeclaredField("mFragmentManager")
                fragmentManagerField.isAccessible = true
                // FragmentStateAdapter keeps its FragmentManager in a private field, read here by
                // reflection. If that field cannot be found, the exception is logged and no answer
                // is restored.
                val fragmentManager = fragmentManagerField.get(adapter) as FragmentManager
                
                // 获取itemId
                val itemId = adapter.getItemId(questionIndex)
                // FragmentStateAdapter tags each fragment it adds as "f" plus the item id, so this
                // tag finds the page's fragment.
                val fragmentTag = "f$itemId"
                
                Log.d("AnswerManager", "restoreAnswerToFragment - questionIndex: $questionIndex, itemId: $itemId, fragmentTag: $fragmentTag")
                
                // 尝试通过tag找到Fragment
                var fragment: Fragment? = fragmentManager.findFragmentByTag(fragmentTag)
                
                // 如果通过tag找不到，尝试通过adapter的getFragment方法（如果adapter提供了公开方法）
                if (fragment == null) {
                    // 尝试通过反射调用adapter的getFragment方法
                    try {
                        // getDeclaredMethod looks only at methods declared by the adapter's own
                        // runtime class, not inherited ones; a missing method is expected and only
                        // logged.
                        val getFragmentMethod = adapter.javaClass.getDeclaredMethod("getFragment", Int::class.javaPrimitiveType)
                        getFragmentMethod.isAccessible = true
                        fragment = getFragmentMethod.invoke(adapter, questionIndex) as? Fragment
                        Log.d("AnswerManager", "Fragment obtained from adapter - questionIndex: $questionIndex, fragment: $fragment")
                    } catch (e: Exception) {
                        // 如果无法通过反射获取，使用findFragmentByTag（已经尝试过了）
                        Log.d("AnswerManager", "getFragment method not available, this is normal for standard adapters")
                    }
                }
                
                // 如果找到Fragment且类型匹配
                if (fragment is BaseQuestionFragment<*>) {
                    // Only a fragment that is added and has a view can take the answer. Otherwise
                    // this attempt is skipped, and a later scheduled one may succeed.
                    Log.d("AnswerManager", "Fragment found - isAdded: ${fragment.isAdded}, view != null: ${fragment.view != null}, fragmentType: ${fragment::class.simpleName}")
                    
                    // 检查Fragment是否已添加到Activity
                    if (fragment.isAdded && fragment.view != null) {
                        val questionId = fragment.questionId
                        val savedAnswer = answerManager.getAnswer(questionId)
                        Log.d("AnswerManager", "Fragment ready - questionId: $questionId, savedAnswer: $savedAnswer")
                        if (savedAnswer != null) {
                            try {
                                fragment.setUserAnswer(savedAnswer)
                                Log.d("AnswerManager", "通过ViewPager恢复Fragment答案 - questionIndex: $questionIndex, questionId: $questionId, answer: $savedAnswer")
                            } catch (e: Exception) {
                                Log.e("AnswerManager", "Error setting user answer for question $questionIndex", e)
                            }
                        }
                    } else {
                        Log.d("AnswerManager", "Fragment not ready - isAdded: ${fragment.isAdded}, view != null: ${fragment.view != null}")
                    }
                } else {
                    Log.d("AnswerManager", "Fragment not found or not BaseQuestionFragment - fragmentTag: $fragmentTag, fragment: $fragment")
                }
            } catch (e: Exception) {
                Log.e("AnswerManager", "Error restoring answer through ViewPager for question $questionIndex", e)
            }
        } catch (e: Exception) {
            Log.e("AnswerManager", "Error restoring answer through ViewPager for question $questionIndex", e)
        }
    }
    
    /**
     * ViewPager滑动后自动恢复答案（带重试机制）
     */
    fun restoreAnswerWithRetry(questionIndex: Int, retryCount: Int) {
        // Schedules a single restoreAnswerForQuestion after (retryCount + 1) × 100 ms, so 0 waits
        // 100 ms and 1 waits 200 ms. It does not reschedule itself; callers get more attempts by
        // calling it again.
        if (questionIndex < 0 || questionIndex >= questions.size) {
            return
        }
        
        // 使用延迟机制，给Fragment更多时间创建和初始化
        // 第一次延迟100ms，第二次延迟200ms，第三次延迟300ms
        val delay = (retryCount + 1) * 100L
        
        Log.d("ExamQuestionActivity", "restoreAnswerWithRetry: questionIndex=$questionIndex, retryCount=$retryCount, delay=${delay}ms")
        
        binding.vpQuestions.postDelayed({
            restoreAnswerForQuestion(questionIndex)
        }, delay)
    }


    /**
     * ViewPager页面切换监听器
     */
    private fun qdSetOnPageChangeListener(){
        binding.vpQuestions.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handlePageChange(position)
            }
        })
    }

    /**
     * 处理页面切换（手动切换和自动切换都会触发）
     */
    private fun handlePageChange(newPosition: Int) {
        // Moving from page 2 to page 3 saves question 2 from its fragment, sets both indexes to 3,
        // refreshes the bottom bar, schedules a restore for page 3 after 100 ms and updates the
        // drawer selection.
        Log.d("ExamQuestionActivity", "handlePageChange: position=$newPosition, currentQuestionIndex=$currentIndex, lastQuestionIndex=$lastIndex")

        // 1. 保存上一题答案（如果上一题索引有效且改变了）
        if (lastIndex != newPosition && lastIndex >= 0 && lastIndex < questions.size) {
            Log.d("ExamQuestionActivity", "Saving answer for previous question: $lastIndex")
            saveAnswerForQuestion(lastIndex)
        }

        // 2. 更新当前题目索引
        currentIndex = newPosition
        // lastIndex is overwritten only after the previous page was saved above. On the first
        // selection it was still -1, and reselecting the same page saved nothing.
        lastIndex = newPosition

        // 4. 更新UI（底部指示器和按钮）
        refreshQuestionInfo()


        // 5. 为显示的Fragment恢复答案（使用延迟）
        restoreAnswerWithRetry(newPosition, 0)
        // 5. 更新抽屉中由选中状态
        questionCardPop?.let {
            // The drawer's type list uses the overall question index as its selected position and
            // is redrawn in full.
            val index = currentIndex
            val rvQuestionTypes = it.rvQuestionTypes
            val adapter = rvQuestionTypes?.adapter as? QuestionTypeAdapter
            adapter?.apply {
                selectedPosition = index
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 保存指定题目的答案
     * @param questionIndex 题目索引
     */
    fun saveAnswerForQuestion(questionIndex: Int) {
        if (questionIndex < 0 || questionIndex >= questions.size) {
            Log.w("ExamQuestionActivity", "Invalid question index: $questionIndex")
            return
        }

        // The question id that gets written comes from the questions list; the answer comes from
        // the fragment QuestionAdapter has cached for the same position.
        val question = questions[questionIndex]
        
        // 从适配器已缓存的Fragment中获取
        val fragment = questionAdapter.fragmentsByPosition[questionIndex]
        
        // With no cached fragment for this position, nothing is saved and any earlier answer
        // stays.
        if (fragment != null) {
            val questionId = question.id ?: ""
            if (questionId.isEmpty()) {
                Log.w("AnswerManager", "Empty question ID for index: $questionIndex")
                return
            }

            try {
                // 检查Fragment是否已添加到Activity
                if (!fragment.isAdded) {
                    Log.d("AnswerManager", "Fragment not added for question $questionIndex, skipping save")
                    return
                }

                // 获取用户答案（Fragment需要实现getUserAnswer方法）
                val userAnswer = try {
                    // If reading the answer throws, an empty string is saved in its place,
                    // replacing any earlier answer for that question.
                    fragment.getUserAnswer()
                } catch (e: Exception) {
                    Log.w("AnswerManager", "Failed to get user answer for question $questionIndex, using empty answer", e)
                    ""
                }
                
                // 保存答案到AnswerManager
                answerManager.saveAnswer(questionId, userAnswer)

                Log.d("AnswerManager", "保存Fragment答案 - questionIndex: $questionIndex, questionId: $questionId, answer: $userAnswer")
            } catch (e: Exception) {
                Log.e("AnswerManager", "Error saving answer for question $questionIndex", e)
            }
        }
    }


    /**
     * 提交答案
     */
    fun submitAnswers(submitType: Int) {
        // 保存当前题目的答案
        saveAnswerForQuestion(currentIndex)
        // Works on a snapshot copy of the answer map; with no answers at all, no request is sent.
        val answerList = answerManager.answers.toMap()
        if (answerList.isEmpty()) {
            Log.d("ExamQuestionActivity", "No answers to save")
            return
        }
        // Each entry becomes {"id", "answer"}, the same shape initView parses back as
        // SubmitAnswerBean from the submitAnswer extra.
        val newAnswers = answerList.map {
            mapOf(
                "id" to it.key,
                "answer" to it.value,
            )
        }
        val answerJson = Gson().toJson(newAnswers)
        val id = examId?.toIntOrNull() ?: 0
        val answers = mapOf(
            "id" to id,
            "submitAnswer" to answerJson
        )

        Log.d("ExamQuestionActivity", "Saving answers to server: $answers")
        
        // The request gets the exam id as a string and the JSON array. submitType is passed
        // through unchanged, and onPause passes 1.
        requestViewModel.updateAnswer(submitType, examId.toString(), answerJson ?: "")
    }
    private fun showQuestionCardDrawer() {
        // The card is built afresh from the current answers and shown as the right-side drawer.
        ExamQuestionCallback(this, 4).invoke(binding.toolbar.toolbar)
    }

    /**
     * 计算出总的列表位置
     * @param index 在相同的type中的index
     * @return 总的列表位置
     */
    private fun mixedList(examQuestionTypeIds: List<Int>, index: Int): Int {
        val type = examQuestionTypeIds[index]
        var questionIndex = 0
        val sameType = examQuestionTypeIds.filter { it == type }
        sameType.let {
            questionIndex += sameType.size
        }
        val subList = examQuestionTypeIds.subList(index + 1, examQuestionTypeIds.size)
        subList.forEach {
            if (type != it) {
                return questionIndex
            } else {
                questionIndex++
            }
        }
        return questionIndex
    }

}
