/*
 * Runs the book-reading screen, which shows chapter pages in an AgentWeb-hosted WebView and talks
 * to the page in both directions. In one direction, a JavaScript bridge named "android" is
 * registered for the page to call. In the other, methods here run page functions through
 * evaluateJavascript, each guarded by a typeof check. initView reads the launch extras, builds and
 * loads the WebView, and starts the chapter-tree and comment requests. createObserver sends every
 * LiveData result to ReadBookDetailCallback with an integer index. The fields chapterId,
 * readingProgress and chapterSwitching tie together loadChapter, scroll-based progress reporting
 * and data-collect events. The lifecycle overrides pause and resume the WebView and a 60-second
 * session timer task.
 */
package com.fenmelia.school.student.ui.bookself.read

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.core.BasePopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.BookCommentResponse
import com.fenmelia.school.student.data.model.bean.ChapterResponse
import com.fenmelia.school.student.data.model.bean.InteractResponse
import com.fenmelia.school.student.data.model.bean.NoteJsonBean
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse
import com.fenmelia.school.student.databinding.ActivityReadBookDetailBinding
import com.fenmelia.school.student.ui.pop.BookCataloguePop
import com.fenmelia.school.student.ui.pop.BookmarksPop
import com.fenmelia.school.student.ui.pop.DictPop
import com.fenmelia.school.student.ui.pop.DiscussionPop
import com.fenmelia.school.student.ui.pop.EditNoteDialog
import com.fenmelia.school.student.ui.pop.FontSettingPop
import com.fenmelia.school.student.ui.pop.InfoDisplayPop
import com.fenmelia.school.student.ui.pop.NotesPop
import com.fenmelia.school.student.viewmodel.request.RequestBookDetailViewModel
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel
import com.fenmelia.school.student.viewmodel.request.RequestQuestionViewModel
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel
import app.ui.listeners.ReadingActionListener
import toolbar.ToolbarHelper
import com.lxj.xpopup.core.PopupInfo
import org.json.JSONObject

class ReadBookDetailActivity : BaseActivity<BookDetailViewModel, ActivityReadBookDetailBinding>() {

    /**
     * Holds the most recent note JSON built by addNoteFromJs (preview branch) or updateNoteFromJs.
     * It becomes an empty string when building the JSON throws.
     */
    @JvmField var noteJson = "";
    /**
     * Assigned in initView from preAgentWeb.go(). Every WebView access in this class goes through
     * agentWeb?.webCreator?.webView, so those calls do nothing while it is null.
     */
    @JvmField var agentWeb: AgentWeb? = null
    /**
     * AgentWeb that has been prepared with ready() but has not loaded a URL yet. go() turns it
     * into agentWeb.
     */
    @JvmField var preAgentWeb: AgentWeb.PreAgentWeb? = null
    /**
     * Read from the "id" extra. pushDataCollectEvent sends nothing unless this value parses as a
     * Long.
     */
    @JvmField var bookId = ""
    /**
     * Read from the "isBuy" extra and appended to the reading page address as the value of its
     * read query parameter.
     */
    @JvmField var buyStatus = "0"
    @JvmField var freeRead = false
    /**
     * Id of the current chapter; loadChapter overwrites it. pushDataCollectEvent needs it to parse
     * as a Long, otherwise events are dropped.
     */
    @JvmField var chapterId: String? = null
    @JvmField var bookTitle: String = ""
    /**
     * Top-level chapter nodes. findRootChapterId scans them in list order, and the first root
     * whose subtree holds the target wins.
     */
    @JvmField val chapterList: ArrayList<ChapterResponse> = ArrayList()
    @JvmField var interactResponse: InteractResponse? = null
    @JvmField var bookComment: BookCommentResponse? = null
    @JvmField var reviewComment: ReviewCommentResponse? = null
    /**
     * The three request view models are activity-scoped through viewModels(). initView registers
     * loading observers on all of them.
     */
    val bookDetailViewModel: RequestBookDetailViewModel by viewModels()
    val bookReadViewModel: RequestBookReadViewModel by viewModels()
    val questionViewModel: RequestQuestionViewModel by viewModels()

    @JvmField var fromSource: String = ""
    /**
     * Read from the "preview" extra. When true, addNoteFromJs refuses to open the note editor and
     * removes the mark from the page instead.
     */
    @JvmField var previewMode = false

