/*
 * Drives a tap-to-connect matching question. bindQuestion renders the question HTML in a WebView,
 * parses the left column, right column and reference pairs from the question's answer JSON, and
 * switches between an answering layout and a read-only review layout with analysis. A tap on a
 * left item stores a pending index, and a later tap on a right item lets selectRightItem record
 * the pair in userMatches. That one list feeds the adapters, the instruction text, the lines drawn
 * on MatchingLineView and the string returned by getUserAnswer. initView has to run before
 * bindQuestion or either restore method, because matchingLineView is only assigned there.
 */
package com.fenmelia.school.student.ui.bookself.read.answer.fragment

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import app.question.MatchingAdapterFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.ui.bookself.read.answer.WebViewHelper
import com.fenmelia.school.student.databinding.FragmentMatchingQuestionBinding
import com.fenmelia.school.student.ui.adapter.MatchingLeftAdapter
import com.fenmelia.school.student.ui.adapter.MatchingRightAdapter
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection
import com.fenmelia.school.student.ui.bookself.read.answer.MatchingItem
import com.fenmelia.school.student.ui.view.MatchingLineView
import me.hgj.jetpackmvvm.ext.util.logd
import org.json.JSONArray
import org.json.JSONObject

/**
 * 连线题Fragment
 *
 * 通过点击方式实现作答类连线题的交互
 */
class MatchingQuestionFragment : BaseQuestionFragment<FragmentMatchingQuestionBinding>() {

    /**
     * Connections in the order they were made, which getUserAnswer keeps when it serializes them.
     * selectRightItem removes any pair that shares its left or right index before adding one,
     * while the restore paths add saved pairs exactly as they arrive.
     */
    @JvmField val userMatches = arrayListOf<MatchConnection>()

    /**
     * Items are numbered from 0 in parse order in both columns, and MatchConnection and answerMap
     * refer to them by these numbers.
     */
    @JvmField var leftItems = emptyList<MatchingItem>()
    @JvmField var rightItems = emptyList<MatchingItem>()
    /**
     * Reference pairs keyed by left index. If the answer JSON repeats a left index, only its last
     * right index is kept.
     */
    private var answerMap = emptyMap<Int, Int>()
    /**
     * -1 means no left item is waiting for a partner. Any other value makes the next right-side
     * tap create a connection from that index.
     */
    @JvmField var selectedLeftIndex = -1
    /**
     * bindQuestion sets this true in review mode, but restoreAnswer overwrites it afterwards with
     * viewMode == 1 alone.
     */
    @JvmField var showAnalysis = false
    /**
     * Assigned from the binding in initView. Reaching drawConnections or setConnections before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var matchingLineView: MatchingLineView

    // 左右两列的点击经 MatchingItemSelectListener 选中左项、与右项连线
    val leftAdapter by lazy { MatchingAdapterFactory(this, 0).invoke() as MatchingLeftAdapter }

    /**
     * Created on first access, such as when initView attaches it to its RecyclerView, and then
     * reused for every rebind.
     */
    val rightAdapter by lazy { MatchingAdapterFactory(this, 1).invoke() as MatchingRightAdapter }

