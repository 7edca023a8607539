/*
 * Shows a bottom popup with one book's study report: a reading-progress ring, summary durations
 * and counts, a per-chapter list and a seven-day reading-time bar chart built entirely in code.
 * onCreate binds the views and list, takes the ViewModel and LifecycleOwner from the hosting
 * context and attaches one shared observer to the ViewModel's study report LiveData. onShow
 * re-attaches that observer and asks the ViewModel to load the report for bookId, and onDismiss
 * detaches it again. Each emitted result goes to the companion's bindStudyReport, which on success
 * fills the views, replaces the chapter list and rebuilds the chart from scratch. The duration and
 * ratio formatting helpers are shared by the summary and the chapter rows.
 */
package com.fenmelia.school.student.ui.pop

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.ChapterReportBean
import com.fenmelia.school.student.data.model.bean.ReadingTimeBean
import com.fenmelia.school.student.data.model.bean.StudyReportResponse
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import com.fenmelia.school.student.viewmodel.request.RequestBookDetailViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import app.result.ErrorResult
import me.hgj.jetpackmvvm.state.ResultState
import app.result.SuccessResult

/**
 * @Description 学习报告底部弹窗
 */
class StudyReportPop(context: ReadBookDetailActivity, private val bookId: String) : BottomPopupView(context) {

    private lateinit var ivClose: ImageView

    // 学习进度区域
    lateinit var tvReadingProgress: TextView    // 阅读进度
    /**
     * Its current progress is the start value of the next ring animation, so a reload animates
     * from the last shown value rather than from zero.
     */
    lateinit var pbReading: CircularProgressIndicator

    // 学习数据区域
    private lateinit var tvReadingDuration: TextView    // 阅读时长
    private lateinit var tvVideoDuration: TextView      // 视频时长
    private lateinit var tvNoteCount: TextView         // 笔记数量
    private lateinit var tvQuestionCount: TextView     // 练习题目
    private lateinit var tvQuestionAccuracy: TextView  // 题目正确率
    private lateinit var tvPaperCount: TextView        // 套卷数量

    // 阅读时长图表
    private lateinit var llChartContainer: LinearLayout

    // 章节列表
    private lateinit var rvChapters: RecyclerView
    /**
     * One adapter for the popup's lifetime; each success result replaces its whole list through
     * submitList.
     */
    private lateinit var chapterAdapter: ChapterReportAdapter

    /**
     * A single observer instance is reused for every observe and removeObserver call, so onDismiss
     * removes exactly this registration; `this` is the popup, handed to the static
     * bindStudyReport.
     */
    private val observer =
        Observer<ResultState<StudyReportResponse>> { resultState ->
            bindStudyReport(this, resultState)
        }

    override fun getImplLayoutId(): Int = R.layout.pop_study_report

    /**
     * Views and the adapter are bound before the observer is attached, because observe can deliver
     * a report the LiveData already holds, and bindStudyReport writes to all of these fields.
     */
    override fun onCreate() {
        ivClose = findViewById(R.id.iv_close)
        // Dismissing here also ends in onDismiss, which detaches the report observer.
        ivClose.setOnClickListener {
            dismiss()
        }

        // 初始化视图
        tvReadingProgress = findViewById(R.id.tv_reading_progress)
        pbReading = findViewById(R.id.pb_reading)
        tvReadingDuration = findViewById(R.id.tv_reading_duration)
        tvVideoDuration = findViewById(R.id.tv_video_duration)
        tvNoteCount = findViewById(R.id.tv_note_count)
        tvQuestionCount = findViewById(R.id.tv_question_count)
        tvQuestionAccuracy = findViewById(R.id.tv_question_accuracy)
        tvPaperCount = findViewById(R.id.tv_paper_count)
        llChartContainer = findViewById(R.id.ll_chart_container)

        // 初始化 RecyclerView
        rvChapters = findViewById(R.id.rv_chapters)
        rvChapters.layoutManager = LinearLayoutManager(context)
        chapterAdapter = ChapterReportAdapter()
        rvChapters.adapter = chapterAdapter

        // 获取 ViewModel
        val ctx = context
        // The popup's context must itself implement ViewModelStoreOwner; a context that only wraps
        // the host fails this cast and throws.
        val vmStore = ctx as? ViewModelStoreOwner
            ?: throw IllegalArgumentException("Context must implement ViewModelStoreOwner")
        // Scoped to the host's ViewModelStore, so this is the same RequestBookDetailViewModel
        // instance the host and anything else on that store use, and its report data outlives each
        // show and dismiss cycle.
        requestViewModel = ViewModelProvider(vmStore)[RequestBookDetailViewModel::class.java]

        // 初始化生命周期所有者
        lifecycleOwner = ctx as? LifecycleOwner ?: throw IllegalArgumentException("Context must implement LifecycleOwner")
        // Attaching here lets a report already held by the LiveData appear at once; onShow
        // attaches again and starts the real load.
        rebindObserver()
    }

