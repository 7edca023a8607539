/*
 * Shows one choice question passed in as JSON through the intent: the stem is wrapped in an HTML
 * page that renders formulas and is shown in a WebView, and the options go to a RecyclerView
 * adapter. With mode 0 the unanswered layout is shown; with mode 1 the correct options appear in a
 * WebView built at render time, the guide HTML fills the analysis WebView, and the user's answer
 * is passed to the adapter. The stem HTML is parked in pendingHtml and loaded only while the
 * window has focus, so renderQuestion and onWindowFocusChanged both lead into loadPendingHtml and
 * whichever runs with focus does the load. State sits in public @JvmField fields, and this
 * activity is passed to each helper object the screen creates.
 */
package com.fenmelia.school.student.ui.bookself.read.answer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import app.ui.listeners.QuestionViewTask
import app.ui.listeners.ScreenInitializer
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ActivitySingleChoiceQuestionBinding
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel
import toolbar.ToolbarHelper
import util.showToast

/**
 * mViewModel and binding, used throughout, come from BaseActivity, typed by the two generic
 * arguments.
 */
class SingleChoiceQuestionActivity : BaseActivity<QuestionViewModel, ActivitySingleChoiceQuestionBinding>() {

    /**
     * Filled from the "questionData" extra in initView. It stays null when that extra is missing
     * or empty, and then no question is rendered and parseOptions' fallback yields an empty list.
     */
    @JvmField var questionResponse: QuestionResponse? = null
    /**
     * True after a mode 1 render and false after a mode 0 render. The 500 ms task posted at the
     * end of initView reads it to choose which WebView to resize.
     */
    @JvmField var showingResult = false
    /**
     * One-shot flag set from the "showResult" extra or from a non-empty "userAnswer" extra.
     * renderQuestion consumes it by switching mode to 1 and clearing it, so a later call to
     * renderQuestion keeps whatever mode is current.
     */
    private var showResult = false
    /**
     * True only when the parsed type equals 2. It picks the toolbar title and whether the user's
     * answer is kept in selectedAnswers or in userAnswer.
     */
    @JvmField var isMultipleChoice = false
    // 0: 未作答, 1: 已作答
    @JvmField var mode = DEFAULT_MODE
    // 答题记录按钮点击后置为true，记录加载完成时弹出记录列表
    @JvmField var isLoaded = false
    var isContentLoaded = false
    // 存储当前html，用于控制加载时机
    private var pendingHtml: String? = null
    /**
     * Mirrors the last value passed to onWindowFocusChanged. While it is false, loadPendingHtml
     * leaves the page pending.
     */
    private var hasWindowFocus = false
    /**
     * An empty string when the extra is absent. It is turned into a Long for the record request,
     * where a non-numeric value becomes 0.
     */
    @JvmField var questionId: String = ""
    /**
     * Answer for single choice. A mode 0 render resets it to empty.
     */
    @JvmField var userAnswer: String = ""
    /**
     * Answers for multiple choice. An extra of "A,C" is split into ["A","C"] and joined back into
     * "A,C" for the adapter. Spaces are not trimmed, so "A, C" keeps " C".
     */
    @JvmField val selectedAnswers = ArrayList<String>()
    /**
     * Created on first access, which happens when initView assigns it to the RecyclerView. The
     * result of ScreenInitializer(5, this) is cast, and a different type would throw
     * ClassCastException at that point.
     */
    val adapter by lazy { ScreenInitializer(5, this).invoke() as ChoiceOptionAdapter }

    /**
     * Both view-model events go to SingleChoiceStateHandler together with this activity. Code 0 is
     * used for the record-list event and code 1 for the record-create event.
     */
    override fun createObserver() {
        // A new handler object is built for each emitted value, not once per observer.
        mViewModel.recordListEvent.observe(this) {
            SingleChoiceStateHandler(this, 0).invoke(it)
        }

        mViewModel.recordCreateEvent.observe(this) {
            SingleChoiceStateHandler(this, 1).invoke(it)
        }
    }