    override fun getLayoutId(): Int = R.layout.fragment_matching_question
    /**
     * Rebuilds the whole UI from the question and the current userMatches, which is why the clear
     * button, reset and restoreAnswer call it again after changing state. For example,
     * {"left":["A","B"],"right":["X","Y"],"answer":[{"left":0,"right":1}]} gives two items per
     * column, answerMap {0=1} and the answer text "A —— Y".
     */
    override fun bindQuestion(question: QuestionResponse) {
        // 加载题目内容（wangEditor生成的HTML）
        val contentHtml = question.content ?: ""
        // 替换模板中的占位符
        val finalHtml = HTML_TEMPLATE.trimIndent()
            .replace("<!-- CONTENT_PLACEHOLDER -->", contentHtml)
        binding.wvQuestionContent.loadDataWithBaseURL(
            "file:///android_asset/",
            finalHtml,
            "text/html",
            "utf-8",
            null
        )

        // 解析左右选项和答案（假设answer字段包含JSON格式的匹配关系）
        try {
            // A null answer becomes an empty object, which produces empty columns and the
            // no-answer text instead of throwing.
            val rawAnswer = question.answer ?: "{}"
            val jsonObject = JSONObject(rawAnswer)

            // 数据格式: {"left": ["选项1", "选项2"], "right": [...], "answer": [{"left": 0, "right": 1}, ...]}

            val leftList = mutableListOf<MatchingItem>()
            // A missing key leaves the list empty. A "left" value that is not an array throws,
            // which skips the rest of the parse and runs the catch fallback.
            if (jsonObject.has("left")) {
                val leftArray = jsonObject.getJSONArray("left")
                for (i in 0 until leftArray.length()) {
                    val v = leftArray.getString(i)
                    // Colors come from getItemColorRes by position, so left item i and right item
                    // i always share a color resource.
                    val color = getItemColorRes(i)
                    leftList.add(MatchingItem(i, v, color))
                }
            }
            // Assigned before the answer loop so that the text lookups below read the freshly
            // parsed columns.
            leftItems = leftList

            val rightList = mutableListOf<MatchingItem>()
            if (jsonObject.has("right")) {
                val rightArray = jsonObject.getJSONArray("right")
                for (i in 0 until rightArray.length()) {
                    val v = rightArray.getString(i)
                    val color = getItemColorRes(i)
                    rightList.add(MatchingItem(i, v, color))
                }
            }
            rightItems = rightList

            // 解析answer字段，生成正确答案的匹配关系Map
            val correctAnswers = mutableMapOf<Int, Int>()
            val correctAnswerTexts = mutableListOf<String>()
            if (jsonObject.has("answer")) {
                val answerArray = jsonObject.getJSONArray("answer")
                for (i in 0 until answerArray.length()) {
                    val matchObj = answerArray.getJSONObject(i)
                    // getInt throws when a pair lacks either key, which discards the whole parse
                    // in favour of the children fallback.
                    val leftIndex = matchObj.getInt("left")
                    val rightIndex = matchObj.getInt("right")
                    // The raw pair is stored even when an index is beyond the columns; only its
                    // text line is skipped. With two right items, {left 0, right 5} still lands in
                    // answerMap but adds no text.
                    correctAnswers[leftIndex] = rightIndex
                    // 生成正确答案的文本描述
                    if (leftIndex < leftItems.size && rightIndex < rightItems.size) {
                        val leftText = leftItems[leftIndex].content
                        val rightText = rightItems[rightIndex].content
                        correctAnswerTexts.add("$leftText —— $rightText")
                    }
                }
            }
            answerMap = correctAnswers

            // 显示正确答案文本
            if (correctAnswerTexts.isNotEmpty()) {
                // One line per pair that passed the size check, in answer-array order.
                binding.tvAnswer.text = correctAnswerTexts.joinToString("\n")
            } else {
                binding.tvAnswer.text = "暂无正确答案"
            }
        } catch (e: Exception) {
            // Any exception in the parse above ends up here. The fallback below does not touch
            // tvAnswer, so it keeps whatever text it already had.
            e.printStackTrace()
            // 降级方案：children 前一半作为左侧项，后一半作为右侧项，按索引一一对应
            val children = question.children
            if (!children.isNullOrEmpty()) {
                // Integer division puts the odd child on the right. For example, 5 children give
                // half = 2, so there are 2 left items and 3 right items.
                val half = children.size / 2
                leftItems = children.take(half).mapIndexed { index, item ->
                    MatchingItem(index, item.content ?: "", getItemColorRes(index))
                }
                rightItems =
                    children.drop(half).mapIndexed { index, item ->
                        MatchingItem(
                            index, item.content ?: "", getItemColorRes(index)
                        )
                    }
                // Pairs left i with right i. Because the right half is never shorter than the
                // left, the -1 branch and the filter never remove an entry.
                answerMap =
                    leftItems.mapIndexed { index, _ -> index to if (index < rightItems.size) index else -1 }
                        .filter { it.second >= 0 }.toMap()
            } else {
                // With no children either, the question renders with empty columns and no
                // reference pairs.
                leftItems = emptyList()
                rightItems = emptyList()
                answerMap = emptyMap()
            }
        }

        // 判断是否为查看模式（viewMode=1 或 已提交状态）
        val isViewMode = viewMode == 1 || state > 1

        // In the review branch, saved connections are shown alongside the reference pairs and the
        // analysis, and the clear button is hidden.
        if (isViewMode) {
            showAnalysis = true
            binding.btnClear.visibility = View.GONE

            // 设置列表状态，显示已保存的连线
            leftAdapter.setMatchListState(selectedLeftIndex, leftItems, userMatches)
            rightAdapter.setMatchListState(rightItems, userMatches)
            // Both adapters get isInteractive = true here and false in the answering branch; what
            // the flag changes is decided inside the adapters.
            leftAdapter.isInteractive = true
            rightAdapter.isInteractive = true

            // 设置答案对比状态
            leftAdapter.setMatchState(leftItems, answerMap, -1)
            // answerMap is handed to both adapters so they can compare items with the reference
            // pairs. The left adapter is given -1 as its selection.
            rightAdapter.setMatchState(rightItems, answerMap)

            // 加载解析（使用 tvRichEditorAnalysis 显示）
            val analysisHtml = question.analysis ?: ""
            // The analysis reuses the same template and base URL as the question content.
            val analysisContent = HTML_TEMPLATE.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", analysisHtml)
            binding.tvRichEditorAnalysis.setBackgroundColor(Color.TRANSPARENT)
            binding.tvRichEditorAnalysis.loadDataWithBaseURL(
                "file:///android_asset/",
                analysisContent,
                "text/html",
                "utf-8",
                null
            )

            // 根据限制答案设置控制解析显示
            if (state > 1 && allowCheckAnswer) {
                // 已提交且允许查看答案，显示解析
                binding.llAnalysis.visibility = View.VISIBLE
            } else if (state > 1 && !allowCheckAnswer) {
                // 已提交但不允许查看答案，隐藏解析
                binding.llAnalysis.visibility = View.GONE
            } else {
                // 查看模式，强制显示解析
                binding.llAnalysis.visibility = View.VISIBLE
            }

            // 先清空连线，布局完成后重新绘制已保存的连线
            matchingLineView.setConnections(emptyList())
            // Lines are cleared immediately and redrawn after the queued layout pass, once the
            // rows have positions to measure.
            binding.root.post { drawConnections() }
        } else {
            // 做题模式：交互式连线，不显示解析
            showAnalysis = false
            // The answering branch hides the analysis and offers the clear button.
            binding.llAnalysis.visibility = View.GONE
            binding.btnClear.visibility = View.VISIBLE

            // selectedLeftIndex is passed through unchanged, so a left item picked before a rebind
            // stays highlighted.
            leftAdapter.setMatchListState(selectedLeftIndex, leftItems, userMatches)
            rightAdapter.setMatchListState(rightItems, userMatches)
            leftAdapter.isInteractive = false
            rightAdapter.isInteractive = false
            // Drawn at once here; the global-layout listeners added in initView draw again after
            // the lists finish laying out.
            drawConnections()
            updateInstructions()
        }
    }


