/*
 * Shows one fill-in-the-blank question and either collects the student's answers or shows a result
 * view with the reference answers and the analysis. initView reads the question JSON, any earlier
 * answers and the display flags from the intent, then sets viewState, which renderQuestion uses to
 * choose between answering mode and result mode. The question body, the reference answers and the
 * analysis are each loaded into a WebView as a full HTML page that carries local KaTeX, a MathJax
 * fallback and a small code highlighter. userAnswers, correctAnswers, viewState and the adapter
 * are shared state between this class and the helper listener and callback objects it creates.
 */
package com.fenmelia.school.student.ui.bookself.read.answer

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.just.agentweb.AgentWebView
import app.ui.listeners.ScreenInitializer
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ActivityFillBlankQuestionBinding
import com.fenmelia.school.student.ui.adapter.FillBlankAdapter
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel
import toolbar.ToolbarHelper
import k1.HtmlFormatter

/**
 * 填空题做题页面
 */
class FillBlankQuestionActivity : BaseActivity<QuestionViewModel, ActivityFillBlankQuestionBinding>() {

    @JvmField var viewState = unsetState

    /**
     * Parsed from the "questionData" extra. It stays null when that extra is missing, and then
     * renderQuestion is never called.
     */
    @JvmField var question: QuestionResponse? = null

    /**
     * Read from the "questionId" extra. It is turned into a Long only when the answer-record list
     * is requested, and a non-numeric id falls back to 0.
     */
    @JvmField var questionId: String = ""
    /**
     * Set from the "showResult" extra, and also forced to true when a valid "userAnswer" extra is
     * parsed. It only matters because it sets viewState to 1 before the first render.
     */
    private var showResult: Boolean = false
    /**
     * Exposed as a plain public field. No code in this class reads or writes it.
     */
    @JvmField var answerFlag: Boolean = false

    /**
     * Taken from the binding in initView. It stays nullable, so every use below goes through a
     * safe call.
     */
    private var analysisWebView: AgentWebView? = null
    /**
     * One entry per blank, in the same order as the blanks. renderQuestion replaces it with a list
     * of empty strings whenever its size differs from the blank count.
     */
    @JvmField var userAnswers = ArrayList<String>()
    /**
     * Reference answer text per blank, filled by renderQuestion from the question's answer JSON.
     * It is handed to the adapter only in result mode.
     */
    @JvmField var correctAnswers: List<String> = emptyList()

    /**
     * Built the first time it is accessed, which is when initView attaches it to the RecyclerView.
     * The same instance is reused on every later render.
     */
    private val adapter: FillBlankAdapter by lazy {
        // The cast throws if the object returned by ScreenInitializer is not a FillBlankAdapter.
        ScreenInitializer(4, this).invoke() as FillBlankAdapter
    }
    /**
     * unsetState and parseContentList live here so they need no activity instance.
     */
    companion object {
        const val unsetState = 0

        /**
         * 解析JSON数组，提取每个对象的content字段
         */
        fun parseContentList(json: String): List<String> {
            // The outer try catches input that is not a JSON array, such as a plain string or an
            // object, and returns an empty list. That case is therefore treated the same as having
            // no blanks at all.
            return try {
                // An empty string is not valid JSON, so this returns early instead of letting the
                // parser throw.
                if (json.isEmpty()) return emptyList()
                // Any parse failure, or a top-level value that is not an array, throws here and
                // ends up in the outer catch.
                val jsonArray = JsonParser().parse(json).asJsonArray
                val result = mutableListOf<String>()
                // Exactly one result entry is added per array element, success or not. Index i of
                // the result always lines up with blank i. For example,
                // [{"content":"3"},{"content":null},{}] gives ["3","",""].
                for (i in 0 until jsonArray.size()) {
                    try {
                        // An element that is not an object throws here. The inner catch then adds
                        // an empty string so the blank count does not shrink.
                        val jsonObject = jsonArray[i].asJsonObject
                        val contentValue = jsonObject.get("content")
                        // 检查 content 是否存在且不为 null
                        val contentText = when {
                            // asString also throws when content is itself an object or an array.
                            // That case is caught below and becomes "".
                            contentValue != null && !contentValue.isJsonNull -> contentValue.asString
                            else -> ""
                        }
                        // 确保不添加 null 值
                        result.add(contentText ?: "")
                    } catch (e: Exception) {
                        // Failures are only printed; nothing is reported to the user.
                        e.printStackTrace()
                        // 如果解析单个元素失败，添加空字符串
                        result.add("")
                    }
                }
                // The number of elements returned here is what renderQuestion uses as the blank
                // count.
                result
            } catch (e: Exception) {
                e.printStackTrace()
                // A malformed answer JSON gives zero blanks instead of crashing the screen.
                emptyList()
            }
        }
    }