    /**
     * The order matters here. The question is parsed before the title because the title depends on
     * isMultipleChoice. hideBottom and the userAnswer extra set mode and showResult before
     * renderQuestion reads them. Rendering and the delayed resize come last, after the WebViews
     * are configured.
     */
    override fun initView(savedInstanceState: Bundle?) {
        questionId = intent.getStringExtra("questionId") ?:""
        showResult = intent.getBooleanExtra("showResult", false)
        val questionJson = intent.getStringExtra("questionData")
        // With no question data the screen still gets its toolbar, listeners and record request,
        // but nothing is rendered.
        if (!questionJson.isNullOrEmpty()) {
            try {
                // On a parse failure a toast is shown, the activity is finished, and the return
                // keeps the rest of the setup from running.
                questionResponse = Gson().fromJson(questionJson, QuestionResponse::class.java)
                // 题型 2 为多选题
                isMultipleChoice = questionResponse?.type == 2
            } catch (e: Exception) {
                showToast(this, "题目数据解析失败")
                finish()
                return
            }
        }
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        val title = if (isMultipleChoice) "多选题" else "单选题"
        ToolbarHelper.setupToolbar(
            binding.toolbar.toolbar,
            title,
            onLeft = { finish() }
        )
        // Hiding the bottom bar also forces mode 1, so renderQuestion shows the answered layout
        // even when showResult is false.
        val hideBottom = intent.getBooleanExtra("hideBottom", false)
        if (hideBottom) {
            binding.layoutBottom.root.visibility = View.GONE
            mode = 1
        }

        // 如果传入了用户答案，作为已提交处理
        val userAnswerStr = intent.getStringExtra("userAnswer")
        // A passed-in answer marks the question as submitted. A multiple-choice answer is split on
        // commas into selectedAnswers, while a single-choice answer is stored whole.
        if (!userAnswerStr.isNullOrEmpty()) {
            if (isMultipleChoice) {
                selectedAnswers.clear()
                selectedAnswers.addAll(userAnswerStr.split(","))
            } else {
                userAnswer = userAnswerStr
            }
            showResult = true
        }

        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        // This first read of adapter creates it through the lazy initializer.
        binding.rvOptions.adapter = adapter
        binding.rvOptions.isNestedScrollingEnabled = false
        // 使用自定义的 LinearLayoutManager 来禁用 RecyclerView 滚动
        binding.rvOptions.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        // 配置题干WebView
        binding.htmlView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = false
            useWideViewPort = false
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding.htmlView.isVerticalScrollBarEnabled = false

        // 添加JavaScript接口
        binding.htmlView.addJavascriptInterface(SingleChoiceHeightBridge(this), "AndroidBridge")
        // The stem WebView's client gets code 1, and the correct-answer WebView's client gets code
        // 0.
        binding.htmlView.webViewClient = PageFinishedClient(this, 1)

        // 初始化解析WebView
        binding.tvRichEditorAnalysis.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = false
            useWideViewPort = false
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding.tvRichEditorAnalysis.isVerticalScrollBarEnabled = false

        // 操作按钮：根据模式提交答案或重新作答
        binding.layoutBottom.btnSubmit.setOnClickListener(SingleChoiceClickListener(this, 0))
        // 答题引导按钮：只有guide非空时才显示并可点击
        val hasGuide = !questionResponse?.guide.isNullOrEmpty()
        binding.layoutBottom.ivGuide.visibility = if (hasGuide) View.VISIBLE else View.GONE
        if (hasGuide) {
            binding.layoutBottom.ivGuide.setOnClickListener(SingleChoiceClickListener(this, 1))
        }
        // 答题记录
        binding.layoutBottom.llAnswerRecord.setOnClickListener(SingleChoiceClickListener(this, 2))

        // 加载答题记录（次数、正确率）
        mViewModel.requestStudentAnswerRecordList(1, questionId.toLongOrNull() ?:0)
        // 仅在传入了题目数据时直接渲染
        questionResponse?.let { renderQuestion(it) }
        // 延迟调整WebView高度
        binding.tvRichEditorAnalysis.postDelayed({
            if (showingResult) {
                adjustWebViewHeight(binding.tvRichEditorAnalysis)
            } else {
                adjustWebViewAfterContentLoad(binding.htmlView)
            }
        }, 500)
    }