    /**
     * 获取连线数据
     * 返回格式：[{"left": 0, "right": 1}, {"left": 2, "right": 0}]
     */
    override fun getUserAnswer(): String {
        // Each connection becomes {"left": i, "right": j}; the color is not saved.
        val array = JSONArray()
        for (connection in userMatches) {
            val obj = JSONObject().apply {
                put("left", connection.leftIndex)
                put("right", connection.rightIndex)
            }
            array.put(obj)
        }
        // With no connections the result is an empty string rather than "[]". Both setUserAnswer
        // and restoreAnswer treat an empty string as nothing to restore.
        val result = if (userMatches.isEmpty()) "" else array.toString()
        "getUserAnswer - questionId: $questionId, userMatches: $userMatches, result: $result".logd(TAG)
        return result
    }


    /**
     * Accepts either a bare JSON array or an object whose "matches" key holds the array. An empty
     * string leaves userMatches untouched.
     */
    override fun setUserAnswer(savedAnswer: String) {
        "setUserAnswer - questionId: $questionId, answer: $savedAnswer".logd(TAG)
        try {
            if (savedAnswer.isNotEmpty()) {
                "setUserAnswer - 开始解析答案".logd(TAG)
                // Cleared before parsing, so if both parse attempts fail the fragment is left with
                // no connections.
                userMatches.clear()

                val array = try {
                    JSONArray(savedAnswer)
                } catch (e: Exception) {
                    val obj = JSONObject(savedAnswer)
                    // optJSONArray yields null when "matches" is missing or not an array, and the
                    // let below then adds nothing.
                    obj.optJSONArray("matches")
                }

                array?.let {
                    for (i in 0 until it.length()) {
                        val matchObj = it.getJSONObject(i)
                        // optInt falls back to -1 for a missing key, and any entry with -1 on
                        // either side is dropped, whether the -1 was defaulted or actually stored.
                        val leftIndex = matchObj.optInt("left", -1)
                        val rightIndex = matchObj.optInt("right", -1)
                        if (leftIndex != -1 && rightIndex != -1) {
                            // Every restored connection gets the same fixed color string that
                            // selectRightItem uses.
                            userMatches.add(
                                MatchConnection(leftIndex, rightIndex, "#008aa6" // MatchConnection 需要 color 参数
                                )
                            )
                        }
                    }
                }

                // A restore never leaves a left item pending.
                selectedLeftIndex = -1 // 恢复时不选中项目
                leftAdapter.setMatchListState(selectedLeftIndex, leftItems, userMatches)
                rightAdapter.setMatchListState(rightItems, userMatches)
                // Only the connection list is pushed to the line view here. The endpoint
                // coordinates stay as drawConnections last measured them.
                matchingLineView.setConnections(userMatches)

                "setUserAnswer - 解析完成，连线数量: ${userMatches.size}".logd(TAG)
            } else {
                "setUserAnswer - 答案为空，清空连线".logd(TAG)
            }
        } catch (e: Exception) {
            "setUserAnswer - 解析失败: ${e.message}".logd(TAG)
            e.printStackTrace()
        }
        "setUserAnswer - 最终状态，userMatches: $userMatches".logd(TAG)
    }