    // ==================== 目录面板管理 ====================
    @JvmField var catalogueDialog: BookCataloguePop? = null
    @JvmField var catalogueView: com.lxj.xpopup.core.BasePopupView? = null

    // ==================== 笔记面板管理 ====================
    @JvmField var notesPop: NotesPop? = null
    @JvmField var markId: String = ""


    // ==================== 书签面板管理 ====================
    @JvmField var bookmarksPop: BookmarksPop? = null
    @JvmField var bookmarksView: com.lxj.xpopup.core.BasePopupView? = null

    // ==================== 阅读信息面板管理 ====================
    @JvmField var infoPop: InfoDisplayPop? = null
    /**
     * onDestroy dismisses this popup view and then clears the field.
     */
    @JvmField var infoView: com.lxj.xpopup.core.BasePopupView? = null

    // ==================== UI设置面板管理 ====================
    @JvmField var fontSettingPop: FontSettingPop? = null
    @JvmField var fontSettingView: com.lxj.xpopup.core.BasePopupView? = null

    // ==================== 字典功能管理 ====================
    @JvmField var dictPop: DictPop? = null

    @JvmField var scrollPercent = 0

    @JvmField var pendingPayload = ""

    @JvmField var lastPageIndex = 0

    // ==================== 定时与防抖Handler ====================
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and carries scrollCheckTask. loadChapter, onPause and onDestroy
     * remove that task so it cannot fire against a different chapter or after teardown.
     */
    @JvmField val delayHandler = Handler(Looper.getMainLooper())
    @JvmField val debounceDelay = 800L
    // ==================== 章节切换控制 ====================
    /** 是否已完成布局 */
    @JvmField var pageLoaded = false
    /** 是否正在切换章节 */
    @JvmField var chapterSwitching = false

    /** 滚动检测任务 */
    @JvmField val scrollCheckTask = ReadBookDetailTask(this, 0)

    @JvmField var currentSource : String? = null

    /** 阅读进度百分比 (0-100) */
    @JvmField var readingProgress = 0

    /**
     * Together with searchKeyword, this is sent to the page by loadSearchPosition. A null value
     * makes org.json's put drop that key from the payload.
     */
    @JvmField var positionId: String? = null
    @JvmField var searchKeyword: String? = null

    // ==================== 会话超时管理 ====================
    /** 定时器是否正在运行 */
    @JvmField var timerRunning = false
    /** 会话超时任务 */
    @JvmField val sessionTimeoutTask = ReadingTimerTask(this)

    companion object {
        /** 默认整数值 */
        const val DEFAULT_VALUE = 0
    }

    // ===================== 私有方法 =====================