    /**
     * Focus is recorded before any load is attempted, because loadPendingHtml checks it. Since
     * pendingHtml is cleared after a load, later focus gains do nothing unless renderQuestion has
     * stored a new page.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hasWindowFocus = hasFocus
        if (hasFocus) {
            loadPendingHtml()
        }
    }

    /**
     * The stem is loaded for every mode. The option list and the answer views then depend on mode:
     * 0 resets to unanswered, and 1 builds the correct-answer view and shows the user's answer.
     * Other mode values only load the stem.
     */
    fun renderQuestion(question: QuestionResponse) {
        // 已提交的题目直接切换到答案显示模式
        if(showResult) {
            mode = 1
            showResult = false
        }

        // A null content gives an empty body.
        val htmlContent = question.content ?: ""

        // 构造完整的HTML文档，集成KaTeX渲染
        val fullHtml = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="utf-8" />
                <meta name="viewport" content="width=device-width, initial-scale=1.0" />

                <!-- KaTeX CSS -->
                <link rel="stylesheet" href="file:///android_asset/katex/katex.min.css">

                <style>
                    body {
                        font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;
                        font-size: 16px;
                        line-height: 1.6;
                        color: #333333;
                        margin: 16px;
                        word-wrap: break-word;
                    }
                    table { border-collapse: collapse; width: 100%; margin: 16px 0; background: #fff; color: #000000; }
                    table, th, td { border: 1px solid #00000022; }
                    th, td { padding: 8px 12px; vertical-align: middle; text-align: left; color: #000000; }
                    img { max-width: 100%; height: auto; display: block; margin: 8px auto; border-radius: 4px; }
                    pre { background: #f8f8f8; border: 1px solid #e1e1e1; padding: 12px; overflow-x:auto; font-family: monospace; }
                    code { background: #f8f8f8; padding: 2px 4px; border-radius: 3px; font-family: monospace; }
                    blockquote { border-left:4px solid #ddd; margin:16px 0; padding-left:16px; color:#666; }
                    .math { text-align:center; margin:16px 0; }
                    .token.comment { color: #6a9955; }
                    .token.string { color: #ce9178; }
                    .token.keyword { color: #569cd6; }
                    .token.number { color: #b5cea8; }
                    
                    /* ↓ 新增公式字体控制 ↓ */
                    .katex { font-size: 0.9em; }
                    .mjx-container { font-size: 0.9em !important; }     
                </style>

                <!-- 本地 KaTeX JS -->
                <script src="file:///android_asset/katex/katex.min.js"></script>

                <!-- MathJax3 配置（备用方案） -->
                <script>
                    window.MathJax = {
                        tex: {
                            inlineMath: [['${'$'}', '${'$'}'], ['\\(', '\\)']],
                            displayMath: [['${'$'}${'$'}', '${'$'}${'$'}'], ['\\[', '\\]']],
                            processEscapes: true,
                            packages: {'[+]': ['base', 'ams', 'noerrors', 'noundefined', 'autoload', 'mhchem']}
                        },
                        svg: { fontCache: 'global' }
                    };
                </script>
                <script async src="https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js"></script>

                <script>
                    // 简单代码高亮
                    function highlightCode() {
                        const codeBlocks = document.querySelectorAll('pre code');
                        codeBlocks.forEach(block => {
                            let html = block.innerHTML;
                            html = html.replace(/(\/\/.*${'$'})|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, (m, c, q, s, k) => {
                                const type = c ? 'comment' : q ? 'string' : k ? 'keyword' : 'number';
                                return '<span class="token ' + type + '">' + m + '</span>';
                            });
                            block.innerHTML = html;
                        });
                    }

                    // 优先用 KaTeX 渲染，失败则回退 MathJax
                    function renderFormulas() {
                        const formulaElements = document.querySelectorAll('span[data-w-e-type="formula"]');
                        formulaElements.forEach(element => {
                            const formulaValue = element.getAttribute('data-value') || element.textContent || '';
                            try {
                                katex.render(formulaValue, element, {
                                    throwOnError: false,
                                    displayMode: element.getAttribute('data-w-e-is-inline') !== "true"
                                });
                                console.log("KaTeX rendered:", formulaValue);
                            } catch (err) {
                                console.warn("KaTeX failed, fallback to MathJax:", formulaValue, err);
                                element.innerHTML = '${'$'}' + formulaValue + '${'$'}';
                            }
                        });

                        // 回退用 MathJax 再 typeset
                        if (window.MathJax && window.MathJax.typesetPromise) {
                            MathJax.typesetPromise();
                        }
                    }

                    document.addEventListener('DOMContentLoaded', function() {
                        highlightCode();
                        renderFormulas();
                    });
                </script>
            </head>
            <body>
               <div> <!-- CONTENT_PLACEHOLDER --> </div>
            </body>
            </html>
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", htmlContent)

        // 保存fullHtml，等待窗口获得焦点
        pendingHtml = fullHtml
        // The page loads right away if the window already has focus. Otherwise it waits in
        // pendingHtml for onWindowFocusChanged(true).
        loadPendingHtml()
        // These parsed options feed the mode 1 branch. The mode 0 branch parses questionResponse's
        // answer again.
        val options = parseOptions(question.answer)

        when (mode) {
            // 未作答
            0 -> {
                // Mode 0 starts from a blank answer, hides the analysis, and gives the adapter an
                // empty selection with selectable off.
                userAnswer = ""
                selectedAnswers.clear()
                showingResult = false
                binding.layoutBottom.btnSubmit.text = "提交答案"
                binding.llAnalysis.visibility = View.GONE
                adapter.updateOptions("", parseOptions(questionResponse?.answer))
                adapter.selectable = false
            }

            // 已作答
            1 -> {
                // In mode 1 the submit button is relabelled, and the adapter gets the user's
                // answer with selectable on.
                showingResult = true
                binding.layoutBottom.btnSubmit.text = "重新作答"

                // 过滤出正确答案
                val correctAnswers = options.filter { it.correct }

                // 清空容器内所有视图，避免重复
                val container = binding.llCorrectAnswersContainer
                // Without this, each mode 1 render would stack another WebView in the container.
                container.removeAllViews()

                // 创建WebView显示正确答案
                val correctAnswersWebView = WebView(this@SingleChoiceQuestionActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        builtInZoomControls = false
                        displayZoomControls = false
                        setSupportZoom(false)
                        // 允许加载本地资源
                        allowFileAccess = true
                        allowContentAccess = true
                        // 文件URL不可跨源访问，允许混合内容
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false
                        mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                    setBackgroundColor(Color.TRANSPARENT)
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false

                    // 添加JavaScript接口
                    addJavascriptInterface(WebViewHeightBridge(this), "AndroidBridge")
                    webViewClient = PageFinishedClient(this@SingleChoiceQuestionActivity, 0)
                }

                // 拼接正确答案
                val correctAnswerContent = correctAnswers.mapNotNull { answer ->
                    val index = options.indexOf(answer)
                    if (index >= 0) {
                        val letter = ('A' + index).toString()
                        // 为每个答案选项添加对应的字母标识
                        "<div style='margin-bottom: 6px; display: flex; align-items: center;'><span style='color: #1c342f; font-weight: bold; margin-right: 6px; flex-shrink: 0; line-height: 1.6;'>${letter}.</span><div style='flex: 1; line-height: 1.6; word-break: break-word; overflow-wrap: anywhere;'>${answer.content}</div></div>"
                    } else null
                }.joinToString("")

                // This uses the same page template as the stem, with the lettered rows inserted in
                // place of the placeholder.
                val correctAnswersHtml = """
                    <!DOCTYPE html>
                    <html>
                    <head>
                        <meta charset="utf-8" />
                        <meta name="viewport" content="width=device-width, initial-scale=1.0" />

                        <!-- KaTeX CSS -->
                        <link rel="stylesheet" href="file:///android_asset/katex/katex.min.css">

                        <style>
                            body {
                                font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;
                                font-size: 16px;
                                line-height: 1.6;
                                color: #333333;
                                margin: 16px;
                                word-wrap: break-word;
                            }
                            table { border-collapse: collapse; width: 100%; margin: 16px 0; background: #fff; color: #000000; }
                            table, th, td { border: 1px solid #00000022; }
                            th, td { padding: 8px 12px; vertical-align: middle; text-align: left; color: #000000; }
                            img { max-width: 100%; height: auto; display: block; margin: 8px auto; border-radius: 4px; }
                            pre { background: #f8f8f8; border: 1px solid #e1e1e1; padding: 12px; overflow-x:auto; font-family: monospace; }
                            code { background: #f8f8f8; padding: 2px 4px; border-radius: 3px; font-family: monospace; }
                            blockquote { border-left:4px solid #ddd; margin:16px 0; padding-left:16px; color:#666; }
                            .math { text-align:center; margin:16px 0; }
                            .token.comment { color: #6a9955; }
                            .token.string { color: #ce9178; }
                            .token.keyword { color: #569cd6; }
                            .token.number { color: #b5cea8; }
                            
                            /* ↓ 新增公式字体控制 ↓ */
                            .katex { font-size: 0.9em; }
                            .mjx-container { font-size: 0.9em !important; }     
                        </style>

                        <!-- 本地 KaTeX JS -->
                        <script src="file:///android_asset/katex/katex.min.js"></script>

                        <!-- MathJax3 配置（备用方案） -->
                        <script>
                            window.MathJax = {
                                tex: {
                                    inlineMath: [['${'$'}', '${'$'}'], ['\\(', '\\)']],
                                    displayMath: [['${'$'}${'$'}', '${'$'}${'$'}'], ['\\[', '\\]']],
                                    processEscapes: true,
                                    packages: {'[+]': ['base', 'ams', 'noerrors', 'noundefined', 'autoload', 'mhchem']}
                                },
                                svg: { fontCache: 'global' }
                            };
                        </script>
                        <script async src="https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js"></script>

                        <script>
                            // 简单代码高亮
                            function highlightCode() {
                                const codeBlocks = document.querySelectorAll('pre code');
                                codeBlocks.forEach(block => {
                                    let html = block.innerHTML;
                                    html = html.replace(/(\/\/.*${'$'})|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, (m, c, q, s, k) => {
                                        const type = c ? 'comment' : q ? 'string' : k ? 'keyword' : 'number';
                                        return '<span class="token ' + type + '">' + m + '</span>';
                                    });
                                    block.innerHTML = html;
                                });
                            }

                            // 优先用 KaTeX 渲染，失败则回退 MathJax
                            function renderFormulas() {
                                const formulaElements = document.querySelectorAll('span[data-w-e-type="formula"]');
                                formulaElements.forEach(element => {
                                    const formulaValue = element.getAttribute('data-value') || element.textContent || '';
                                    try {
                                        katex.render(formulaValue, element, {
                                            throwOnError: false,
                                            displayMode: element.getAttribute('data-w-e-is-inline') !== "true"
                                        });
                                        console.log("KaTeX rendered:", formulaValue);
                                    } catch (err) {
                                        console.warn("KaTeX failed, fallback to MathJax:", formulaValue, err);
                                        element.innerHTML = '${'$'}' + formulaValue + '${'$'}';
                                    }
                                });

                                // 回退用 MathJax 再 typeset
                                if (window.MathJax && window.MathJax.typesetPromise) {
                                    MathJax.typesetPromise();
                                }
                            }

                            document.addEventListener('DOMContentLoaded', function() {
                                highlightCode();
                                renderFormulas();
                            });
                        </script>
                    </head>
                    <body>
                       <div> <!-- CONTENT_PLACEHOLDER --> </div>
                    </body>
                    </html>
                """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", correctAnswerContent)

                // The view is attached first. The load is posted, so it runs on a later turn of
                // the main message queue, after the view has been added.
                container.addView(correctAnswersWebView)
                correctAnswersWebView.post {
                    correctAnswersWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        correctAnswersHtml,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
                // The guide HTML is loaded as is, without the formula template. A null guide loads
                // an empty page.
                binding.tvRichEditorAnalysis.post {
                    binding.tvRichEditorAnalysis.loadDataWithBaseURL(
                        "file:///android_asset/",
                        question.guide ?: "",
                        "text/html",
                        "utf-8",
                        null
                    )
                }

                // 显示用户答案与正确答案
                val selectedFinal = if (isMultipleChoice) selectedAnswers.joinToString(",") else userAnswer
                adapter.updateOptions(selectedFinal, options)
                adapter.selectable = true
                binding.llAnalysis.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns early when nothing is pending or when the window lacks focus. In the second case the
     * page stays pending.
     */
    private fun loadPendingHtml() {
        val html = pendingHtml ?: return

        if (!hasWindowFocus) {
            return
        }

        // 使用loadDataWithBaseURL替代loadData，确保本地资源能正确加载
        binding.htmlView.loadDataWithBaseURL("file:///android_asset/",html,"text/html","utf-8",null)
        // 延迟测量高度
        binding.htmlView.postDelayed({
            // The resize work is queued 120 ms after the load, and adjustWebViewHeight then waits
            // 80 ms more. That puts QuestionViewTask about 200 ms after the load call.
            adjustWebViewAfterContentLoad(binding.htmlView)
        }, 120)

        // 清空待加载的html
        pendingHtml = null
    }

    /** 量取WebView内容高度并调整其高度 */
    private fun adjustWebViewHeight(webView: WebView) {
        // QuestionViewTask receives the WebView and this activity, with 3 as both numeric
        // arguments, and is queued on the WebView itself.
        webView.postDelayed(QuestionViewTask(webView, 3, this, 3), 80)
    }

    /**
     * Only forwards to adjustWebViewHeight, so both names result in the same delayed task.
     */
    private fun adjustWebViewAfterContentLoad(webView: WebView) {
        adjustWebViewHeight(webView)
    }

    /**
     * There are three paths. A null or empty input builds options from the children's contents. A
     * JSON array is mapped element by element, and a bad element becomes a blank option at its
     * index. Any other failure, such as text that is not an array, falls back to the children. For
     * example, [{"content":"x","correct":true},{"content":"y"}] gives (x, true, option_0) and (y,
     * false, option_1).
     */
    fun parseOptions(options: String?): MutableList<AnswerOption> {
        return try {
            if (options.isNullOrEmpty()) {
                // In this path every option is marked incorrect and gets the id option_<index>.
                extractContents(questionResponse?.children).mapIndexed { index, content ->
                    AnswerOption(content = content, correct = false, id = "option_$index")
                }.toMutableList()
            } else {
                val gson = Gson()
                // asJsonArray throws when the top-level JSON is not an array. The outer catch then
                // switches to the children fallback.
                val jsonArray = JsonParser().parse(options).asJsonArray

                jsonArray.mapIndexed { index, jsonElement ->
                    try {
                        val jsonObject = jsonElement.asJsonObject
                        // A missing or JSON-null field gives its default. A non-primitive value
                        // makes asString throw, and the inner catch then yields a blank option.
                        val content = if (jsonObject.has("content") && !jsonObject.get("content").isJsonNull) {
                            jsonObject.get("content").asString
                        } else ""

                        val isCorrect = if (jsonObject.has("correct") && !jsonObject.get("correct").isJsonNull) {
                            // In Gson, asBoolean on a string primitive is true only for the text
                            // "true", ignoring case. Any other string gives false.
                            jsonObject.get("correct").asBoolean
                        } else false

                        // When no id is given, it falls back to option_<index>, matching the id
                        // pattern used by the children fallback.
                        val id = if (jsonObject.has("id") && !jsonObject.get("id").isJsonNull) {
                            jsonObject.get("id").asString
                        } else "option_$index"

                        AnswerOption(
                            content = content,
                            correct = isCorrect,
                            id = id
                        )
                    } catch (e: Exception) {
                        // One bad element does not abort the list. Its slot keeps its index, so
                        // the letters of the remaining options are unchanged.
                        e.printStackTrace()
                        // 如果解析失败，返回默认选项
                        AnswerOption(content = "", correct = false, id = "option_$index")
                    }
                }.toMutableList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The same children-based list as the empty-input path, used when the whole input
            // cannot be read as an array.
            extractContents(questionResponse?.children).mapIndexed { index, content ->
                AnswerOption(content = content, correct = false, id = "option_$index")
            }.toMutableList()
        }
    }

    companion object {
        /**
         * The starting mode, meaning unanswered, unless initView switches it to 1.
         */
        const val DEFAULT_MODE = 0

        /**
         * A null list gives an empty list, and a child with null content gives an empty string, so
         * the result has one entry per child in order.
         */
        fun extractContents(list: List<QuestionResponse>?): List<String> =
            list?.map { it.content ?: "" } ?: emptyList()
    }
}