    /**
     * Unlike setUserAnswer, this also accepts a legacy "left:right|left:right" string and finishes
     * by rebinding the question. An empty answer only updates viewMode and showAnalysis, leaving
     * userMatches and the views as they were.
     */
    override fun restoreAnswer(viewMode: Int, answer: String) {
        // 恢复答案：将保存的答案恢复到userMatches，并绘制连线

        "restoreAnswer - questionId: $questionId, answer: $answer, state: $viewMode".logd(TAG)
        // Stored before the rebind below because bindQuestion reads viewMode to choose between
        // review and answering mode.
        this.viewMode = viewMode

        // 将保存的答案恢复到userMatches
        if (answer.isNotEmpty()) {
            // 清空userMatches
            userMatches.clear()

            // 解析JSON格式的连线数据
            try {
                // Only a bare array is accepted on this path. An object or any other text is
                // handed to the legacy parser in the catch block.
                val jsonArray = org.json.JSONArray(answer)
                for (i in 0 until jsonArray.length()) {
                    val connection = jsonArray.getJSONObject(i)
                    val leftIndex = connection.optInt("left", -1)
                    val rightIndex = connection.optInt("right", -1)
                    if (leftIndex != -1 && rightIndex != -1) {
                        userMatches.add(
                            MatchConnection(leftIndex, rightIndex, "#008aa6" // MatchConnection 需要 color 参数
                            )
                        )
                    }
                }
                "restoreAnswer - JSON数组解析成功，连线数量: ${userMatches.size}".logd(TAG)
            } catch (e: Exception) {
                // 如果JSON解析失败，尝试解析旧格式（"left:right|left2:right2"）
                "restoreAnswer - JSON解析失败，尝试旧格式: ${e.message}".logd(TAG)
                // For example, "0:1|2:0" yields connections 0→1 and 2→0. A piece such as "3" or
                // "a:1" is skipped because it does not split into two integers.
                val pairs = answer.split("|")
                for (pair in pairs) {
                    val indices = pair.split(":")
                    if (indices.size == 2) {
                        val leftIndex = indices[0].toIntOrNull()
                        val rightIndex = indices[1].toIntOrNull()
                        if (leftIndex != null && rightIndex != null) {
                            userMatches.add(
                                MatchConnection(leftIndex, rightIndex, "#008aa6" // MatchConnection 需要 color 参数
                                )
                            )
                        }
                    }
                }
                "restoreAnswer - 旧格式解析完成，连线数量: ${userMatches.size}".logd(TAG)
            }

            // Any pending left selection is dropped before the adapters are refreshed with the
            // restored list.
            selectedLeftIndex = -1
            leftAdapter.setMatchListState(selectedLeftIndex, leftItems, userMatches)
            rightAdapter.setMatchListState(rightItems, userMatches)
            // Drawn here with the current row positions, then rebuilt through bindQuestion so the
            // mode set from viewMode takes effect.
            drawConnections()
            // 强制刷新 UI
            question?.let { bindQuestion(it) }
            "restoreAnswer - 最终状态，userMatches: $userMatches".logd(TAG)
        }

        // viewMode=1 时为查看模式，显示解析
        showAnalysis = viewMode == 1
    }