    /**
     * Both observers hand the emitted value to a FillBlankCallback built for this activity. The
     * only difference between them is the number passed with it, 1 or 2.
     */
    override fun createObserver() {
        // apply makes the view model's LiveData members reachable without qualifying them.
        mViewModel.apply {
            // 提交后显示标准答案和解析
            recordCreateEvent.observe(this@FillBlankQuestionActivity) {
                // Receives values from recordCreateEvent.
                FillBlankCallback(this@FillBlankQuestionActivity, 1).invoke(it)
            }

            recordListEvent.observe(this@FillBlankQuestionActivity) {
                // Receives values from recordListEvent. The request for that list is started near
                // the end of initView.
                FillBlankCallback(this@FillBlankQuestionActivity, 2).invoke(it)
            }
        }
    }

    /**
     * The order of steps matters here. The question and the flags are read first, then viewState
     * is settled, and only then is renderQuestion called, because renderQuestion reads viewState
     * and userAnswers and needs the adapter to be attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 从传入的数据中获取题目ID
        questionId = intent.getStringExtra("questionId") ?: ""
        // 是否为作答记录查看模式
        showResult = intent.getBooleanExtra("showResult", false)
        
        // 从传入的JSON数据中解析试题实体
        val questionDataJson = intent.getStringExtra("questionData")
        // With no question data, question stays null. The guide button is then hidden, and the
        // render step below is skipped.
        if (!questionDataJson.isNullOrEmpty()) {
            try {
                val gson = Gson()
                // Gson maps the JSON fields onto QuestionResponse by name.
                question = gson.fromJson(questionDataJson, QuestionResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("题目数据解析失败")
                // finish only schedules the activity to close, so the return is needed to stop the
                // rest of the setup from running on a half-initialised screen.
                finish()
                return
            }
        }

        // 初始化 DataBinding
        mDatabind.viewModel = mViewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        mDatabind.lifecycleOwner = this


        val toolbar = mDatabind.toolbar.toolbar
        // The left toolbar action closes the screen.
        ToolbarHelper.setupToolbar(toolbar, "填空题", onLeft = {
            finish()
        })
        // 根据传入参数隐藏底部的按钮区域，并进入结果视图
        if (intent.getBooleanExtra("hideBottom", false)) {
            // With the bottom area gone, the submit, guide and record controls can no longer be
            // reached. Their listeners below are still attached.
            mDatabind.layoutBottom.root.visibility = android.view.View.GONE

            // Sets result mode directly, separately from showResult. Either flag is enough to
            // reach result mode.
            viewState = 1
        }
        // 若传入了用户答案，用其预填充，并强制进入结果视图
        val userAnswerJson = intent.getStringExtra("userAnswer")
        // Expected to be a JSON array of strings, one per blank, for example ["<p>3</p>","x"].
        // Each entry is passed through HtmlFormatter.stripHtml before it is stored.
        if (!userAnswerJson.isNullOrEmpty()) {
            try {
                val gson = Gson()
                // A malformed value throws and is caught below. In that case userAnswers stays
                // empty and showResult keeps its value from the intent.
                val parsed = gson.fromJson(userAnswerJson, Array<String>::class.java).toMutableList()
                // 解码用户答案
                val decodedAnswers = ArrayList<String>(parsed.size)
                parsed.forEach { answer ->
                    decodedAnswers.add(HtmlFormatter.stripHtml(answer))
                }
                // Replacing the list keeps the prefilled answers only if their count matches the
                // blank count. Otherwise renderQuestion resets the list to empty strings.
                userAnswers = ArrayList(decodedAnswers)
                // 强制进入结果视图
                showResult = true
            } catch (e: Exception) {
                // A parse failure is logged only. The screen continues without prefilled answers.
                e.printStackTrace()
            }
        }
        // The adapter must be attached here, before renderQuestion calls setBlanks on it.
        mDatabind.rvFillBlanks.layoutManager = LinearLayoutManager(this)
        // This line is the first access to adapter, so this is where the lazy initialiser runs.
        mDatabind.rvFillBlanks.adapter = adapter
        
        // 初始化WebView用于显示题目内容
        WebViewHelper.setupSettings(mDatabind.wvQuestionContent, true, true, false, false).apply {
            // 禁用缩放
            builtInZoomControls = false
            // The apply block runs on the object returned by WebViewHelper.setupSettings and
            // changes zoom, file access and mixed-content settings on it.
            displayZoomControls = false
            setSupportZoom(false)
            // 允许加载file:///android_asset/下的所有文件
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        
        // 初始化解析WebView
        analysisWebView = mDatabind.tvRichEditorAnalysis
        // Unlike the answer WebView built in renderQuestion, this one keeps overview mode and the
        // wide viewport off. The text is then shown at the font size the page's CSS sets.
        analysisWebView?.settings?.apply {
            // JavaScript must be on for the KaTeX, MathJax and highlighting scripts in the
            // injected page to run.
            javaScriptEnabled = true
            domStorageEnabled = true
            // 不让WebView自动缩放内容，使用我们设置的字体大小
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



        // 设置按钮点击事件
        // 根据 viewState 提交答案或重新作答
        mDatabind.layoutBottom.btnSubmit.setOnClickListener(FillBlankClickListener(this, 0))

        // 如果提示为空，隐藏提示按钮
        val guide = question?.guide
        if (guide != null && guide.isNotEmpty()) {
            mDatabind.layoutBottom.ivGuide.visibility = android.view.View.VISIBLE

            // Listener selector 1 is attached only when there is a non-empty guide.
            mDatabind.layoutBottom.ivGuide.setOnClickListener(FillBlankClickListener(this, 1))
        } else {
            mDatabind.layoutBottom.ivGuide.visibility = android.view.View.GONE
        }

        // 答题记录按钮点击事件
        mDatabind.layoutBottom.llAnswerRecord.setOnClickListener(FillBlankClickListener(this, 2))

        // Requests page 1 of this question's answer records. A questionId that is not numeric,
        // such as "abc", is sent as 0. The results come back through recordListEvent.
        mViewModel.requestStudentAnswerRecordList(1, questionId.toLongOrNull()?: 0L)
        // Placeholder count shown until the record list arrives.
        mDatabind.layoutBottom.tvRecordSummary.setText("次数 0 ")


        // 如果是有结果视图，设置初始状态为显示结果
        if (showResult) {
            // Must run before renderQuestion, which decides between answering and result mode from
            // viewState.
            viewState = 1
        }

        // 初始化UI
        question?.let { renderQuestion(it) }
        
        // 延迟处理JavaScript渲染LaTeX公式
        mDatabind.tvRichEditorAnalysis.postDelayed({
            // renderFormulas is defined by the page that renderQuestion loads into this view only
            // when there is a non-empty analysis in result mode. That page also calls it on
            // DOMContentLoaded, and this delayed call runs it once more after 500 ms.
            mDatabind.tvRichEditorAnalysis.evaluateJavascript("renderFormulas()", null)
        }, 500L)
    }

    /**
     * Loads the question body into its WebView and derives the blank count from the answer JSON.
     * It sizes userAnswers to that count and then configures the adapter, the button text and the
     * analysis area for the current viewState. In result mode it also rebuilds the
     * reference-answer WebView and loads the analysis HTML. It can be called again, and each call
     * clears the answer container before adding a new view.
     */
    fun renderQuestion(bean: QuestionResponse) {
        // A null body gives an empty page rather than an error.
        val contentHtml = bean.content ?: ""
        // The template's script numbers each span[data-w-e-type="formula"] and renders it with
        // KaTeX, using data-value or else the text content. Display mode is used unless
        // data-w-e-is-inline is "true". If KaTeX throws, the formula is wrapped in $...$, and
        // MathJax typesets it if it loaded from the CDN. replace drops the raw HTML into the
        // placeholder div as-is.
        val completeHtml = """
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
                            inlineMath: [['$', '$'], ['\\(', '\\)']],
                            displayMath: [['$$', '$$'], ['\\[', '\\]']],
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
                            html = html.replace(/(\/\/.*$)|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, (m, c, q, s, k) => {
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
                                element.innerHTML = '$' + formulaValue + '$';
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
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", contentHtml)

        // 加载HTML到WebView
        mDatabind.wvQuestionContent.loadDataWithBaseURL(
            "file:///android_asset/",
            completeHtml,
            "text/html",
            "utf-8",
            null
        )

        // 解析题目中的填空数量
        val blankCount = parseContentList(bean.answer ?: "").size

        // 解析标准答案
        val correctAnswerHtml = question?.answer ?: ""

        // bean.answer and question?.answer are the same data when called from initView, so the
        // blank count and correctAnswers.size match there.
        correctAnswers = parseContentList(correctAnswerHtml)

        // 确保userAnswers有正确的大小
        if (userAnswers.size != blankCount) {
            // Resets every blank to an empty string. For example, 3 blanks with 2 prefilled
            // answers gives ["","",""].
            userAnswers = ArrayList<String>(blankCount).apply {
                for (i in 0 until blankCount) {
                    add("")
                }
            }
        }

        // Answering mode applies only while viewState equals unsetState (0). Any other value,
        // whether set by hideBottom, showResult or a helper writing the field, falls through to
        // result mode.
        if (viewState == 0) {
            // 用户作答状态
            mDatabind.layoutBottom.btnSubmit.text = "提交答案"
            // The analysis and reference answers stay hidden while the student is answering.
            mDatabind.llAnalysis.visibility = android.view.View.GONE
            
            // 初始化适配器
            adapter.setBlanks(blankCount, userAnswers)
            // No answers and a false flag are passed in answering mode.
            adapter.setCorrectAnswers(emptyList(), false)
        } else {
            // 重新作答状态或查看结果状态
            mDatabind.layoutBottom.btnSubmit.text = "重新作答"
            // The analysis section is shown only in result mode.
            mDatabind.llAnalysis.visibility = android.view.View.VISIBLE

            adapter.setBlanks(blankCount, userAnswers)
            adapter.setCorrectAnswers(correctAnswers, true) // 显示正确答案
            
            // 渲染参考答案
            val container = mDatabind.llCorrectAnswersContainer
            // Clearing first keeps repeated renders from stacking several answer WebViews in the
            // container.
            container.removeAllViews()
            
            val answerHtml = question?.answer ?: ""
            // This parses the same JSON as correctAnswers, so the numbered list below has one row
            // per blank.
            val answerList = parseContentList(answerHtml)
            
            // 将参考答案渲染为单个 WebView
            val answerWebView = AgentWebView(this).apply {
                // Full width with wrap-content height, so the container grows with the rendered
                // answers.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Unlike the analysis WebView, this one turns overview mode and the wide
                    // viewport on.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    // 禁用缩放
                    builtInZoomControls = false
                    displayZoomControls = false
                    setSupportZoom(false)
                    // 允许加载file:///android_asset/下的所有文件
                    allowFileAccess = true
                    allowContentAccess = true
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                // The transparent background lets the container's background show through.
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }

            // Builds one flex row per answer, with a 1-based number label. For example,
            // ["3","x+1"] becomes a "1." row showing 3 and a "2." row showing x+1. An empty list
            // gives an empty page body.
            val answerHtmlContent = buildString {
                answerList.forEachIndexed { index, item ->
                    append("<div style='margin-bottom: 6px; display: flex; align-items: baseline; line-height: 0.4;'>")
                    append("<span style='color: #1c342f; font-weight: bold; margin-right: 6px; flex-shrink: 0;'>${index + 1}.</span>")
                    // Each item is inserted as raw HTML, so formula spans in the answers are
                    // picked up by renderFormulas.
                    append("<div style='flex: 1;'>$item</div>")
                    append("</div>")
                }
            }

            // Same template as the question page, so formulas in the answers use the same
            // KaTeX-then-MathJax path when the page's DOMContentLoaded fires.
            val answerHtmlFull = """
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
                                inlineMath: [['$', '$'], ['\\(', '\\)']],
                                displayMath: [['$$', '$$'], ['\\[', '\\]']],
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
                                html = html.replace(/(\/\/.*$)|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, (m, c, q, s, k) => {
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
                                    element.innerHTML = '$' + formulaValue + '$';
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
            """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", answerHtmlContent)

            // 加载HTML到WebView
            answerWebView.loadDataWithBaseURL(
                "file:///android_asset/",
                answerHtmlFull,
                "text/html",
                "utf-8",
                null
            )

            // Added only after loading has started. The WebView then lays out inside the container
            // as its content arrives.
            container.addView(answerWebView)
            
            // 渲染解析WebView
            val analysisHtml = bean.analysis ?: ""
            // When there is no analysis, nothing is loaded into the analysis WebView, and it keeps
            // whatever it showed before.
            if (analysisHtml.isNotEmpty()) {
                // Same template again, with the analysis HTML in the placeholder. This is the page
                // that defines the renderFormulas function that initView calls after its delay.
                val completeAnalysisHtml = """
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
                                    inlineMath: [['$', '$'], ['\\(', '\\)']],
                                    displayMath: [['$$', '$$'], ['\\[', '\\]']],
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
                                    html = html.replace(/(\/\/.*$)|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, (m, c, q, s, k) => {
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
                                        element.innerHTML = '$' + formulaValue + '$';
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
                """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", analysisHtml)

                // 加载HTML到WebView
                analysisWebView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)

                analysisWebView?.loadDataWithBaseURL(
                    "file:///android_asset/",
                    completeAnalysisHtml,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }
}
