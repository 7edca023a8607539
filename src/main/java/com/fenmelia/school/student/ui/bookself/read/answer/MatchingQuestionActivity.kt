/*
 * Runs a matching question screen. The question and its answer key arrive as intent extras, and
 * the answer JSON is split into left items, right items and correct pairs. Two RecyclerViews show
 * the columns, and a MatchingLineView draws lines between them. A tap on a left item stores
 * selectedLeftIndex, and a following tap on a right item turns it into a MatchConnection in the
 * shared connections list; each change recomputes item endpoints in the line view's coordinates
 * and redraws. mode and showResult must be settled in initView before bindQuestion runs, because
 * bindQuestion and both select methods read them.
 */
package com.fenmelia.school.student.ui.bookself.read.answer

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ActivityMatchingQuestionBinding
import com.fenmelia.school.student.ui.adapter.MatchingLeftAdapter
import com.fenmelia.school.student.ui.adapter.MatchingRightAdapter
import com.fenmelia.school.student.ui.view.MatchingLineView
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel
import toolbar.ToolbarHelper

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

import k1.HtmlFormatter

/**
 * 连线题答题页面
 * 功能：左右两列选项，通过连线建立对应关系
 */
class MatchingQuestionActivity : BaseActivity<QuestionViewModel, ActivityMatchingQuestionBinding>() {

    companion object {
        /** 默认模式：可正常作答 */
        const val DEFAULT_MODE = 0

        /** 历史模式：仅显示，不可作答 */
        const val REVIEW_MODE = 1

        /**
         * 连线颜色池（循环使用）
         */
        private val connectionColors = arrayOf(
            R.color.color_008aa6,
            R.color.color_008aa6,
            R.color.color_e02020,
            R.color.color_e02020,
            R.color.color_e02020
        )

        /**
         * 根据索引获取颜色资源ID
         * @param index 选项索引
         * @return 对应的颜色资源ID
         */
        private fun getConnectionColor(index: Int): Int {
            // The modulo wraps the five-entry pool, so index 7 gives 7 % 5 = 2, the third entry;
            // callers here only pass loop indices counting up from zero.
            return connectionColors[index % connectionColors.size]
        }
    }

    /** 题目数据对象 */
    @JvmField var question: QuestionResponse? = null

    /** 题目ID */
    @JvmField var questionId: String = ""

    /** 左侧选项数据列表 */
    @JvmField var leftItems = ArrayList<MatchingItem>()

    /** 右侧选项数据列表 */
    @JvmField var rightItems = ArrayList<MatchingItem>()

    /** 已建立的连线关系列表 */
    @JvmField val connections = ArrayList<MatchConnection>()

    /** 正确答案连线列表（用于对比展示） */
    @JvmField var answerPairs = ArrayList<MatchConnection>()

    /** 左列 Adapter */
    @JvmField var leftAdapter: MatchingLeftAdapter? = null

    /** 右列 Adapter */
    @JvmField var rightAdapter: MatchingRightAdapter? = null

    /** 连线绘制 View */
    lateinit var matchingLineView: MatchingLineView

    /** 当前答题模式：0=答题, 1=历史查看 */
    @JvmField var mode = DEFAULT_MODE

    /** 是否显示已有答案 */
    private var showResult = false

    /** 当前选中的左侧选项索引 */
    @JvmField var selectedLeftIndex: Int = -1

    @JvmField var isSubmitted = false

    private var isAnalysisAdjusted = false

    /** 点击答题记录后置为true，记录加载完成时弹出记录列表 */
    @JvmField var showRecordsPending = false

