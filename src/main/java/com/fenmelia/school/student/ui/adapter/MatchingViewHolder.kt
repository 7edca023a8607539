/*
 * Shows a matching question: items from two JSON arrays are listed side by side, and the user
 * links a left item to a right item by tapping one on each side. bind parses the items and the
 * standard answer from question.answer, then restores the user's links from userAnswers. It wires
 * both adapters and redraws the lines, then switches between answering mode and submitted mode.
 * Taps change userMatches and selectedIndex and push that state to both adapters; each change is
 * then reported through onChange as a JSON array of left/right index pairs. Lines are redrawn
 * after posting, whenever either list lays out or scrolls.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.ContextWrapper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeMatchingBinding
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection
import com.fenmelia.school.student.ui.bookself.read.answer.MatchingItem
import org.json.JSONObject

/**
 * renderer receives the target view, the source HTML, the value it returned last time for that
 * view and a colour string; its return value is kept and passed back on the next call.
 */
class MatchingViewHolder(
    @JvmField val binding: ItemCompositeMatchingBinding,
    @JvmField val onChange: ((questionId: String, value: String) -> Unit)?,
    private val userAnswers: Map<String, String>,
    private val renderer: (AgentWebView, String, String?, String) -> String,
    var interactive: Boolean,
    var totalCount: Int
) : BaseQuestionViewHolder(binding.root) {

    /**
     * Set at the start of bind; savePartialState reads it, so a click handler can only run after
     * bind has been called at least once.
     */
    lateinit var question: QuestionResponse

    // 数据存储
    @JvmField val leftItems = ArrayList<MatchingItem>()
    /**
     * Items keep their position in the JSON array as their index, and every MatchConnection refers
     * to items by these indices.
     */
    @JvmField val rightItems = ArrayList<MatchingItem>()

    // 用户已连线的数据
    @JvmField val userMatches = ArrayList<MatchConnection>()

    // 左侧当前选中的项索引（用于连线流程）
    @JvmField var selectedIndex: Int = -1

    /**
     * Holds the renderer's last result for the question body; onDetach resets it, so the next bind
     * passes an empty previous value.
     */
    private var contentHtml: String = ""
    /**
     * Reset in onBind, so the first analysis render after a bind gets an empty previous value.
     */
    private var analysisHtml: String = ""
    /**
     * bind runs again each time the holder is reused, and this flag keeps the layout and scroll
     * listeners from being added more than once.
     */
    private var lineListenersAdded = false

    override fun onBind() {
        analysisHtml = ""
    }

    override fun onDetach() {
        this.contentHtml = ""
    }

    fun bind(question: QuestionResponse, isSubmit: Boolean) {
        this.question = question

        // 加载题目内容
        this.contentHtml = renderer(binding.wvQuestionContent, question.content ?: "", this.contentHtml, "#008aa6")

        // 1. 解析数据
        val answer = question.answer
        // A null or empty answer skips the parse entirely, so leftItems, rightItems and
        // answerPairs stay empty.
        leftItems.clear()
        rightItems.clear()
        answerPairs.clear()
        if (!answer.isNullOrEmpty()) {
            // An exception part way through leaves whatever items were added before it, because
            // the lists were cleared first and are not rolled back.
            try {
                val json = JSONObject(answer)

                // 解析左侧项
                if (json.has("left")) {
                    val leftArr = json.getJSONArray("left")
                    for (i in 0 until leftArr.length()) {
                        val content = leftArr.getString(i)
                        // The colour comes from colorForIndex by position, so item 0 on the left
                        // and item 0 on the right get the same resource.
                        leftItems.add(MatchingItem(i, content, colorForIndex(i)))
                    }
                }

                // 解析右侧项
                if (json.has("right")) {
                    val rightArr = json.getJSONArray("right")
                    for (i in 0 until rightArr.length()) {
                        val content = rightArr.getString(i)
                        rightItems.add(MatchingItem(i, content, colorForIndex(i)))
                    }
                }

                // 解析标准答案
                // 存储标准答案供后续比对或展示
                if (json.has("answer")) {
                    val answerArr = json.getJSONArray("answer")
                    for (i in 0 until answerArr.length()) {
                        val pair = answerArr.getJSONObject(i)
                        val leftIdx = pair.getInt("left")
                        val rightIdx = pair.getInt("right")
                        // A pair without a "color" key gets the fixed default colour string.
                        val color = if (pair.has("color")) pair.getString("color") else "#1890ff"
                        answerPairs.add(MatchConnection(leftIdx, rightIdx, color))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 恢复用户已选答案
        val savedMatches = userAnswers[question.id ?: ""] ?: ""
        // Cleared before restoring, so an empty or unparsable saved value leaves the question with
        // no links.
        userMatches.clear()
        if (savedMatches.isNotEmpty()) {
            // Two stored shapes are accepted: a bare array such as [{"left":0,"right":2}], which
            // is what savePartialState writes, or an object that holds that array under "matches".
            try {
                // 尝试解析为纯 JSON 数组
                if (savedMatches.startsWith("[") && savedMatches.endsWith("]")) {
                    // 直接解析为 JSONArray
                    val jsonArray = org.json.JSONArray(savedMatches)
                    for (i in 0 until jsonArray.length()) {
                        val match = jsonArray.getJSONObject(i)
                        val left = match.getInt("left")
                        val right = match.getInt("right")
                        // Restored links all get the same colour string, whatever the stored data
                        // holds.
                        userMatches.add(MatchConnection(left, right, "#008aa6"))
                    }
                } else {
                    // 尝试以包含 "matches" 键的 JSON 对象来解析
                    val json = JSONObject(savedMatches)
                    // An object without a "matches" key restores no links.
                    if (json.has("matches")) {
                        val matchesArr = json.getJSONArray("matches")
                        for (i in 0 until matchesArr.length()) {
                            val match = matchesArr.getJSONObject(i)
                            val left = match.getInt("left")
                            val right = match.getInt("right")
                            userMatches.add(MatchConnection(left, right, "#008aa6"))
                        }
                    }
                }
            } catch (e: Exception) {
                // Links parsed before the failing entry stay in userMatches.
                Log.e("MatchingViewHolder", "Error parsing user matches: ${e.message}", e)
            }
        }

        // 2. 初始化 RecyclerView
        // 获取内部的 RecyclerView
        val rvLeft = binding.rvLeftItems
        // A recycled holder reuses the adapter already attached to the list, and its click
        // handler is set again on every bind so that it uses the current isSubmit value.
        val leftAdapter = (rvLeft.adapter as? MatchingLeftAdapter ?: MatchingLeftAdapter()).apply {
            // The lambda captures this bind's isSubmit, so a later bind replaces it with the new
            // value.
            onItemClick = { pos ->
                if (!isSubmit) {
                    handleLeftClick(pos, isSubmit)
                }
            }
        }
        val rvRight = binding.rvRightItems
        val rightAdapter = (rvRight.adapter as? MatchingRightAdapter ?: MatchingRightAdapter()).apply {
            onItemClick = { pos ->
                if (!isSubmit) {
                    handleRightClick(pos, isSubmit)
                }
            }
        }

        // The layout manager and adapter are attached only when the list has no adapter yet. On
        // later binds the adapter reused above is the one already attached.
        if (rvLeft.adapter == null) {
            rvLeft.layoutManager = LinearLayoutManager(binding.root.context)
            rvLeft.adapter = leftAdapter
            // With nested scrolling off, scrolling of the list is not passed on to an enclosing
            // scrolling parent.
            rvLeft.isNestedScrollingEnabled = false
        }
        if (rvRight.adapter == null) {
            rvRight.layoutManager = LinearLayoutManager(binding.root.context)
            rvRight.adapter = rightAdapter
            rvRight.isNestedScrollingEnabled = false
        }

        // 3. 绑定清空按钮
        binding.btnClearLines.setOnClickListener {
            // In submitted mode the button does nothing. Otherwise it drops every link and any
            // selection, refreshes both lists and lines, and reports "[]" through onChange.
            if (!isSubmit) {
                userMatches.clear()
                selectedIndex = -1
                updateAdapters(leftAdapter, rightAdapter)
                refreshLines()

                // 保存空状态
                savePartialState()
            }
        }

        // 4. 监听布局完成以刷新线条（处理滚动和大小变化）
        if (!lineListenersAdded) {
            // The flag is set before the listeners are added, so they go on once per holder.
            lineListenersAdded = true
            // The global layout callback fires on every layout pass of each list, so lines follow
            // item size changes; every call posts its own redraw.
            rvLeft.viewTreeObserver.addOnGlobalLayoutListener { refreshLines() }
            rvRight.viewTreeObserver.addOnGlobalLayoutListener { refreshLines() }
            // The scroll listeners redraw as items move, because line endpoints come from the
            // current child positions.
            rvLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    refreshLines()
                }
            })
            rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    refreshLines()
                }
            })
        }

        // 5. 根据 isSubmit 状态设置交互与显示
        val llAnalysis = binding.llAnalysis

        // Submitted mode hides the clear button and shows the standard answer text. The click
        // lambdas also ignore taps, because isSubmit is true.
        if (isSubmit) {
            // === 提交模式：展示结果 ===
            binding.btnClearLines.visibility = View.GONE

            // Adapter 不可交互
            leftAdapter.isInteractive = true
            rightAdapter.isInteractive = true
            // Only the left adapter receives selectedIndex, because selection starts on the left
            // side.
            leftAdapter.setMatchState(leftItems, userMatches.toPairMap(), selectedIndex)
            rightAdapter.setMatchState(rightItems, userMatches.toPairMap())

            // 2. 解析标准答案并提取文本
            val answerJson = question.answer ?: "{}"
            // A malformed answer string is treated as an empty object, like the guarded parse
            // above.
            val json = try { JSONObject(answerJson) } catch (e: Exception) { JSONObject() }
            // Holds one readable line per standard pair whose indices fall within the parsed
            // items.
            val standardAnswers = ArrayList<String>()

            if (json.has("answer")) {
                val answerArr = json.getJSONArray("answer")
                for (i in 0 until answerArr.length()) {
                    val pair = answerArr.getJSONObject(i)
                    val leftIdx = pair.getInt("left")
                    val rightIdx = pair.getInt("right")
                    val color = if (pair.has("color")) pair.getString("color") else "#1890ff"
                    answerPairs.add(MatchConnection(leftIdx, rightIdx, color))

                    // 拼接文本 "左 —— 右"
                    if (leftIdx < leftItems.size && rightIdx < rightItems.size) {
                        val leftText = leftItems[leftIdx].content
                        val rightText = rightItems[rightIdx].content
                        // With left text Cat and right text Meow, the line reads "Cat —— Meow",
                        // using two em dashes.
                        standardAnswers.add("$leftText \u2014\u2014 $rightText")
                    }
                }
            }

            // 3. 显示答案 UI
            if (standardAnswers.isNotEmpty()) {
                // Lines follow the order of the "answer" array, one per row.
                binding.tvAnswer.text = standardAnswers.joinToString("\n")
            } else {
                // Shown when no pair produced a text line, including when the answer has no
                // "answer" key or could not be parsed.
                binding.tvAnswer.text = "暂无正确答案"
            }
            // The analysis is rendered on every submitted bind, even when the panel below ends up
            // hidden.
            this.analysisHtml = renderer(binding.tvRichEditorAnalysis, question.analysis ?: "", this.analysisHtml, "#333333")
            // The analysis panel appears only once the paper is finished (totalCount above 1) and
            // its answers may be checked.
            llAnalysis.visibility = if (totalCount > 1 && interactive) View.VISIBLE else View.GONE
        } else {
            // === 答题模式：可交互 ===
            llAnalysis.visibility = View.GONE
            binding.btnClearLines.visibility = View.VISIBLE
            val savedAnswer = userAnswers[question.id ?: ""] ?: ""
            if (savedAnswer.isNullOrEmpty()) {
                userMatches.clear()
                selectedIndex = -1
                leftAdapter.isInteractive = false
                rightAdapter.isInteractive = false
                leftAdapter.setMatchState(leftItems, userMatches.toPairMap(), selectedIndex)
                rightAdapter.setMatchState(rightItems, userMatches.toPairMap())
            } else {

                leftAdapter.isInteractive = false
                rightAdapter.isInteractive = false
                leftAdapter.setMatchState(leftItems, userMatches.toPairMap(), selectedIndex)
                rightAdapter.setMatchState(rightItems, userMatches.toPairMap())
            }

        }

        // Lines are redrawn after the adapters get their state, so the posted redraw sees the new
        // links.
        refreshLines()
    }

    /**
     * Holds the standard pairs parsed from question.answer. It is declared after bind but is set
     * up when the holder is constructed, before any call.
     */
    private val answerPairs = ArrayList<MatchConnection>()

    /**
     * 处理左侧点击
     */
    private fun handleLeftClick(position: Int, isSubmit: Boolean) {
        // Tapping a left item that already has a link removes that link and selects the item. The
        // next right tap then links it again, so a link can be moved with two taps.
        if (isSubmit) return

        // 检查该左侧项是否已连线
        val existingMatch = userMatches.find { it.leftIndex == position }

        if (existingMatch != null) {
            // 如果已连线：移除连线，恢复待选状态
            userMatches.remove(existingMatch)
            selectedIndex = position
        } else {
            // 如果未连线：选中
            selectedIndex = position
        }

        // 更新适配器状态
        (binding.rvLeftItems.adapter as? MatchingLeftAdapter)?.setMatchState(leftItems, userMatches.toPairMap(), selectedIndex)
        (binding.rvRightItems.adapter as? MatchingRightAdapter)?.setMatchState(rightItems, userMatches.toPairMap())

        // The hint, lines and saved state all follow the change, and every tap reports the full
        // current link set.
        updateHint()
        refreshLines()
        savePartialState()
    }

    /**
     * 处理右侧点击
     */
    private fun handleRightClick(position: Int, isSubmit: Boolean) {
        // A right tap only links when a left item is selected; otherwise it only shows the prompt
        // to start on the left.
        if (isSubmit) return

        if (selectedIndex == -1) {
            // 提示先选左侧
            binding.tvInstructions.text = "请先点击左侧选项开始连线"
            return
        }

        // 检查该右侧项是否已被连线
        val existingMatch = userMatches.find { it.rightIndex == position }

        // Links stay one to one. With links {0→1, 2→3}, left 2 selected and a tap on right 1, the
        // link 0→1 is removed because right 1 is taken, then 2→3 is removed because left 2 is
        // relinked, leaving {2→1}.
        if (existingMatch != null) {
            // 如果已被连：解除原连线
            userMatches.remove(existingMatch)
        }

        // 创建新连线
        // 确保同一个左侧只能连线一次（覆盖逻辑）
        userMatches.removeIf { it.leftIndex == selectedIndex }
        // selectedIndex still holds the left pick at this point and is cleared only after the link
        // is added.
        userMatches.add(MatchConnection(selectedIndex, position, "#008aa6"))

        // 重置选中状态
        selectedIndex = -1

        // 更新适配器状态
        (binding.rvLeftItems.adapter as? MatchingLeftAdapter)?.setMatchState(leftItems, userMatches.toPairMap(), selectedIndex)
        (binding.rvRightItems.adapter as? MatchingRightAdapter)?.setMatchState(rightItems, userMatches.toPairMap())

        updateHint()
        refreshLines()

        // 保存状态（仅部分填充，不保存正确性）
        savePartialState()
    }

    /**
     * 刷新连线绘制
     */
    fun refreshLines() {
        // 使用 post 确保连线计算在布局之后
        binding.root.post {
            // Runs after posting, so child positions reflect the layout that triggered the
            // refresh.
            val rvLeft = binding.rvLeftItems
            val rvRight = binding.rvRightItems

            // Each list gives one point per child attached to its layout manager, in child order.
            val leftCenters = getItemCenters(rvLeft)
            val rightCenters = getItemCenters(rvRight)

            // 按端点坐标绘制连线
            binding.matchingLineView.setPoints(leftCenters, rightCenters)
            // The userMatches list itself is passed, not a snapshot of it.
            binding.matchingLineView.setConnections(userMatches)
        }
    }
    /**
     * 获取每个 RecyclerView Item 在 MatchingLineView 中的中心坐标
     */
    private fun getItemCenters(view: RecyclerView): List<Pair<Float, Float>> {
        val centers = mutableListOf<Pair<Float, Float>>()
        // Without a layout manager there are no children to measure, so the list is empty.
        val layoutManager = view.layoutManager ?: return centers

        // 获取 RecyclerView 在窗口中的位置
        val viewLocation = IntArray(2)
        // Subtracting the line view's window position from the list's window position turns child
        // coordinates, which are relative to the list, into line view coordinates.
        view.getLocationInWindow(viewLocation)

        // 获取 MatchingLineView 在窗口中的位置
        val lineLocation = IntArray(2)
        binding.matchingLineView.getLocationInWindow(lineLocation)

        // Only children attached to the layout manager are measured, so items that are not laid
        // out give no point.
        val childCount = layoutManager.childCount
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            if (child != null) {
                val top = child.top
                val bottom = child.bottom
                val left = child.left
                val right = child.right

                // Left items anchor at their right edge and right items at their left edge, so
                // each line runs between the facing edges of the two columns.
                val x: Float = if (view == binding.rvLeftItems) {
                    (viewLocation[0] - lineLocation[0] + right).toFloat()
                } else {
                    (viewLocation[0] - lineLocation[0] + left).toFloat()
                }

                // 计算垂直中心点
                val yCenter = viewLocation[1] - lineLocation[1] + top + (bottom - top) / 2f

                // Example: list at (40, 200), line view at (0, 180), left child with top 10,
                // bottom 70 and right 300 gives x = 40 - 0 + 300 = 340 and y = 200 - 180 + 10 + 30
                // = 60.
                centers.add(Pair(x, yCenter))
            }
        }
        return centers
    }

    /**
     * 保存部分填充状态（不计算正确性）
     */
    private fun savePartialState() {
        // 保存为简化的 JSON 数组格式
        val pairs = org.json.JSONArray()
        // Writes the bare array shape that bind's first restore branch reads, such as
        // [{"left":0,"right":2},{"left":1,"right":0}].
        userMatches.forEach { match ->
            val pair = JSONObject().apply {
                put("left", match.leftIndex)
                put("right", match.rightIndex)
            }
            pairs.put(pair)
        }
        // The key is question.id, or an empty string when the id is null, which is the same lookup
        // bind uses to restore.
        onChange?.invoke(question.id ?: "", pairs.toString())
    }

    /**
     * 显示连线提示
     */
    fun updateHint() {
        // There are three states: a left item is waiting for its right side, nothing is linked
        // yet, or some links exist and their count is shown.
        if (selectedIndex!= -1) {
            binding.tvInstructions.text = "请点击右侧选项完成连线"
        } else {
            if (userMatches.isEmpty()) {
                binding.tvInstructions.text = "请点击左侧选项开始连线"
            } else {
                binding.tvInstructions.text = "已连线 ${userMatches.size} 条，可继续连线"
            }
        }
    }
    /**
     * 辅助：隐藏键盘
     */
    fun hideKeyboard() {
        // Any failure here is printed and ignored, so hiding the keyboard never interrupts the
        // caller.
        try {
            val context = binding.root.context
            // The view's context may be an Activity wrapped in ContextWrapper layers, so the chain
            // of base contexts is followed until an Activity or a non-wrapper is reached.
            val activity = context as? android.app.Activity
                ?: (context as? ContextWrapper)?.let { wrapper ->
                    var ctx = wrapper.baseContext
                    while (ctx is ContextWrapper) {
                        if (ctx is android.app.Activity) {
                            break
                        }
                        ctx = ctx.baseContext
                    }
                    // If the chain ends at something that is not an Activity, the cast gives null
                    // and the method returns at the next step.
                    ctx as? android.app.Activity
                }
            val focusView = activity?.currentFocus ?: return
            // Focus is cleared and the keyboard is hidden only when the focused view is an
            // EditText.
            if (focusView is android.widget.EditText) {
                focusView.clearFocus()
                val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
                imm?.hideSoftInputFromWindow(focusView.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 更新适配器的显示数据
     */
    private fun updateAdapters(
        leftAdapter: MatchingLeftAdapter,
        rightAdapter: MatchingRightAdapter
    ) {
        // Used by the clear button to push the emptied link set and the reset selection to both
        // lists at once.
        leftAdapter.setMatchState(leftItems, userMatches.toPairMap(), selectedIndex)
        rightAdapter.setMatchState(rightItems, userMatches.toPairMap())
    }

    companion object {
        const val ZERO = 0
        const val TYPE_MATCHING = 9

        @JvmStatic
        fun List<MatchConnection>.toPairMap(): Map<Int, Int> {
            // The map is keyed by left index. If two connections share a left index, associate
            // keeps the later one.
            return associate { it.leftIndex to it.rightIndex }
        }

        private fun colorForIndex(index: Int): Int {
            val colors = listOf(
                R.color.color_008aa6,
                R.color.color_008aa6,
                R.color.color_e02020,
                R.color.color_e02020,
                R.color.color_e02020
            )
            // Colours repeat every five items. For example, index 7 gives 7 % 5 = 2, which picks
            // the third entry.
            return colors[index % colors.size]
        }
    }
}