    override fun onDismiss() {
        // 弹窗关闭时，移除观察者
        if (::requestViewModel.isInitialized) {
            // Only this popup's observer is removed; the ViewModel and its last report stay with
            // the host. The isInitialized guard avoids a lateinit exception if dismissal runs
            // before onCreate set the field.
            requestViewModel.studyReportLiveData.removeObserver(observer)
        }
    }

    /**
     * Unlike onDismiss, the load call below reads requestViewModel without an isInitialized guard,
     * so onCreate must have run first.
     */
    override fun onShow() {
        rebindObserver()
        // Every show starts a fresh load for bookId; the result comes back only through the
        // observer attached just above.
        requestViewModel.loadStudyReport(bookId)
    }
    /**
     * Assigned once in onCreate; read by onShow, onDismiss and rebindObserver.
     */
    private lateinit var requestViewModel: RequestBookDetailViewModel

    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Does nothing until both lateinit fields are set, so it is a no-op if called before onCreate.
     */
    private fun rebindObserver() {
        if (::requestViewModel.isInitialized && ::lifecycleOwner.isInitialized) {
            // Removing first keeps repeated calls (onCreate, then every onShow) at a single
            // registration; removeObservers drops every observer tied to lifecycleOwner on this
            // LiveData, not only this popup's.
            requestViewModel.studyReportLiveData.removeObservers(lifecycleOwner)
            // With the host as owner, LiveData delivers only while the host is at least started
            // and drops the registration when the host is destroyed.
            requestViewModel.studyReportLiveData.observe(
                lifecycleOwner,
                observer,
            )
        }
    }

    /**
     * 生成过去 7 天 yyyy-MM-dd 格式的字符串
     * @return 包含格式化日期字符串的列表
     */
    private fun getLastSevenDateStrings(): List<String> {
        // Anchored on the current moment in the device's default time zone; each pass clones it so
        // every offset counts from today instead of adding up.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dates = mutableListOf<String>()

        // 从最远到最近
        for (i in 7 downTo 1) {
            val tempCalendar = calendar.clone() as Calendar
            // i = 7 gives the day a week ago and i = 1 gives yesterday; today itself is never part
            // of the list.
            tempCalendar.add(Calendar.DAY_OF_YEAR, -i)
            val dateString = dateFormat.format(Date(tempCalendar.timeInMillis))
            dates.add(dateString)
        }

        // Seven strings, oldest first; bindStudyReport uses this order for the chart columns and
        // as the filter for reading-time entries.
        return dates
    }