    override fun createObserver() {
        // 监听答题提交结果
        mViewModel.recordCreateEvent.observe(this) {
            // Each observer builds a new MatchingResultCallback from the activity and a fixed
            // code, 3 for submission results and 4 for the record list, and passes the event value
            // to it.
            MatchingResultCallback(this, 3).invoke(it)
        }

        // 监听答题记录
        mViewModel.recordListEvent.observe(this) {
            MatchingResultCallback(this, 4).invoke(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 1. 获取传入的题目数据
        questionId = intent.getStringExtra("questionId") ?: ""
        // Starts from the extra, defaulting to false, and is forced to true further down when a
        // stored answer parses completely.
        showResult = intent.getBooleanExtra("showResult", false)

        val dataJson = intent.getStringExtra("questionData")
        if (!dataJson.isNullOrEmpty()) {
            // A malformed payload closes the screen and returns before any view or listener is set
            // up. A missing or empty extra leaves question null, so bindQuestion is never called
            // and the guide icon stays hidden.
            try { question = Gson().fromJson(dataJson, QuestionResponse::class.java) }
            catch (e: Exception) { showToast("题目数据解析失败"); finish(); return }
        }

        binding.viewModel = mViewModel
        binding.lifecycleOwner = this

        // 初始化Toolbar
        ToolbarHelper.setupToolbar(binding.toolbar.toolbar, "连线题", onLeft = { finish() })

        // 根据传入模式读取题目
        val hideBottom = intent.getBooleanExtra("hideBottom", false)
        // Must run before bindQuestion below, which picks the button text and analysis visibility
        // from mode.
        if (hideBottom) {
            binding.layoutBottom.root.visibility = View.GONE
            mode = REVIEW_MODE
        }

        // 2. 解析用户之前的答案连线
        val userAnswerJson = intent.getStringExtra("userAnswer")
        if (!userAnswerJson.isNullOrEmpty()) {
            try {
                // Expects an array such as [{"left":0,"right":2}], and every pair becomes a
                // connection in one fixed colour.
                val pairsArray = org.json.JSONArray(userAnswerJson)
                connections.clear()
                for (i in 0 until pairsArray.length()) {
                    val pair = pairsArray.getJSONObject(i)
                    connections.add(MatchConnection(
                        pair.getInt("left"),
                        pair.getInt("right"),
                        "#008aa6"
                    ))
                }
                // Set only after every pair parsed; if an entry fails midway, the pairs added so
                // far stay in connections while showResult remains false.
                showResult = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 3. 初始化 Adapter
        leftAdapter = MatchingLeftAdapter().apply {
            // Both columns forward the tapped index to a new MatchingResultCallback, code 1 for
            // the left list and 2 for the right.
            onItemClick = { clickedIndex -> MatchingResultCallback(this@MatchingQuestionActivity, 1).invoke(clickedIndex) }
        }
        rightAdapter = MatchingRightAdapter().apply {
            onItemClick = { clickedIndex -> MatchingResultCallback(this@MatchingQuestionActivity, 2).invoke(clickedIndex) }
        }

        // 4. 配置 RecyclerView
        binding.rvLeftItems.layoutManager = LinearLayoutManager(this)
        binding.rvLeftItems.adapter = leftAdapter

        binding.rvRightItems.layoutManager = LinearLayoutManager(this)
        binding.rvRightItems.adapter = rightAdapter

        // 5. 获取 matchingLineView 引用
        matchingLineView = binding.matchingLineView

        // 6. 监听布局完成，绘制连线
        binding.rvLeftItems.viewTreeObserver.addOnGlobalLayoutListener {
            // A layout pass of either list re-measures all endpoints, so lines are placed once
            // items first have positions and again after any later relayout; these listeners are
            // never removed.
            drawConnections()
        }
        binding.rvRightItems.viewTreeObserver.addOnGlobalLayoutListener {
            drawConnections()
        }


        // ===== 底部按钮初始化（使用 ViewBinding 统一绑定）=====

        // 清除连线按钮
        binding.btnClear.setOnClickListener(MatchingQuestionClickListener(this, 0))

        // 提交答案按钮：提交或重新作答
        binding.layoutBottom.btnSubmit.setOnClickListener(MatchingQuestionClickListener(this, 1))

        // 解题指导按钮
        if (!question?.guide.isNullOrEmpty()) {
            // The guide icon appears only when a question was parsed and its guide is non-empty.
            binding.layoutBottom.ivGuide.visibility = View.VISIBLE
            binding.layoutBottom.ivGuide.setOnClickListener(MatchingQuestionClickListener(this, 2))
        } else {
            binding.layoutBottom.ivGuide.visibility = View.GONE
        }

        // 答题记录按钮
        binding.layoutBottom.llAnswerRecord.setOnClickListener(MatchingQuestionClickListener(this, 3))

        //加载答题记录（次数、正确率）
        mViewModel.requestStudentAnswerRecordList(1, questionId.toLongOrNull() ?: 0)
        // The question data passed in is shown straight away.
        question?.let { bindQuestion(it) }

        // WebView配置
        binding.tvRichEditorAnalysis.settings.apply {
            // Same settings as the question WebView: file URLs cannot reach other files or
            // origins, while mixed content is always allowed.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
        }
        // 延迟刷新解析区域布局
        binding.tvRichEditorAnalysis.postDelayed({
            // Asks for layout again half a second after setup, so the analysis area is measured
            // once more after loading has had time to start.
            binding.tvRichEditorAnalysis.requestLayout()
        }, 500)
    }

    /**
     * 绑定题目数据到UI
     */
    fun bindQuestion(data: QuestionResponse) {
        // 1. 使用公共的 HtmlFormatter 格式化并加载题目内容
        val htmlContent = HtmlFormatter.buildHtml(
            data.content ?: "",
            "#333333"
        )
        binding.wvQuestionContent.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
        }
        binding.wvQuestionContent.setBackgroundColor(android.graphics.Color.TRANSPARENT)


        // The asset base URL makes relative references inside the formatted HTML resolve against
        // the app's assets folder.
        binding.wvQuestionContent.loadDataWithBaseURL(
            "file:///android_asset/",
            htmlContent,
            "text/html",
            "utf-8",
            null
        )

        // 2. 根据模式处理底部区域
        when (mode) {
            DEFAULT_MODE -> {
                 binding.layoutBottom.btnSubmit.text = "提交答案"
                binding.btnClear.visibility= View.VISIBLE
                // 答题模式：隐藏解析
                binding.llAnalysis.visibility = View.GONE
            }
            REVIEW_MODE -> {
                binding.layoutBottom.btnSubmit.text = "重新作答"
                binding.btnClear.visibility= View.GONE
                // 历史模式：显示解析
                // 2. 加载题目解析（WebView）
                val analysisHtml = HtmlFormatter.buildHtml(
                    data.analysis ?: "暂无解析",
                    "#333333"
                )
                // The analysis is loaded only in review mode, and a null analysis is replaced by
                // placeholder text before formatting.
                binding.tvRichEditorAnalysis.loadDataWithBaseURL(
                    "file:///android_asset/",
                    analysisHtml,
                    "text/html",
                    "utf-8",
                    null
                )
                binding.llAnalysis.visibility = View.VISIBLE


            }
        }

        // 3. 解析答案数据（左右选项和正确连线）
        try {
            // A null answer becomes an empty object, so no key matches, all three lists end empty
            // and the answer text shows its placeholder. Expected shape:
            // {"left":[...],"right":[...],"answer":[{"left":i,"right":j,"color":c}]}.
            val answerJson = JSONObject(data.answer ?: "{}")

            // 解析左列选项
            leftItems.clear()
            if (answerJson.has("left")) {
                val leftArray = answerJson.getJSONArray("left")
                for (i in 0 until leftArray.length()) {
                    // Item ids are array positions, so connection indices refer to positions in
                    // these lists.
                    leftItems.add(MatchingItem(i, leftArray.getString(i), getConnectionColor(i)))
                }
            }

            // 解析右列选项
            rightItems.clear()
            if (answerJson.has("right")) {
                val rightArray = answerJson.getJSONArray("right")
                for (i in 0 until rightArray.length()) {
                    rightItems.add(MatchingItem(i, rightArray.getString(i), getConnectionColor(i)))
                }
            }

            // 解析正确答案连线
            answerPairs.clear()
            val answerPairStrings = ArrayList<String>()
            if (answerJson.has("answer")) {
                val answerArray = answerJson.getJSONArray("answer")
                for (i in 0 until answerArray.length()) {
                    val pair = answerArray.getJSONObject(i)
                    val leftIdx = pair.getInt("left")
                    val rightIdx = pair.getInt("right")
                    // Pairs without a colour get #1890ff.
                    val color = if (pair.has("color")) pair.getString("color") else "#1890ff"

                    answerPairs.add(MatchConnection(leftIdx, rightIdx, color))
                    // Out-of-range pairs stay in answerPairs but are left out of the text; with
                    // two left items, a pair using left 5 is skipped here.
                    if (leftIdx < leftItems.size && rightIdx < rightItems.size) {
                        answerPairStrings.add("${leftItems[leftIdx].content} —— ${rightItems[rightIdx].content}")
                    }
                }
            }

            // 设置正确答案展示
            if (answerPairStrings.isNotEmpty()) {
                binding.tvAnswer.text = answerPairStrings.joinToString("\n")
            } else {
                binding.tvAnswer.text = "暂无正确答案"
            }

        } catch (e: Exception) {
            // Any parse error replaces the lists with two placeholder items per side and pairs 0–0
            // and 1–1. The answer text is not set in this branch, so it keeps its previous
            // content.
            e.printStackTrace()
            showToast("题目数据解析失败")
            // 解析失败时设置默认数据
            leftItems = arrayListOf(
                MatchingItem(0, "选项A", getConnectionColor(0)),
                MatchingItem(1, "选项B", getConnectionColor(1))
            )
            rightItems = arrayListOf(
                MatchingItem(0, "答案A", getConnectionColor(0)),
                MatchingItem(1, "答案B", getConnectionColor(1))
            )
            answerPairs = arrayListOf(
                MatchConnection(0, 0, "#1890ff"),
                MatchConnection(1, 1, "#1890ff")
            )
        }

        // 4. 更新 Adapter 数据
        leftAdapter?.setMatchListState(selectedLeftIndex, leftItems, connections)
        // The right column gets only items and connections; the pending left selection goes to the
        // left adapter on the line above.
        rightAdapter?.setMatchListState(rightItems, connections)

        // 5. 根据模式设置可交互性
        val interactive = (mode == REVIEW_MODE || showResult)
        // Both adapters receive true whenever the screen is in review mode or a stored answer was
        // loaded.
        leftAdapter?.isInteractive = interactive
        rightAdapter?.isInteractive = interactive
    }

    /**
     * 选中左侧选项
     * @param index 点击的选项索引
     */
    private fun selectLeftItem(index: Int) {
        // Taps are ignored in review mode or once a stored answer was loaded.
        if (mode == REVIEW_MODE || showResult) return

        // Another left tap simply replaces the pending selection; nothing is connected until a
        // right item is tapped.
        selectedLeftIndex = index

        // 更新左侧 Adapter 状态
        leftAdapter?.setMatchListState(selectedLeftIndex, leftItems, connections)

        // 更新 Instructions 文本
        updateInstructions()

        // 高亮连线中的对应项
        rightAdapter?.notifyDataSetChanged()
    }

    /**
     * 选中右侧选项，建立连线关系
     * @param index 点击的选项索引
     */
    private fun selectRightItem(index: Int) {
        if (mode == REVIEW_MODE || showResult) return

        // A right tap without a pending left selection does nothing.
        if (selectedLeftIndex == -1) return

        // 检查是否重复连线
        val existingRightIndex = connections.find { it.leftIndex == selectedLeftIndex }
        // Each left index keeps at most one connection, so its earlier line is dropped first.
        // Right items are not checked, so several left items may connect to the same right item.
        if (existingRightIndex != null) {
            // 已有关联，先删除旧连线
            connections.remove(existingRightIndex)
        }

        // 添加新连线
        connections.add(MatchConnection(selectedLeftIndex, index, "#008aa6"))

        // 重置选中状态
        selectedLeftIndex = -1

        // 绘制连线
        drawConnections()

        // 更新 Adapter 状态
        leftAdapter?.setMatchListState(selectedLeftIndex, leftItems, connections)
        // The selection was cleared before this refresh, so the left column shows nothing selected
        // and the prompt falls back to a count.
        rightAdapter?.setMatchListState(rightItems, connections)
        rightAdapter?.notifyDataSetChanged()

        // 更新 Instructions
        updateInstructions()
    }

    /**
     * 绘制连线到 MatchingLineView
     * 获取左右列每个 item 的连线端点坐标，设置到 matchingLineView 进行绘制
     */
    fun drawConnections() {
        // Endpoints are measured fresh on every call and passed to the line view together with the
        // current connections list.
        val leftCenters = collectItemCenters(binding.rvLeftItems)
        val rightCenters = collectItemCenters(binding.rvRightItems)
        matchingLineView.setPoints(leftCenters, rightCenters)
        matchingLineView.setConnections(connections)
    }

    /**
     * 收集 RecyclerView 中每个 item 的连线端点坐标
     * @param recyclerView 目标 RecyclerView
     * @return 每个 item 端点的 (x, y) 坐标列表
     */
    private fun collectItemCenters(recyclerView: RecyclerView): ArrayList<Pair<Float, Float>> {
        val points = ArrayList<Pair<Float, Float>>()
        // Without a layout manager an empty list is returned.
        val layoutManager = recyclerView.layoutManager ?: return points

        // Only attached children are measured, so point i belongs to the i-th attached child,
        // which need not be adapter position i.
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue

            // 获取 item 在窗口中的绝对位置
            val loc = IntArray(2)
            child.getLocationInWindow(loc)

            // 将绝对坐标转换为 matchingLineView 内的相对坐标
            val lineLoc = IntArray(2)
            matchingLineView.getLocationInWindow(lineLoc)

            // 左侧取右边缘（连线起点），右侧取左边缘（连线终点）
            val xInside: Float
            // Example: a child at window x 40 with width 200, and the line view at x 20, gives 40
            // − 20 + 200 = 220 on the left list, or 20 on the right.
            if (recyclerView == binding.rvLeftItems) {
                // 左侧使用 item 右边缘作为起点
                xInside = (loc[0] - lineLoc[0] + child.width).toFloat()
            } else {
                // 右侧使用 item 左边缘作为终点
                xInside = (loc[0] - lineLoc[0]).toFloat()
            }

            // Vertical midpoint: a child top of 300, a line view top of 100 and a height of 80
            // give 300 − 100 + 40 = 240.
            val yInside = (loc[1] - lineLoc[1] + child.height / 2f).toFloat()
            points.add(Pair(xInside, yInside))
        }
        return points
    }

    /**
     * 更新操作提示文本
     */
    fun updateInstructions() {
        // Branches are checked in order, so a pending selection wins: with three lines drawn and a
        // left item selected, the prompt still asks for a right tap; otherwise it reports the
        // count, e.g. 已连线 3 条.
        when {
            selectedLeftIndex != -1 -> binding.tvInstructions.text = "请点击右侧选项完成连线"

            connections.isEmpty() -> binding.tvInstructions.text = "请点击左侧选项开始连线"

            else -> binding.tvInstructions.text = "已连线 ${connections.size} 条，可继续连线或提交答案"
        }
    }

}