    /**
     * Sets up both WebViews the same way, attaches the adapters to the two lists, registers the
     * redraw listeners and wires the clear button. It also assigns matchingLineView, which later
     * methods rely on.
     */
    override fun initView() {
        // 配置wangEditor显示
        binding.wvQuestionContent.apply {
            // The four flags are interpreted by WebViewHelper.setupSettings. The lines after it
            // change zoom and file access on the settings object it returns.
            val webSettings: WebSettings = WebViewHelper.setupSettings(this, true, true, true, true)
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.setSupportZoom(false)
            // File access is enabled so assets under the android_asset base URL load, while
            // file-URL pages may not reach other file URLs or other origins.
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            isVerticalScrollBarEnabled = false
        }
        binding.tvRichEditorAnalysis.apply {
            // Same configuration as the question WebView, applied to the analysis view.
            val webSettings: WebSettings = WebViewHelper.setupSettings(this, true, true, true, true)
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.setSupportZoom(false)
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            isVerticalScrollBarEnabled = false
        }

        // 初始化RecyclerView
        binding.rvLeftItems.apply {
            // Each column is a vertical list whose row positions are what collectItemCenters
            // measures.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = leftAdapter
            isNestedScrollingEnabled = false
        }

        binding.rvRightItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rightAdapter
            isNestedScrollingEnabled = false
        }

        // 初始化连线View
        matchingLineView = binding.matchingLineView

        // 监听RecyclerView布局完成事件，重新绘制连线
        binding.rvLeftItems.viewTreeObserver.addOnGlobalLayoutListener {
            // Fires after each layout pass of the view tree, such as adapter updates or size
            // changes, so the lines follow the rows.
            drawConnections()
        }