    /**
     * 章节报告列表适配器
     */
    private inner class ChapterReportAdapter : RecyclerView.Adapter<ChapterReportAdapter.ViewHolder>() {

        /**
         * Empty until the first success result, so the list shows no rows before then.
         */
        private var chapters: List<ChapterReportBean> = emptyList()

        fun submitList(list: List<ChapterReportBean>) {
            chapters = list
            // Whole-list refresh with no diffing; every visible row is bound again.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chapter_report, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val chapter = chapters[position]
            holder.titleView.text = chapter.chapterName
            // 进度按四舍五入取整显示
            val rounded = Math.round(chapter.readingProcess).toInt()
            // Progress is rounded to the nearest whole percent, e.g. 66.5 shows "67%", while the
            // summary ring truncates instead.
            holder.progressView.text = "${rounded}%"
            holder.readingDurationView.text = formatReadingDuration(chapter.readingDuration)
            // Rows share the summary's duration formatters, but the counts below are plain "a/b"
            // strings without the two-size styling of formatCountRatio.
            holder.videoDurationView.text = formatVideoDuration(chapter.videoViewDuration)
            holder.noteCountView.text = chapter.noteCount.toString()
            holder.questionCountView.text = "${chapter.questionCount}/${chapter.questionTotalCount}"
            // The rate is shown as given with a percent sign, rounded to a whole number; it is not
            // multiplied by 100 here.
            holder.accuracyView.text = "${Math.round(chapter.questionAnswerAccuracyRate).toInt()}%"
            holder.paperCountView.text = "${chapter.paperCount}/${chapter.paperTotalCount}"
        }

        override fun getItemCount(): Int = chapters.size

        /**
         * Looks up each row's views once per inflated row, so onBindViewHolder does no
         * findViewById calls.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = view.findViewById(R.id.tv_chapter_title)
            val progressView: TextView = view.findViewById(R.id.tv_chapter_progress)
            val readingDurationView: TextView = view.findViewById(R.id.tv_c_reading_duration)
            val videoDurationView: TextView = view.findViewById(R.id.tv_c_video_duration)
            val noteCountView: TextView = view.findViewById(R.id.tv_c_note_count)
            val questionCountView: TextView = view.findViewById(R.id.tv_c_question_count)
            val accuracyView: TextView = view.findViewById(R.id.tv_c_question_accuracy)
            val paperCountView: TextView = view.findViewById(R.id.tv_c_paper_count)
        }
    }

    /**
     * These helpers are static, so bindStudyReport receives the popup explicitly and reaches its
     * private views and methods through it.
     */
    companion object {

        /**
         * Works from whole minutes and drops leftover seconds: 59 gives "0m", 3725 is 62 minutes
         * and gives "1h 2m", 7200 gives "2h". Zero or negative input gives "0m".
         */
        private fun formatReadingDuration(seconds: Long): String {
            if (seconds <= 0L) return "0m"
            val totalMinutes = seconds / 60
            if (totalMinutes < 60) {
                return "${totalMinutes}m"
            }
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return if (minutes > 0) {
                "${hours}h ${minutes}m"
            } else {
                "${hours}h"
            }
        }

        /**
         * Reaches the same strings as formatReadingDuration by splitting hours first: 3725 is 1
         * hour plus 125 s, which is 2 minutes, giving "1h 2m"; 3600 gives "1h" and 45 gives "0m".
         */
        private fun formatVideoDuration(seconds: Long): String {
            if (seconds <= 0L) return "0m"
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            return if (hours > 0) {
                if (minutes > 0) "${hours}h ${minutes}m" else "${hours}h"
            } else {
                "${minutes}m"
            }
        }

        /**
         * 生成 “_/_” 格式的数据，分子与分母使用不同字号
         */
        private fun formatCountRatio(current: Int, total: Int): CharSequence {
            // For 3 and 10 the text is "3/10": "3" gets the larger size, "10" the smaller, and the
            // slash keeps the TextView's own size because neither span covers it.
            val text = "$current/$total"
            val slashIndex = text.indexOf('/')
            // Returns unstyled text when the slash is the first or last character, that is when
            // either side of it is empty.
            if (slashIndex <= 0 || slashIndex >= text.lastIndex) return text
            val spannable = SpannableString(text)
            // 分子 18sp，分母 14sp
            spannable.setSpan(AbsoluteSizeSpan(18, true), 0, slashIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The true argument makes both sizes density-scaled rather than raw pixels.
            spannable.setSpan(AbsoluteSizeSpan(14, true), slashIndex + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

        @JvmStatic
        fun bindStudyReport(pop: StudyReportPop, resultState: ResultState<StudyReportResponse>) {
            // Only a SuccessResult whose data is a StudyReportResponse changes the UI; error,
            // other states and missing data leave whatever was shown last.
            when (resultState) {
                is SuccessResult -> {
                    (resultState.data as? StudyReportResponse)?.let { report ->
                        // 阅读进度（圆环动画）
                        val targetProgress = report.readingProcess.toInt().coerceIn(0, 100)
                        // Target is readingProcess truncated and clamped to 0..100, so 42.9
                        // becomes 42 and 130 becomes 100; the animation runs 650 ms with
                        // deceleration from the ring's current value.
                        ValueAnimator.ofInt(pop.pbReading.progress.coerceIn(0, 100), targetProgress).apply {
                            duration = 650
                            interpolator = DecelerateInterpolator()
                            addUpdateListener(com.google.android.material.motion.b_2(2, pop))
                            start()
                        }

                        // 学习数据
                        pop.tvReadingDuration.text = formatReadingDuration(report.readingDuration)
                        pop.tvVideoDuration.text = formatVideoDuration(report.videoViewDuration)
                        pop.tvNoteCount.text = report.noteCount.toString()
                        // Question and paper counts use the two-size ratio text; accuracy is
                        // rounded to a whole percent as in the chapter rows.
                        pop.tvQuestionCount.text = formatCountRatio(report.questionCount, report.questionTotalCount)
                        pop.tvQuestionAccuracy.text =
                            "${Math.round(report.questionAnswerAccuracyRate).toInt()}%"
                        pop.tvPaperCount.text = formatCountRatio(report.paperCount, report.paperTotalCount)

                        // 绑定章节数据
                        pop.chapterAdapter.submitList(report.chapterReportList)

                        // 绑定过去7天学习数据
                        val readingTimeList = report.readingTimeList
                        // The chart is rebuilt from scratch on every success result; clearing
                        // first keeps earlier charts from stacking up in the container.
                        pop.llChartContainer.removeAllViews()
                        // 允许子视图超出图表边界
                        pop.llChartContainer.clipChildren = false

                        // 基于动态日期的过去7天列表（yyyy-MM-dd）
                        val pastSevenDays = pop.getLastSevenDateStrings()
                        // Day keys of the seven-day window, used to drop entries outside it.
                        val daySet: Set<String> = pastSevenDays.toSet()

                        // 规范化接口数据，过滤仅保留最近7天，将重复日期累加时长
                        val raw = readingTimeList.mapNotNull { entry ->
                            val dateKey: String = entry.date.takeIf { it.isNotBlank() }?.let { s ->
                                val firstToken: String = s.trim().split(" ").firstOrNull() ?: ""
                                // A blank date yields an empty key; otherwise the first
                                // space-separated token is used if it already has yyyy-MM-dd
                                // shape, else the whole string is parsed as yyyy-MM-dd HH:mm:ss
                                // and reformatted, which also pads single-digit months and days.
                                // Any parse failure yields an empty key.
                                firstToken.takeIf { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) }
                                    ?: try {
                                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                            .parse(s)
                                            ?.let { d ->
                                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(d)
                                            } ?: ""
                                    } catch (_: Exception) {
                                        ""
                                    }
                            } ?: ""

                            // Entries with an empty key or a day outside the window are discarded
                            // here, so older or future data never reach the chart.
                            if (dateKey.isNotEmpty() && dateKey in daySet) {
                                // Seconds per entry: a positive duration wins; otherwise
                                // readingTime is read as hours when it is at most 24 and as
                                // minutes above that, so 2 gives 7200 s, 30 gives 1800 s, and zero
                                // or negative gives 0.
                                val calc = if (entry.duration > 0) entry.duration
                                else if (entry.readingTime <= 0) 0L
                                else (entry.readingTime * (if (entry.readingTime <= 24) 3600 else 60)).toLong()
                                // Keeps the normalized key, so entries whose raw dates were
                                // written differently for the same day are summed together by the
                                // grouping that follows.
                                ReadingTimeBean(date = dateKey, duration = calc, readingTime = entry.readingTime)
                            } else null
                        }

                        // 同日累加
                        val merged = raw.groupBy { it.date }.map { (k, v) ->
                            ReadingTimeBean(date = k, duration = v.sumOf { it.duration })
                        }

                        // 生成完整7天列表，缺失补0
                        val sorted = pastSevenDays.map { date ->
                            merged.firstOrNull { it.date == date } ?: ReadingTimeBean(date = date, duration = 0L)
                        }

                        // By now same-day entries are summed and sorted holds exactly one bean per
                        // window day, oldest first, with 0 for missing days; density turns the dp
                        // sizes below into pixels.
                        val density = pop.context.resources.displayMetrics.density
                        val maxSeconds = sorted.maxOfOrNull { it.duration } ?: 0L
                        // The busiest day rounded up to whole hours, at least 1: 5400 s gives 2
                        // and an all-zero week gives 1.
                        val maxHours = max(1, ceil(maxSeconds / 3600f).toInt())
                        val axisStep = 4
                        // Rounds maxHours up to a multiple of axisStep so the four gridline
                        // intervals are equal: 2 becomes 4, 5 becomes 8, 9 becomes 12. The axis
                        // top is therefore never below 4 hours.
                        val axisTopHours = ((maxHours + axisStep - 1) / axisStep) * axisStep

                        // 结构
                        val rootLayout = LinearLayout(pop.context).apply {
                            orientation = LinearLayout.VERTICAL
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                            )
                            clipChildren = false
                        }

                        val centerLayout = LinearLayout(pop.context).apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                0,
                                1f,
                            )
                            clipChildren = false
                        }

                        val axisLayout = LinearLayout(pop.context).apply {
                            orientation = LinearLayout.VERTICAL
                            // A 34dp axis column; the date row below reserves the same width so
                            // the labels line up under the bars.
                            val axisWidthPx = (34 * density).toInt()
                            layoutParams = LinearLayout.LayoutParams(
                                axisWidthPx,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                            )
                            clipChildren = false
                        }

                        // Takes all width left after the axis column and stacks the plot area and
                        // the baseline on top of each other.
                        val plotContainerLayout = FrameLayout(pop.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1f,
                            )
                            clipChildren = false
                        }

                        // 坐标轴标签
                        for (i in axisStep downTo 1) {
                            // Four equal-weight cells split the axis height into the same quarters
                            // as the gridlines; labels run from the axis top down to one quarter,
                            // with no label at zero.
                            val axisItem = LinearLayout(pop.context).apply {
                                orientation = LinearLayout.VERTICAL
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    0,
                                    1f,
                                )
                                clipChildren = false
                            }
                            val label = TextView(pop.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                gravity = Gravity.TOP or Gravity.END
                                // Label i is axisTopHours × i / 4, so an 8-hour top gives 8h, 6h,
                                // 4h and 2h from the top down; since the top is a multiple of 4,
                                // each value is whole and toInt drops nothing.
                                val hours = (axisTopHours * i).toFloat() / axisStep
                                text = "${hours.toInt()}h"
                                textSize = 10f
                                setTextColor(Color.parseColor("#999999"))
                                val upShiftPx = 7.0f * density
                                // Each label sits at the top of its quarter, where a gridline is
                                // drawn; all but the topmost are lifted 7dp, which stays visible
                                // only because clipChildren is false up the tree.
                                translationY = if (i == axisStep) 0f else -upShiftPx
                                setPadding(0, 0, (6 * density).toInt(), 0)
                            }
                            axisItem.addView(label)
                            axisLayout.addView(axisItem)
                        }

                        // 柱状图区域
                        val barsPlotArea = FrameLayout(pop.context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT,
                            ).apply {
                                // 底部留出与底线等高的边距
                                val extraTopPx = 2.5f * density
                                // Bars and both kinds of gridlines end 2.5dp above the container's
                                // bottom, where the 2.5dp baseline added later begins, so bar
                                // bottoms rest on that line.
                                bottomMargin = extraTopPx.toInt()
                            }
                        }

                        // 网格线
                        val gridLayout = LinearLayout(pop.context).apply {
                            orientation = LinearLayout.VERTICAL
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT,
                            )
                        }
                        // One gridline at the top of each of four equal rows marks the axis top
                        // and the 3/4, 1/2 and 1/4 levels; the zero level is the separate
                        // baseline.
                        for (i in axisStep downTo 1) {
                            val gridLineContainer = LinearLayout(pop.context).apply {
                                orientation = LinearLayout.VERTICAL
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    0,
                                    1f,
                                )
                            }
                            val gridLine = View(pop.context).apply {
                                // One dp high, but never less than 1 pixel on low-density screens.
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    max(1, (1 * density).toInt()),
                                )
                                setBackgroundColor(Color.parseColor("#EAEAEA"))
                            }
                            gridLineContainer.addView(gridLine)
                            gridLayout.addView(gridLineContainer)
                        }

                        // Draws columns + 1 dashed vertical lines on the column borders, so the
                        // seven days give eight lines.
                        val verticalGridContainer = object : View(pop.context) {
                            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                color = Color.parseColor("#EAEAEA")
                                strokeWidth = max(1f, 1f * density)
                                style = Paint.Style.STROKE
                                // 长虚线效果
                                pathEffect = DashPathEffect(floatArrayOf(4f * density, 4f * density), 0f)
                            }

                            override fun onDraw(canvas: Canvas) {
                                super.onDraw(canvas)
                                // Uses the sorted list captured from this bind, so the column
                                // count matches the bar cells built below.
                                val columns = sorted.size
                                if (columns == 0) return

                                val columnWidth = width.toFloat() / columns

                                // 在每列边界绘制虚线，首尾两条向内偏移半个线宽
                                for (i in 0..columns) {
                                    // Inner lines fall on i × columnWidth, the borders of the
                                    // equal-weight bar cells: with a 700 px width and 7 columns
                                    // they land at 100, 200 … 600 px.
                                    val x = if (i == columns) {
                                        // 最后一条线在最右端
                                        width - paint.strokeWidth / 2
                                    } else {
                                        val baseX = i * columnWidth
                                        // 第 0 条线在最左端
                                        if (i == 0) {
                                            paint.strokeWidth / 2
                                        } else {
                                            baseX
                                        }
                                    }

                                    canvas.drawLine(x, 0f, x, height.toFloat(), paint)
                                }
                            }
                        }.apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT,
                            )
                            // 开启软件渲染，确保 PathEffect 生效
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        }

                        // 创建柱状图
                        val barsRow = LinearLayout(pop.context).apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT,
                            )
                        }

                        val labelsRow = LinearLayout(pop.context).apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f,
                            )
                        }

                        sorted.forEachIndexed { index, item ->
                            val cell = LinearLayout(pop.context).apply {
                                orientation = LinearLayout.VERTICAL
                                layoutParams = LinearLayout.LayoutParams(
                                    0,
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    1f,
                                )
                                // Setting weightSum to the axis top in hours makes the child
                                // weights read as hours, with spacer plus bar adding up to
                                // axisTopHours.
                                weightSum = axisTopHours.toFloat()
                            }
                            // 归一化高度：映射坐标轴顶部为该行最大小时
                            val valueHeightHours = (item.duration.toFloat() / 3600f)
                            // On an 8-hour axis a 2-hour day gives spacer weight 6 and bar weight
                            // 2, so the bar fills a quarter of the cell; weights are fractional,
                            // so 30 minutes on a 4-hour axis fills one eighth.
                            val spacerHours = axisTopHours.toFloat() - valueHeightHours

                            val spacer = View(pop.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    0,
                                    spacerHours,
                                )
                            }
                            val barShape = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.parseColor("#008AA6"))
                                // 仅顶部两角为圆角
                                // 顺序: topLeft, topRight, bottomRight, bottomLeft（每角 x、y 两个值）
                                cornerRadii = floatArrayOf(5f * density, 5f * density, 5f * density, 5f * density, 0f, 0f, 0f, 0f)
                            }

                            val bar = View(pop.context).apply {
                                // Fixed 10dp wide and centered in its column; its height comes
                                // only from its weight.
                                layoutParams = LinearLayout.LayoutParams(
                                    (10 * density).toInt(),
                                    0,
                                    valueHeightHours,
                                ).apply {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                background = barShape
                                // 动画起点：从 0 高度向上生长
                                scaleY = 0f
                                // 视图布置后再启动动画（避免宽高为 0 时无动画/无形状）
                                post {
                                    // Setting the pivot to the measured height anchors the scaling
                                    // at the bar's bottom edge, so it grows up from the baseline.
                                    pivotY = height.toFloat()
                                    ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f).apply {
                                        duration = 650L
                                        // Bars start one after another 80 ms apart; index 6, the
                                        // most recent day, begins 480 ms after the first.
                                        startDelay = index * 80L
                                        interpolator = DecelerateInterpolator()
                                    }.start()
                                }
                            }

                            // 时长为 0 时不添加柱子
                            cell.addView(spacer)
                            // A zero-duration day keeps only the spacer, whose weight then equals
                            // the whole axis, leaving the column empty.
                            if (valueHeightHours > 0f) {
                                cell.addView(bar)
                            }

                            val columnLabel = TextView(pop.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1f,
                                )
                                gravity = Gravity.CENTER
                                text = try {
                                    // Formats the key as month and day without leading zeros using
                                    // the M月d日 pattern; a key that fails to parse is shown
                                    // unchanged.
                                    val input = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    val output = SimpleDateFormat("M月d日", Locale.getDefault())
                                    input.parse(item.date)?.let { d -> output.format(d) } ?: item.date
                                } catch (_: Exception) { item.date }
                                textSize = 10f
                                setTextColor(Color.parseColor("#999999"))
                            }

                            // Cells and labels are added in the same order, so label i sits under
                            // bar i.
                            barsRow.addView(cell)
                            labelsRow.addView(columnLabel)
                        }

                        // Adding order sets drawing order: horizontal gridlines at the back,
                        // dashed verticals over them, bars on top.
                        barsPlotArea.addView(gridLayout)
                        // 添加虚线覆盖层
                        barsPlotArea.addView(verticalGridContainer)
                        barsPlotArea.addView(barsRow)

                        val bottomTitlesLayout = LinearLayout(pop.context).apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                topMargin = (6 * density).toInt()
                            }
                        }

                        // As wide as the axis column, so labelsRow starts where the plot starts;
                        // its 1 px height leaves the row height to the labels.
                        bottomTitlesLayout.addView(View(pop.context).apply {
                            val axisWidthPx = (34 * density).toInt()
                            layoutParams = LinearLayout.LayoutParams(
                                axisWidthPx,
                                1,
                            )
                        })
                        bottomTitlesLayout.addView(labelsRow)

                        plotContainerLayout.addView(barsPlotArea)

                        // 添加底部线
                        val bottomLine = View(pop.context).apply {
                            // A 2.5dp baseline pinned to the bottom of the plot container; its
                            // height matches the plot area's bottom margin.
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                (2.5f * density).toInt(),
                                Gravity.BOTTOM,
                            )
                            setBackgroundColor(Color.parseColor("#EAEAEA"))
                        }
                        plotContainerLayout.addView(bottomLine)

                        // Axis column then plot side by side; centerLayout's weight gives it all
                        // the height the date row does not take.
                        centerLayout.addView(axisLayout)
                        centerLayout.addView(plotContainerLayout)

                        rootLayout.addView(centerLayout)
                        rootLayout.addView(bottomTitlesLayout)

                        // Only the fully built tree is attached to the container, once per success
                        // result.
                        pop.llChartContainer.addView(rootLayout)
                    }
                }

                is ErrorResult -> {
                }

                else -> {
                }
            }
        }
    }
}