    /**
     * 初始化WebView设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSettings() {
        // 获取WebView实例
        agentWeb?.webCreator?.webView?.apply {
            // 启用JavaScript
            settings.javaScriptEnabled = true
            // 启用DOM存储
            settings.domStorageEnabled = true
            // 允许文件访问
            settings.allowFileAccess = true
            // 允许内容访问
            settings.allowContentAccess = true
            // 禁止文件URL访问其他文件
            settings.allowFileAccessFromFileURLs = false
            // 禁止文件URL跨域访问
            settings.allowUniversalAccessFromFileURLs = false
            // 混合内容模式（兼容模式，仅允许图片、媒体等被动内容）
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 启用宽屏模式
            settings.useWideViewPort = true
            // 启用概览模式
            settings.loadWithOverviewMode = true

            // 启用缩放功能
            settings.setSupportZoom(true)
            // 支持通过内置缩放机制进行缩放
            settings.builtInZoomControls = true
            // 不显示缩放控件
            settings.displayZoomControls = false

            // 显示垂直滚动条
            isVerticalScrollBarEnabled = true
            // 隐藏水平滚动条
            isHorizontalScrollBarEnabled = false

            // 设置滚动监听器
            setOnScrollChangeListener(WebViewScrollListener(this, this@ReadBookDetailActivity))

            // 设置焦点
            isFocusable = true
            // The whole block runs only when agentWeb already has a WebView. That is why initView
            // calls this after go(); called earlier, none of these settings or the scroll listener
            // would be applied.
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * 初始化View和事件监听
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化数据的方法，传入一个savedInstanceState参数
        bookId = intent.getStringExtra("id").toString()
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null". buyStatus therefore always holds some string, and that string goes into the page
        // URL unchanged.
        buyStatus = intent.getStringExtra("isBuy").toString()
        freeRead = intent.getBooleanExtra("freeRead",false)
        // A missing extra gives an empty string here, which is not numeric, so data-collect events
        // are skipped until loadChapter stores a numeric id.
        chapterId = intent.getStringExtra("chapterId") ?: ""
        bookTitle = intent.getStringExtra("bookTitle").toString()
        // As with the other string extras, a missing "from" extra ends up as the text "null"
        // rather than a null reference.
        fromSource = (intent.getStringExtra("from") as String?).toString()
        // Defaults to false, so note editing is allowed unless the launcher explicitly asks for
        // preview.
        previewMode = intent.getBooleanExtra("preview",false)

        // 设置点击事件
        mBinding.click = ActivityHolder(this)
        // 设置生命周期所有者
        mBinding.lifecycleOwner = this
        // 注册ViewModel的加载状态观察
        addLoadingObserve(bookDetailViewModel)
        addLoadingObserve(bookReadViewModel)
        addLoadingObserve(questionViewModel)

        // 加载章节树
        if (bookId.isNotEmpty()) {
            // The tree comes back through chaptersLiveData, which createObserver hands to
            // ReadBookDetailCallback index 12.
            bookDetailViewModel.loadChaptersTree(bookId)
        }

        // Left and right toolbar clicks go to ReadBookDetailCallback indices 0 and 1 through bound
        // invoke references.
        ToolbarHelper.setupToolbar(
            mBinding.includeToolbar.toolbar, bookTitle,
            rightIcon = R.mipmap.icon_menu,
            onLeft = ReadBookDetailCallback(this, 0)::invoke,
                onRight = ReadBookDetailCallback(this, 1)::invoke)
        // -1 is MATCH_PARENT, so the WebView fills frameContentWebview, and AgentWeb adds its
        // default progress indicator. ready() only prepares the view; nothing loads until go()
        // runs.
        preAgentWeb = AgentWeb.with(this).setAgentWebParent(mBinding.frameContentWebview, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator().createAgentWeb().ready()
        // 配置SmartRefreshLayout的监听器
        mBinding.smartRefreshLayout.apply {
            // The refresh and load-more gestures each get a separate ChapterRefreshListener
            // instance bound to this activity.
            setOnRefreshListener(ChapterRefreshListener(this@ReadBookDetailActivity))
            setOnLoadMoreListener(ChapterRefreshListener(this@ReadBookDetailActivity))
        }.setEnableNestedScroll(true)
            .setDragRate(0.5f)
            .setHeaderHeight(60f)
            .setFooterHeight(60f)
        // The result arrives through bookCommentMyLiveData and is handled by
        // ReadBookDetailCallback index 2.
        bookDetailViewModel.loadMyBookComments(bookId)

        // go() starts loading the reading page and returns the AgentWeb stored in agentWeb. The
        // settings, the webViewClient and the "android" JavaScript interface below all reach the
        // WebView through agentWeb, so they must come after this line.
        agentWeb = preAgentWeb?.go("https://publisher.example/mbkv.html?read="+buyStatus)
        // 初始化WebView设置
        initWebSettings()

        // 设置WebView客户端
        agentWeb?.webCreator?.webView?.webViewClient = WebViewStateClient(this, 2)

        // JavaScript Bridge
        agentWeb?.webCreator?.webView?.addJavascriptInterface(ReadBookJsBridge(this, this), "android")

        // 添加返回键处理
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            /**
             * 处理返回键事件
             */
            override fun handleOnBackPressed() {
                // 检查WebView是否可以后退
                agentWeb?.let {
                    // 检查WebView是否可以后退
                    if (it.webCreator.webView.canGoBack()) {
                        // 如果可以后退，则执行后退操作
                        it.webCreator.webView.goBack()
                    } else {
                        // 如果不能后退，则关闭当前页面
                        finish()
                    }
                }
            }
        })

    }

    // 观察LiveData的方法
    override fun createObserver() {
        // 观察图书评论LiveData的变化
        bookDetailViewModel.bookCommentMyLiveData.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 2)(result)
        }
        // 观察图书评论创建LiveData的变化
        bookDetailViewModel.bookCommentCreateLiveData.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 7)(result)
        }
        // 观察回答记录列表LiveData的变化
        bookDetailViewModel.answerRecordListLiveData.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 8)(result)
        }
        // 观察交互LiveData的变化
        bookDetailViewModel.interactLiveData.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 9)(result)
        }
        // 观察书架加入LiveData的变化
        bookDetailViewModel.bookshelfJoinLiveData.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 10)(result)
        }
        // 观察问题列表LiveData的变化
        questionViewModel.questionResult.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 11)(result)
        }
        // 观察章节LiveData的变化
        bookDetailViewModel.chaptersLiveData.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 12)(result)
        }
        // 观察答案创建LiveData的变化
        questionViewModel.paperResult.observe(this) { result ->
            // 如果有新的数据变化，则执行该回调函数
            ReadBookDetailCallback(this, 13)(result)
        }
        // 观察字典搜索LiveData的变化
        bookReadViewModel.dictionarySearchResult.observe(this) { result ->
            ReadBookDetailCallback(this, 14)(result)
        }
        // 观察章节内容LiveData的变化
        bookReadViewModel.chapterContentResult.observe(this) { result ->
            ReadBookDetailCallback(this, 15)(result)
        }
        // 添加加载事件观察
        bookReadViewModel.loadingEvent.observe(this) { result ->
            ReadBookDetailCallback(this, 3)(result)
        }

        // 评论删除观察
        bookReadViewModel.reviewCommentRemoveResult.observe(this) { result ->
            ReadBookDetailCallback(this, 4)(result)
        }
        // 评论结果观察
        bookReadViewModel.reviewCommentResult.observe(this) { result ->
            ReadBookDetailCallback(this, 5)(result)
        }

        // 答案创建LiveData的观察
        bookDetailViewModel.answerCreateLiveData.observe(this) { result ->
            ReadBookDetailCallback(this, 6)(result)
        }
    }

    /**
     * 更新阅读进度并延迟恢复滚动位置
     */
    fun refreshScrollProgress() {
        // 获取当前WebView实例
        agentWeb?.webCreator?.webView?.apply {
            // 更新滚动进度
            reportReadingProgress(scrollY)
            // 延迟恢复滚动位置，确保布局完成
            postDelayed(ScrollRestoreTask(this@ReadBookDetailActivity, this, 0), 300L)
        }
    }

    // 报告阅读进度的方法，传入一个scrollY参数
    fun reportReadingProgress(scrollY: Int) {
        // 如果正在切换章节，则不报告阅读进度
        if (chapterSwitching) return
        // 获取WebView实例
        agentWeb?.webCreator?.webView?.apply {
            // contentHeight is in CSS pixels. Multiplying by scale gives on-screen pixels that can
            // be compared with scrollY and height. The method returns before this point while
            // chapterSwitching is set.
            val scaledHeight = (contentHeight * scale).toInt()
            // This is the largest possible scroll offset. Example: a contentHeight of 2000 at
            // scale 1.5 gives 3000 px; with a view height of 1000, scrollHeight is 2000.
            val scrollHeight = scaledHeight - height

            // Content that fits the view, with at most 1 px to scroll, counts as fully read. A 100
            // event is sent once, and setting readingProgress to 100 stops any repeat for this
            // chapter.
            if (scrollHeight <= 1) {
                if (readingProgress < 100) {
                    pushDataCollectEvent("reading_process", JSONObject().apply {
                        put("percent", 100)
                    }.toString())
                    readingProgress = 100
                }
                return
            }

            // While the view can still scroll down, the percentage is computed from the offset and
            // clamped to 0..100. At the bottom it is forced to 100 so rounding cannot leave it at
            // 99. Example: scrollY 1230 with scrollHeight 2000 gives 61.
            val percent = if (canScrollVertically(1)) {
                (scrollY.toFloat() / scrollHeight.toFloat() * 100).toInt().coerceIn(0, 100)
            } else {
                100
            }

            // Integer division rounds down to a multiple of 5, so 61 becomes 60 and 4 becomes 0.
            val bucketed = (percent / 5) * 5

            // Positions under 5% report nothing, so a freshly opened chapter at its top sends no
            // event.
            if (bucketed < 5) return

            // Only increases are reported. Example: after reporting 60, scrolling back to 40 sends
            // nothing, while reaching 65 sends 65. loadChapter resets readingProgress to 0 for the
            // next chapter.
            if (bucketed > readingProgress) {
                pushDataCollectEvent("reading_process", JSONObject().apply {
                    put("percent", bucketed)
                }.toString())
                readingProgress = bucketed
            }
        }
    }

    /**
     * 跳转到子章节
     * 
     * @param chapterId 子章节ID
     */
    fun jumpToChildChapter(chapterId: String) {
        // Log output, written at error level.
        Log.e("ReadBookDetailActivity","跳转子章节"+chapterId)
        
        // 初始化子章节数据的JavaScript方法
        val initChildPageDataJS = "if(typeof initChildPageData === 'function') { initChildPageData('${chapterId.replace("\\", "\\\\").replace("'", "\\'")}'); }"
        
        // 执行JavaScript
        agentWeb?.webCreator?.webView?.apply {
            // Backslashes are escaped first, then single quotes, so chapterId stays inside the
            // single-quoted JS literal without its added escapes being doubled. The page function
            // runs only if the page defines it, and the result callback is null.
            evaluateJavascript(initChildPageDataJS, null)
        }
    }

    /**
     * 显示讨论弹窗
     *
     * @param str 传给确认监听器的标识
     * @param paragraphText 段落文本
     * @param datas 讨论内容数据
     */
    fun showDiscussionPop(str:String, paragraphText: String?, datas: String?) {
        // Popup options: it closes on back or on an outside tap, has a shadow but no blur, does
        // not open the keyboard, and moves up when the keyboard shows. It is not destroyed on
        // dismiss.
        val popupOptions = PopupInfo().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            autoDismiss = true
            hasShadowBg = true
            hasBlurBg = false
            atView = null
            popupAnimation = null
            customAnimator = null
            autoOpenSoftInput = false
            popupPosition = null
            hasStatusBarShadow = false
            hasStatusBar = true
            hasNavigationBar = true
            navigationBarColor = 0
            moveUpToKeyboard = true
            viewMode = false
            isLightNavigationBar = false
            isClickThrough = false
            destroyOnDismiss = false
        }
        
        // 创建讨论弹窗
        DiscussionPop(this, paragraphText, datas ?: "").apply {
            // 设置确认监听器
            confirmListener = DiscussionConfirmListener(this@ReadBookDetailActivity,str)
            // popupInfo is assigned before show() so these options are in effect when the popup is
            // displayed. The confirm listener receives str unchanged.
            popupInfo = popupOptions
            show()
        }
    }

    /**
     * 在构建完参数之后, 推送事件
     */
    fun pushDataCollectEvent(eventName: String, attr: String?) {
        // The event is silently dropped when bookId or chapterId is missing or not a number, for
        // example the empty chapterId left by a missing extra.
        val bookIdLong = bookId.toLongOrNull() ?: return
        val chapterIdLong = chapterId?.toLongOrNull() ?: return
        // deviceType reads as "BRAND MODEL (DEVICE)" from android.os.Build. Both ids are sent as
        // Longs, with chapterId as the sectionId.
        bookDetailViewModel.pushDataCollect(
            eventName = eventName,
            deviceType = "${android.os.Build.BRAND} ${android.os.Build.MODEL} (${android.os.Build.DEVICE})",
            bookId = bookIdLong,
            sectionId = chapterIdLong,
            attr = attr
        )
    }

    /**
     * 解析JS传来的事件数据并推送，eventName为空时使用默认事件名
     */
    fun pushDataCollectEventFromJs(json: String, defaultEventName: String) {
        // Any parse failure is caught and logged, and then nothing is pushed.
        try {
            val obj = JSONObject(json)
            // optString gives "" for a missing key, so both a missing eventName and a blank one
            // fall back to defaultEventName.
            val eventName = obj.optString("eventName").takeIf { it.isNotBlank() } ?: defaultEventName
            // opt returns null for an absent key and JSONObject.NULL for an explicit JSON null.
            // Both become a null attr. Objects and arrays are sent as their JSON text, so
            // {"attr":{"a":1}} yields the string {"a":1}.
            val attr = obj.opt("attr")
            pushDataCollectEvent(eventName, if (attr != null && attr != JSONObject.NULL) attr.toString() else null)
        } catch (e: Exception) {
            // The raw input is included in the log so failed payloads can be inspected.
            Log.e("ReadBookDetailActivity", "pushDataCollectEventFromJs parse failed: $json", e)
        }
    }

    /**
     * 跳转到题目
     *
     * @param questionId 题目ID
     */
    fun jumpToQuestion(questionId: String) {
        // An exception thrown while starting the request is shown to the user as a toast instead
        // of being propagated.
        try {
            if (questionId.isNotEmpty()) {
                // The question arrives through questionResult, which createObserver hands to
                // ReadBookDetailCallback index 11.
                questionViewModel.loadQuestion(questionId)
            } else {
                u1.ContextExt.toast(this, "题目ID不能为空")
            }
        } catch (e: Exception) {
            showToast("跳转失败: " + e.message)
        }
    }

    /**
     * 通知页面定位到搜索结果位置
     */
    fun loadSearchPosition() {
        // org.json drops a key whose value is null, so a missing positionId or keyword simply
        // leaves that field out of the payload.
        val payload = JSONObject().apply {
            put("positionId", positionId)
            put("keyword", searchKeyword)
        }.toString()
        // Backslashes are escaped before double quotes so the JSON fits inside the double-quoted
        // JS string and JSON.parse rebuilds it. Example: {"positionId":"p1"} becomes
        // {\"positionId\":\"p1\"}.
        val escaped = payload.replace("\\", "\\\\").replace("\"", "\\\"")
        val script = """
            if (typeof searchLoadPosition === 'function') { 
                searchLoadPosition(JSON.parse("$escaped")); 
            }
        """.trimIndent()
        // Handler() binds to the calling thread's looper. The script is handed to JsBridgeTask
        // after 200 ms rather than run at once.
        Handler().postDelayed(JsBridgeTask(this, script, 0), 200L)
    }

    /**
     * 从JS添加笔记，预览模式下不允许添加
     *
     * @param obj JSON对象
     */
    fun addNoteFromJs(obj: JSONObject) {
        // Missing keys default to empty strings, and comment and chapterId default to 0. chapterId
        // comes from the page payload, not from the activity's current chapter.
        val item = NoteJsonBean(
            markId = obj.optString("markId", ""),
            type = obj.optString("type", ""),
            paragraphId = obj.optString("paragraphId", ""),
            paragraphText = obj.optString("paragraphText", ""),
            value = obj.optString("value", ""),
            comment = obj.optInt("comment", 0),
            tag = obj.optString("tag", ""),
            style = obj.optString("style", ""),
            noteId = obj.optString("noteId", ""),
            chapterId = obj.optInt("chapterId", 0)
        )
        // In preview mode the user gets a toast and noteJson is rebuilt with an empty value. The
        // mark the page has already drawn is then removed through deleteContentBody2 with
        // strikethrough false.
        if (previewMode) {
            u1.ContextExt.toast(this, "预览模式不支持添加笔记")
            // If building the JSON throws, the stack trace is printed and noteJson becomes an
            // empty string.
            noteJson = try {
                JSONObject().apply {
                    put("paragraphId", item.paragraphId)
                    put("paragraphText", item.paragraphText)
                    put("comment", item.comment)
                    put("type", item.type)
                    put("markId", item.markId)
                    put("style", item.style)
                    put("chapterId", item.chapterId)
                    put("value", "")
                }.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // 撤销页面上已添加的标记
            deleteContentBody2(item.markId, false)
        } else {
            // Unlike the discussion popup, an outside tap does not dismiss this editor and it does
            // not move up for the keyboard.
            val popupOptions = PopupInfo().apply {
                dismissOnBackPressed = true
                autoDismiss = true
                hasShadowBg = true
                hasBlurBg = false
                atView = null
                popupAnimation = null
                customAnimator = null
                autoOpenSoftInput = false
                popupPosition = null
                hasStatusBarShadow = false
                hasStatusBar = true
                hasNavigationBar = true
                navigationBarColor = 0
                viewMode = false
                isLightNavigationBar = false
                isClickThrough = false
                destroyOnDismiss = false
                moveUpToKeyboard = false
                dismissOnTouchOutside = false
            }
            // The editor starts from the note's paragraph text, value and style. The parsed item
            // is passed both to ReadingActionListener (mode 1) and to NoteValueCheckCallback.
            val dialog: BasePopupView = EditNoteDialog(
                this, item.paragraphText, item.value, item.style, true,
                ReadingActionListener(1, this, item),
                NoteValueCheckCallback(item, this, 1)
            )
            dialog.popupInfo = popupOptions
            dialog.show()
        }
    }

    /**
     * 防抖动的加载章节函数
     * 确保同一时间只有一个加载操作在进行
     * 
     * @param id 章节ID
     */
    fun loadChapter(id: String) {
        // 标记正在切换章节，防止滚动事件重复触发
        chapterSwitching = true
        // 更新章节ID
        chapterId = id
        // 取消所有之前待执行的滚动检测任务，防止旧任务重置新章节的进度状态
        delayHandler.removeCallbacks(scrollCheckTask)
        // 重置阅读进度，标记新章节从0%开始
        readingProgress = 0
        // If a bookmarks panel exists and its bookId differs from the new chapter id, it is given
        // that id and reloaded; an equal id skips the reload. This runs after chapterSwitching is
        // set and readingProgress is reset, so scroll events during the load cannot report against
        // the new chapter early.
        bookmarksPop?.takeIf { it.bookId != id }?.apply {
            this.bookId = id
            loadIfBookIdPresent()
        }
        // 加载章节内容
        bookReadViewModel.chaptersContentGet(bookId, id)

        // 同步目录面板中的选中状态
        catalogueDialog?.setSelectedChapter(id.toIntOrNull())
    }


    /**
     * 检查章节树中是否包含指定ID的章节（递归遍历所有层级）
     * 
     * @param targetId 要查找的章节ID
     * @param response 当前章节节点
     * @return 是否包含目标章节
     */
    fun containsChapter(targetId: Int, response: ChapterResponse): Boolean {
        // 检查 children 是否存在，不存在则返回 false
        val children = response.children ?: return false
        
        // 遍历子章节
        for (child in children) {
            // Only descendants are checked, never the node itself. The search is depth-first and
            // stops at the first match.
            if (child.id == targetId) {
                return true
            } else if (containsChapter(targetId, child)) {
                // 递归检查子章节
                return true
            }
        }
        
        // A node with null children is a leaf and contains nothing. Example: with a root holding
        // 10, which holds 11, looking for 11 returns true after recursing into 10.
        return false
    }

    /**
     * 查找包含指定子章节的顶层章节ID
     *
     * @param id 子章节ID
     * @return 顶层章节ID，未找到时为null
     */
    fun findRootChapterId(id: String): String? {
        // A non-numeric id returns null without scanning.
        val targetId = id.toIntOrNull() ?: return null
        // Roots are tried in list order, so if two subtrees held the same id, the earlier root
        // would be returned.
        for (chapter in chapterList) {
            if (containsChapter(targetId, chapter)) {
                // A top-level chapter's own id is never matched, because containsChapter looks
                // only below the node. Passing a root's id therefore returns null.
                return chapter.id.toString()
            }
        }
        return null
    }

    /**
     * Activity销毁时清理资源
     */
    override fun onDestroy() {
        // 清理时调用结束，停止会话超时定时器
        timerRunning = false
        // 取消定时任务
        mainHandler.removeCallbacks(sessionTimeoutTask)
        // 清理延迟Handler
        delayHandler.removeCallbacks(scrollCheckTask)

        // 获取webView实例
        agentWeb?.let {
            // 获取webView的生命周期
            val webLifeCycle = it.webLifeCycle
            // 销毁webView
            webLifeCycle?.onDestroy()
        }
        // 销毁Activity
        super.onDestroy()

        // 将info设为null
        infoView?.dismiss()
        // The popup is dismissed after super.onDestroy(), and the field is then cleared so the
        // activity no longer keeps the view.
        infoView = null
    }

    /**
     * 页面暂停时暂停WebView
     */
    override fun onPause() {
        // 暂定停会话超时定时器，停止后台计时
        timerRunning = false
        // 暂停定时器，停止后台计时
        mainHandler.removeCallbacks(sessionTimeoutTask)
        // 清理延迟Handler
        delayHandler.removeCallbacks(scrollCheckTask)

        // 获取webView实例
        agentWeb?.let {
            // 获取webView的生命周期
            val webLifeCycle = it.webLifeCycle
            // 暂停webView
            webLifeCycle?.onPause()
        }
        // 暂停Activity
        super.onPause()
    }

    /**
     * 页面恢复时恢复WebView并启动定时器
     */
    override fun onResume() {
        // 获取webView实例
        agentWeb?.let {
            // 获取webView的生命周期
            val webLifeCycle = it.webLifeCycle
            // 恢复webView
            webLifeCycle?.onResume()
        }
        // 如果定时器没有运行，则启动定时器
        if (!timerRunning) {
            // 标记定时器正在运行
            timerRunning = true
            // 启动定时器
            mainHandler.postDelayed(sessionTimeoutTask, 60_000)
        }
        // 恢复Activity
        super.onResume()
    }

    /**
     * 从JS更新笔记
     * 
     * @param obj JSON对象
     */
    fun updateNoteFromJs(obj: JSONObject) {
        // 解析JSON对象
        val item = NoteJsonBean(
            markId = obj.optString("markId", ""),
            type = obj.optString("type", ""),
            paragraphId = obj.optString("paragraphId", ""),
            paragraphText = obj.optString("paragraphText", ""),
            value = obj.optString("value", ""),
            comment = obj.optInt("comment", 0),
            tag = obj.optString("tag", ""),
            style = obj.optString("style", ""),
            noteId = obj.optString("noteId", ""),
            chapterId = obj.optInt("chapterId", 0)
        )

        val cid = chapterId?.toIntOrNull()
        // 创建笔记JSON对象
        noteJson = try {
            // The keys mirror the parsed NoteJsonBean, and chapterId is the one from the page
            // payload, 0 when it is absent.
            val obj = JSONObject().apply {
                put("paragraphId", item.paragraphId)
                put("paragraphText", item.paragraphText)
                put("comment", item.comment)
                put("type", item.type)
                put("markId", item.markId)
                put("style", item.style)
                put("chapterId", item.chapterId)
            }
            obj.toString()
        } catch (e: Exception) {
            // On failure noteJson becomes empty, and that empty string is what the following
            // editNote request carries.
            e.printStackTrace()
            ""
        }

        // 更新笔记
        RequestBookReadViewModel.editNote(bookReadViewModel, item.noteId, item.chapterId, noteJson, 2)

    }

    /**
     * 删除内容Body2
     *
     * @param markId 标记ID
     * @param strikethrough 是否删除线
     */
    fun deleteContentBody2(markId: String, strikethrough: Boolean) {
        // Log output, written at error level.
        Log.e("ReadBookDetailActivity",markId)
        // markId is escaped for a single-quoted JS literal, backslashes first. strikethrough is
        // interpolated inside quotes, so the page receives the string 'true' or 'false', not a
        // boolean.
        val deleteJS = """if(typeof deleteContentBody === 'function') { deleteContentBody('${markId.replace("\\", "\\\\").replace("'", "\\'")}','$strikethrough'); }"""
        agentWeb?.webCreator?.webView?.apply {
            // The script is evaluated only when a WebView exists, and its result is ignored.
            evaluateJavascript(deleteJS, null)
        }

    }

    /**
     * 更新内容Body2
     *
     * @param field 字段名
     * @param obj 对象
     */
    fun updateContentBody2(field: String, obj: String) {
        // Log output, written at error level.
        Log.e("ReadBookDetailActivity","更新内容"+obj)
        // Both arguments get the same backslash-then-single-quote escaping so each stays inside
        // its own single-quoted JS literal. The page function is called only if it is defined.
        val updateJS = """if(typeof updateContentBody === 'function') { updateContentBody('${field.replace("\\", "\\\\").replace("'", "\\'")}','${obj.replace("\\", "\\\\").replace("'", "\\'")}'); }"""
        // With no WebView yet, the method returns without doing anything.
        val webView = agentWeb?.webCreator?.webView ?: return
        webView.apply {
            evaluateJavascript(updateJS, null)
        }
    }

}