        binding.rvRightItems.viewTreeObserver.addOnGlobalLayoutListener {
            drawConnections()
        }

        // Removes every connection and any pending left selection, then rebinds so all views are
        // rebuilt from the empty list.
        binding.btnClear.setOnClickListener {
            // 清空所有连线
            userMatches.clear()
            selectedLeftIndex = -1
            leftAdapter.setMatchListState(selectedLeftIndex, leftItems, userMatches)
            rightAdapter.setMatchListState(rightItems, userMatches)
            matchingLineView.setConnections(emptyList())
            updateInstructions()
            question?.let { bindQuestion(it) }
        }
    }

    /** 重置作答状态 */
    override fun reset() {
        // Returns to answering mode. bindQuestion still checks state, though, so a question with
        // state above 1 is rebuilt in review mode.
        this.viewMode = 0
        this.userMatches.clear()
        this.showAnalysis = false
        this.selectedLeftIndex = -1
        leftAdapter.isInteractive = false
        rightAdapter.isInteractive = false
        // Clears the left adapter's highlight as well, since selectedLeftIndex alone is not read
        // by it until the next state update.
        leftAdapter.updateSelectedPosition(-1)
        binding.llAnalysis.visibility = View.GONE
        binding.btnClear.visibility = View.VISIBLE
        this.matchingLineView.setConnections(emptyList())
        // The rebind redraws the now-empty state and refreshes the instruction text.
        question?.let { bindQuestion(it) }
    }


    /**
     * 选中左侧项目
     */
    private fun selectLeftItem(position: Int) {
        // Picking another left item simply replaces the pending index; nothing is connected until
        // a right item is tapped.
        selectedLeftIndex = position
        leftAdapter.updateSelectedPosition(position)
        updateInstructions()
    }

    /**
     * 选中右侧项目 - 由 MatchingRightAdapter 触发
     */
    private fun selectRightItem(rightIndex: Int) {
        // A right tap without a pending left item changes nothing.
        val leftIndex = selectedLeftIndex
        if (leftIndex == -1) {
            // 未选中左侧项时不做任何处理
            return
        }

        // 检查是否已经存在该左侧项的连线
        val existingMatch = userMatches.find { it.leftIndex == leftIndex }
        // Removing both the pair with the same left and the pair with the same right keeps
        // matching one-to-one. With 0→1 and 2→0, tapping left 0 and then right 0 removes both and
        // leaves only 0→0.
        if (existingMatch != null) {
            // 替换现有连线
            userMatches.remove(existingMatch)
        }

        // 同时检查右侧项是否已被连接，有则移除
        val existingRightMatch = userMatches.find { it.rightIndex == rightIndex }
        if (existingRightMatch != null) {
            userMatches.remove(existingRightMatch)
        }

        // 创建新连线
        userMatches.add(
            MatchConnection(leftIndex, rightIndex, "#008aa6"
            )
        )

        // 更新适配器状态
        leftAdapter.setMatchListState(selectedLeftIndex, leftItems, userMatches)
        // The adapters receive the state while selectedLeftIndex still holds the left index just
        // used; it is cleared only afterwards.
        rightAdapter.setMatchListState(rightItems, userMatches)

        // 重置选中左侧索引
        selectedLeftIndex = -1

        // Called after the pending index is cleared, so the text shows the connection count.
        updateInstructions()
        drawConnections()
    }

    /**
     * 收集所有列表项的连线端点坐标（相对于MatchingLineView）
     */
    private fun collectItemCenters(rv: RecyclerView): ArrayList<Pair<Float, Float>> {
        // Returns an empty list when the RecyclerView has no layout manager.
        val centers = arrayListOf<Pair<Float, Float>>()
        val lm = rv.layoutManager ?: return centers

        // Walks only the attached child views, in layout order. Entry i therefore matches item i
        // only while the list lays out every item starting at position 0.
        for (i in 0 until lm.childCount) {
            val holder = lm.getChildAt(i) ?: continue

            val itemLoc = IntArray(2)
            // Both views are located in window coordinates and subtracted, which gives a point in
            // the line view's own coordinate space.
            holder.getLocationInWindow(itemLoc)
            val lineLoc = IntArray(2)
            matchingLineView.getLocationInWindow(lineLoc)

            // 左侧列表取项的右边缘，右侧列表取项的左边缘
            val x =
                if (rv == binding.rvLeftItems) (itemLoc[0] - lineLoc[0] + holder.width).toFloat()
                else (itemLoc[0] - lineLoc[0]).toFloat()

            // Example: a row at window x 40 and y 300, 200 wide and 80 high, with the line view at
            // window (10, 100), gives (230, 240) in the left list. In the right list the same row
            // gives x 30.
            val y = (itemLoc[1] - lineLoc[1]).toFloat() + holder.height / 2f
            centers.add(x to y)
        }
        return centers
    }

    /**
     * 更新提示文字
     */
    fun updateInstructions() {
        // Branches are checked in order, so a pending left selection wins over the count of
        // existing connections.
        when {
            selectedLeftIndex != -1 -> {
                binding.tvInstructions.text = "请点击右侧选项完成连线"
            }

            userMatches.isEmpty() -> {
                binding.tvInstructions.text = "请点击左侧选项开始连线"
            }

            else -> {
                binding.tvInstructions.text = "已连线 ${userMatches.size} 条，可继续连线"
            }
        }
    }

    /**
     * 绘制连线 - 通过MatchingLineView
     */
    fun drawConnections() {
        // 收集RecyclerView的端点坐标
        val leftCenters = collectItemCenters(binding.rvLeftItems)
        val rightCenters = collectItemCenters(binding.rvRightItems)
        // Both endpoint lists are replaced on every call, then the current connections are handed
        // over.
        matchingLineView.setPoints(leftCenters, rightCenters)
        matchingLineView.setConnections(userMatches)
    }

    companion object {
        /**
         * Log tag used by the logd calls throughout this class.
         */
        private const val TAG = "MatchingQuestionFragment"

        /** 题目与解析内容的HTML模板，内容替换 CONTENT_PLACEHOLDER 注释 */
        private const val HTML_TEMPLATE = "\n            <!DOCTYPE html>\n            <html>\n            <head>\n                <meta charset=\"utf-8\" />\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n\n                <!-- KaTeX CSS -->\n                <link rel=\"stylesheet\" href=\"file:///android_asset/katex/katex.min.css\">\n\n                <style>\n                    body {\n                        font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;\n                        font-size: 16px;\n                        line-height: 1.6;\n                        color: #333333;\n                        margin: 16px;\n                        word-wrap: break-word;\n                    }\n                    table { border-collapse: collapse; width: 100%; margin: 16px 0; background: #fff; color: #000000; }\n                    table, th, td { border: 1px solid #00000022; }\n                    th, td { padding: 8px 12px; vertical-align: middle; text-align: left; color: #000000; }\n                    img { max-width: 100%; height: auto; display: block; margin: 8px auto; border-radius: 4px; }\n                    pre { background: #f8f8f8; border: 1px solid #e1e1e1; padding: 12px; overflow-x:auto; font-family: monospace; }\n                    code { background: #f8f8f8; padding: 2px 4px; border-radius: 3px; font-family: monospace; }\n                    blockquote { border-left:4px solid #ddd; margin:16px 0; padding-left:16px; color:#666; }\n                    .math { text-align:center; margin:16px 0; }\n                    .token.comment { color: #6a9955; }\n                    .token.string { color: #ce9178; }\n                    .token.keyword { color: #569cd6; }\n                    .token.number { color: #b5cea8; }\n                    \n                    /* \u2193 \u65b0\u589e\u516c\u5f0f\u5b57\u4f53\u63a7\u5236 \u2193 */\n                    .katex { font-size: 0.9em; }\n                    .mjx-container { font-size: 0.9em !important; }     \n                </style>\n\n                <!-- \u672c\u5730 KaTeX JS -->\n                <script src=\"file:///android_asset/katex/katex.min.js\"></script>\n\n                <!-- MathJax3 \u914d\u7f6e\uff08\u5907\u7528\u65b9\u6848\uff09 -->\n                <script>\n                    window.MathJax = {\n                        tex: {\n                            inlineMath: [['$', '$'], ['\\\\(', '\\\\)']],\n                            displayMath: [['$$', '$$'], ['\\\\[', '\\\\]']],\n                            processEscapes: true,\n                            packages: {'[+]': ['base', 'ams', 'noerrors', 'noundefined', 'autoload', 'mhchem']}\n                        },\n                        svg: { fontCache: 'global' }\n                    };\n                </script>\n                <script async src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>\n\n                <script>\n                    // \u7b80\u5355\u4ee3\u7801\u9ad8\u4eae\n                    function highlightCode() {\n                        const codeBlocks = document.querySelectorAll('pre code');\n                        codeBlocks.forEach(block => {\n                            let html = block.innerHTML;\n                            html = html.replace(/(\\/\\/.*$)|([\"\\'])([^\"\\']*?)\\2|\\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\\b|\\b(\\d+(?:\\.\\d+)?)\\b/gm, (m, c, q, s, k) => {\n                                const type = c ? 'comment' : q ? 'string' : k ? 'keyword' : 'number';\n                                return '<span class=\"token ' + type + '\">' + m + '</span>';\n                            });\n                            block.innerHTML = html;\n                        });\n                    }\n\n                    // \u4f18\u5148\u7528 KaTeX \u6e32\u67d3\uff0c\u5931\u8d25\u5219\u56de\u9000 MathJax\n                    function renderFormulas() {\n                        const formulaElements = document.querySelectorAll('span[data-w-e-type=\"formula\"]');\n                        formulaElements.forEach(element => {\n                            const formulaValue = element.getAttribute('data-value') || element.textContent || '';\n                            try {\n                                katex.render(formulaValue, element, {\n                                    throwOnError: false,\n                                    displayMode: element.getAttribute('data-w-e-is-inline') !== \"true\"\n                                });\n                                console.log(\"KaTeX rendered:\", formulaValue);\n                            } catch (err) {\n                                console.warn(\"KaTeX failed, fallback to MathJax:\", formulaValue, err);\n                                element.innerHTML = '$' + formulaValue + '$';\n                            }\n                        });\n\n                        // \u56de\u9000\u7528 MathJax \u518d typeset\n                        if (window.MathJax && window.MathJax.typesetPromise) {\n                            MathJax.typesetPromise();\n                        }\n                    }\n\n                    document.addEventListener('DOMContentLoaded', function() {\n                        highlightCode();\n                        renderFormulas();\n                    });\n                </script>\n            </head>\n            <body>\n               <div> <!-- CONTENT_PLACEHOLDER --> </div>\n            </body>\n            </html>\n        "

        /**
         * 获取选项的颜色资源
         */
        private fun getItemColorRes(index: Int): Int {
            // Five entries: positions 0–1 of each cycle get color_008aa6 and positions 2–4 get
            // color_e02020.
            val colorResList = listOf(
                R.color.color_008aa6,
                R.color.color_008aa6,
                R.color.color_e02020,
                R.color.color_e02020,
                R.color.color_e02020
            )
            // The modulo repeats the cycle for any non-negative index; for example, index 7 gives
            // 7 % 5 = 2, which is color_e02020.
            return colorResList[index % colorResList.size]
        }
    }
}
