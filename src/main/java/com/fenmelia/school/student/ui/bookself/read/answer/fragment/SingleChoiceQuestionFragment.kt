/*
 * Shows one choice question from a QuestionResponse: the stem, the options and, once revealed, the
 * correct options and the analysis. Each of these text parts is rendered as an HTML page in a
 * WebView that draws its formulas with KaTeX. The selection lives in selectedAnswer for single
 * choice and in selectedAnswers for multiple choice (question type 2), and getUserAnswer turns it
 * into an id string such as "3" or "3,5". restoreAnswer and reset change that state and then call
 * bindQuestion again, while setUserAnswer only refreshes the option rows on screen. bindQuestion
 * picks a hidden or a revealed layout from the inherited viewMode and state values, and its
 * options come from parseOptions, which reads the answer JSON or falls back to the child
 * questions' contents.
 */
package com.fenmelia.school.student.ui.bookself.read.answer.fragment

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonParser
import app.ui.listeners.ScreenInitializer
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.ui.bookself.read.answer.WebViewHelper
import com.fenmelia.school.student.databinding.FragmentSingleChoiceQuestionBinding
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter

import me.hgj.jetpackmvvm.ext.util.logd

/**
 * 单选题 / 多选题 Fragment
 * - 多选：允许多选，答案以逗号分隔
 */
class SingleChoiceQuestionFragment : BaseQuestionFragment<FragmentSingleChoiceQuestionBinding>() {

    /**
     * Chosen option id for a single-choice question; empty means nothing is chosen. restoreAnswer
     * and setUserAnswer also store it as the only entry of selectedAnswers.
     */
    @JvmField var selectedAnswer: String = ""
    /**
     * Chosen option ids for a multiple-choice question, kept in insertion order, which is the
     * order getUserAnswer joins them in. The list object is final, so code only clears and refills
     * it.
     */
    @JvmField val selectedAnswers = ArrayList<String>()
    @JvmField var answerRevealed = false

    // 是否为多选题
    @JvmField var isMultipleChoice = false

    /**
     * Holds a helper that needs no fragment instance.
     */
    companion object {

        /**
         * Maps child questions to their content strings in order, so the result has one entry per
         * child; a null list gives an empty list, and a null content gives an empty string.
         * parseOptions uses it as its fallback source of options.
         */
        fun extractContents(children: List<QuestionResponse>?): List<String> {
            return children?.map { it.content ?: "" } ?: emptyList()
        }
    }

    /** 选项点击经 ReadingActionListener 记录所选答案 */
    val adapter by lazy { ScreenInitializer(8, this).invoke() as ChoiceOptionAdapter }

    override fun getLayoutId(): Int = R.layout.fragment_single_choice_question

    /**
     * Must run before bindQuestion and before any answer method, because isMultipleChoice is set
     * only here. Until then it stays false, and answers are handled as single choice. Question
     * type 2 selects multiple choice; any other type, or a null question, leaves it false.
     */
    override fun initView() {
        // 初始化 isMultipleChoice
        isMultipleChoice = question?.type == 2 // type == 2 表示多选题

        // 设置选项列表
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is attached before the layout manager below replaces the first one;
        // RecyclerView keeps its adapter across a layout manager change.
        binding.rvOptions.adapter = adapter
        // 禁用RecyclerView的嵌套滚动
        binding.rvOptions.isNestedScrollingEnabled = false

        // 禁用RecyclerView自身的滚动
        // 使用自定义LinearLayoutManager来禁用滚动
        binding.rvOptions.layoutManager = object : LinearLayoutManager(requireContext()) {
            // Returning false means the RecyclerView never scrolls its own content vertically;
            // this manager replaces the plain one set a few lines above.
            override fun canScrollVertically(): Boolean = false
        }

        // 配置题目WebView
        binding.htmlView.apply {
            // setupSettings returns the WebView's settings, which are then tuned here; zoom is
            // switched off so the stem page stays at its layout width.
            val settings = WebViewHelper.setupSettings(this, true, true, true, true)
            settings.setBuiltInZoomControls(false)
            settings.setDisplayZoomControls(false)
            settings.setSupportZoom(false)
            // 允许file协议访问
            settings.setAllowFileAccess(true)
            // Content access lets the page load content URLs, and the two file-URL flags stop
            // scripts in file-based pages from reading other files or other origins.
            settings.setAllowContentAccess(true)
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
            // 允许混合内容（HTTP和HTTPS）
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
            isVerticalScrollBarEnabled = false
        }

        // 配置解析区域WebView
        binding.tvRichEditorAnalysis.apply {
            // The analysis WebView gets exactly the same settings as the stem WebView, so a change
            // to one block should be made in the other too.
            val settings = WebViewHelper.setupSettings(this, true, true, true, true)
            settings.setBuiltInZoomControls(false)
            settings.setDisplayZoomControls(false)
            settings.setSupportZoom(false)
            // 允许file协议访问
            settings.setAllowFileAccess(true)
            settings.setAllowContentAccess(true)
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
            // 允许混合内容（HTTP和HTTPS）
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
            isVerticalScrollBarEnabled = false
        }
    }

    /**
     * Renders the stem, then sets up the options and either the hidden or the revealed view. reset
     * and restoreAnswer call it again, so each step has to work on repeated runs: the
     * correct-answer container is cleared before it is refilled, and every WebView reloads its
     * whole page.
     */
    override fun bindQuestion(question: QuestionResponse) {
        // 加载题目正文
        val stem = question.content ?: ""

        // 使用完整的 HTML 模板
        val html = """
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
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", stem)

        binding.htmlView.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "utf-8",
            null
        )

        // 解析选项（从 question.answer 获取，JSON 格式）
        val options = parseOptions(question.answer)

        // viewMode 为 1 或 state 大于 1 时显示答案和解析
        if (viewMode != 1 && state <= 1) {

            // Hidden branch, taken only when viewMode is not 1 and state is at most 1, for example
            // viewMode 0 and state 1. The analysis is hidden and the options are refreshed with
            // the current answer.
            binding.llAnalysis.visibility = View.GONE
            // For multiple choice the ids are joined with commas, so ["2","4"] becomes "2,4"; for
            // single choice selectedAnswer is passed as it is.
            val userAnswer = if (isMultipleChoice) {
                selectedAnswers.joinToString(",")
            } else {
                selectedAnswer
            }
            // The options are parsed again from the fragment's stored question rather than from
            // the parameter. reset and restoreAnswer pass that same stored question, so in those
            // calls the two sources match.
            adapter.updateOptions(userAnswer,parseOptions(this.question?.answer))
            // selectable is false in this branch and true in the revealed branch below.
            adapter.selectable = false
        }else{
            // Revealed branch, for viewMode 1 or state above 1, for example viewMode 0 and state
            // 2.
            answerRevealed = true
            val userAnswer = if (isMultipleChoice) {
                selectedAnswers.joinToString(",")
            } else {
                selectedAnswer
            }

            // This uses the options parsed at the top of the method, so each option carries its
            // correct flag from the answer JSON.
            adapter.updateOptions(userAnswer, options)
            adapter.selectable = true
            // 显示分析和正确答案
            val correctAnswers = options.filter { it.correct }

            // 在llCorrectAnswersContainer中显示正确答案内容
            if (isAdded && context != null) {
                // This block runs only while the fragment is attached, because requireContext
                // would throw otherwise. When it is skipped, the container keeps whatever it held
                // before.
                val container = binding.llCorrectAnswersContainer
                // Clearing first stops repeated binds from stacking one answer WebView per call.
                container.removeAllViews()

                // 创建一个WebView来显示正确答案
                val correctAnswerContentWebView = AgentWebView(requireContext()).apply {
                    // A new WebView is built on every reveal. It fills the container's width, and
                    // its height wraps its content.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // These settings match those of the stem and analysis views but are set
                    // directly here. JavaScript has to stay on, or the highlighting and formula
                    // script never runs.
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        builtInZoomControls = false
                        displayZoomControls = false
                        setSupportZoom(false)
                        // 允许file协议访问
                        allowFileAccess = true
                        allowContentAccess = true
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false
                        // 允许混合内容（HTTP和HTTPS）
                        mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                    // The transparent background lets the container's own background show through.
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
                // Each correct option becomes a row with its letter and its content as raw HTML.
                // The letter comes from the option's position in the full list, not in the
                // filtered list: with options [wrong, right, right], indexes 1 and 2 give the rows
                // "B." and "C.".
                val correctAnswersList = correctAnswers.mapNotNull { option ->
                    val index = options.indexOf(option)
                    if (index >= 0) {
                        // Adding the index to 'A' shifts the character code, so index 0 gives "A"
                        // and index 3 gives "D".
                        val letter = ('A' + index).toString()
                        "<div style='margin-bottom: 6px; display: flex; align-items: center;'>" +
                        "<span style='color: #1c342f; font-weight: bold; margin-right: 6px; flex-shrink: 0; line-height: 1.6;'>$letter.</span>" +
                        "<div style='flex: 1; line-height: 1.6; word-break: break-word; overflow-wrap: anywhere;'>${option.content}</div>" +
                        "</div>"
                    } else null
                }.joinToString("")

                // Same template as the stem page, with the joined rows in place of the
                // placeholder. When no option is marked correct, the body holds an empty div.
                val correctAnswerHtml = """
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
                """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", correctAnswersList)

                correctAnswerContentWebView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    correctAnswerHtml,
                    "text/html",
                    "utf-8",
                    null
                )

                // The WebView is added only after its page load has started, and it becomes the
                // container's only child.
                container.addView(correctAnswerContentWebView)
            }

            // 显示解析
            binding.tvRichEditorAnalysis.apply {
                // The transparent background matches the answer WebView above.
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }
            // A null analysis renders as an empty page body.
            val analysisText = question.analysis ?: ""

            // 使用完整的 HTML 页面，通过 KaTeX 渲染公式
            val html = """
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
            """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", analysisText)

            // The analysis page is loaded on every reveal, even when the container below stays
            // hidden.
            binding.tvRichEditorAnalysis.loadDataWithBaseURL(
                "file:///android_asset/",
                html,
                "text/html",
                "utf-8",
                null
            )

            // When state is above 1, the analysis shows only if allowCheckAnswer is true. When
            // state is at most 1, this branch was reached through viewMode 1, and the analysis
            // always shows.
            if (state > 1) {
                // 根据是否允许查看答案显示/隐藏解析容器
                if (allowCheckAnswer) {
                    binding.llAnalysis.visibility = View.VISIBLE
                } else {
                    binding.llAnalysis.visibility = View.GONE
                }
            } else {
                // 否则始终显示解析容器
                binding.llAnalysis.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the answer in the same form that restoreAnswer and setUserAnswer read: "" when
     * nothing is chosen, a single id for single choice, or ids joined with commas, such as "1,3",
     * for multiple choice. The value is logged with the question id under the AnswerSave tag
     * before it is returned.
     */
    override fun getUserAnswer(): String {
        val result = if (isMultipleChoice) {
            selectedAnswers.joinToString(",")
        } else {
            selectedAnswer
        }
        "SingleChoiceQuestionFragment - getUserAnswer: questionId=${question?.id}, isMultipleChoice=$isMultipleChoice, selectedAnswer=$selectedAnswer, selectedAnswers=$selectedAnswers, result=$result".logd("AnswerSave")
        return result
    }

    /**
     * Clears the answer and sets viewMode back to 0. The UI steps are skipped when hasBinding is
     * false, and then only the fields are reset.
     */
    override fun reset() {
        viewMode = 0
        selectedAnswer = ""
        selectedAnswers.clear()
        answerRevealed = false
        if (hasBinding()) {
            // The adapter is cleared with an empty answer before bindQuestion redraws. With state
            // at most 1 the rebind goes through the hidden branch, but with state above 1 it shows
            // the revealed view again.
            adapter.selectable = false
            adapter.updateOptions("", parseOptions(question?.answer))
            binding.llAnalysis.visibility = View.GONE
            question?.let { bindQuestion(it) }
        }
    }

    /**
     * Sets viewMode and the answer fields from a saved answer string, then rebinds the whole
     * question so the view matches them.
     */
    override fun restoreAnswer(viewMode: Int, userAnswer: String) {
        this.viewMode = viewMode
        // 单选是id字符串，多选是逗号分隔的id列表
        if (userAnswer.isNotEmpty()) {
            // 判断是否为逗号分隔的多选格式（格式：数字,数字,数字 或 数字）
            // 但要注意：单选的纯数字也可能是逗号分隔的格式，需要根据isMultipleChoice判断
            val isMultiChoiceFormat = userAnswer.matches(Regex("^\\d+(,\\d+)*$"))
            // isMultipleChoice decides how the string is parsed. For multiple choice it is split
            // on commas and empty pieces are dropped, so "2,,5" becomes ["2","5"], and
            // selectedAnswer is left as it was. For single choice the whole string, commas
            // included, is kept and also stored as the only list entry.
            if (isMultipleChoice) {
                // 多选题：使用逗号分隔的id列表
                selectedAnswers.clear()
                selectedAnswers.addAll(userAnswer.split(",").filter { it.isNotEmpty() })
            } else {
                // 单选题：使用单个id字符串
                selectedAnswer = userAnswer
                selectedAnswers.clear()
                selectedAnswers.add(selectedAnswer)
            }
        } else {
            // An empty saved answer clears both fields.
            selectedAnswer = ""
            selectedAnswers.clear()
        }
        // 在答案显示模式下，根据viewMode判断答案是否已显示
        if (viewMode == 1) {
            // Only viewMode 1 marks the answer revealed here; state is not checked.
            answerRevealed = true
        } else {
            answerRevealed = false
        }
        // Rebinding needs an attached fragment. Otherwise only the fields change, and a later
        // bindQuestion call reads them.
        if (isAdded && context != null) {
            // 更新adapter的选项显示状态
            question?.let { bindQuestion(it) }
        }
    }

    /**
     * Stores a saved answer the way restoreAnswer does, but leaves viewMode, answerRevealed and
     * the WebViews untouched and updates only the selection marks of the option rows. An empty
     * string clears both fields and returns before the adapter is touched, so the rows keep their
     * current marks.
     */
    override fun setUserAnswer(userAnswer: String) {
        "SingleChoiceQuestionFragment - setUserAnswer: questionId=${question?.id}, isMultipleChoice=$isMultipleChoice, inputAnswer=$userAnswer".logd("AnswerRestore")
        // 单选是id字符串，多选是逗号分隔的id列表
        if (userAnswer.isEmpty()) {
            selectedAnswer = ""
            selectedAnswers.clear()
            "SingleChoiceQuestionFragment - setUserAnswer: 清空答案".logd("AnswerRestore")
            return
        }

        // 判断是否为逗号分隔的多选格式（格式：数字,数字,数字 或 数字）
        val isMultiChoiceFormat = userAnswer.matches(Regex("^\\d+(,\\d+)*$"))
        if (!isMultiChoiceFormat) {
            userAnswer.length
        }

        // Same parsing rule as in restoreAnswer: "1,4" gives ["1","4"] for multiple choice, and
        // selectedAnswer "1,4" for single choice.
        if (isMultipleChoice) {
            // 多选题：使用逗号分隔的id列表
            selectedAnswers.clear()
            selectedAnswers.addAll(userAnswer.split(",").filter { it.isNotEmpty() })
        } else {
            // 单选题：使用单个id字符串
            selectedAnswer = userAnswer
            selectedAnswers.clear()
            selectedAnswers.add(selectedAnswer)
        }

        // hasBinding is checked as well, because binding.rvOptions is read below.
        if (isAdded && context != null && hasBinding()) {
            // 直接更新UI显示，不重新绑定整个WebView
            val userAnswerStr = if (isMultipleChoice) {
                selectedAnswers.joinToString(",")
            } else {
                selectedAnswer
            }

            // 更新adapter的选中状态
            adapter.selectedIds = userAnswerStr

            // 只刷新可见选项的选中状态
            for (i in 0 until adapter.options.size) {
                // findViewHolderForAdapterPosition returns null for rows that are not currently
                // laid out, so only rows on screen are redrawn here, even though the loop covers
                // every option index.
                val holder = binding.rvOptions.findViewHolderForAdapterPosition(i)
                    as? ChoiceOptionAdapter.OptionViewHolder
                if (holder != null) {
                    val option = adapter.options[i]
                    // Each holder found is redrawn by the adapter with its option, against the
                    // selectedIds just assigned.
                    adapter.updateItemSelection(holder, option)
                }
            }
        }
        "SingleChoiceQuestionFragment - setUserAnswer完成: selectedAnswer=$selectedAnswer, selectedAnswers=$selectedAnswers".logd("AnswerRestore")
    }

    /**
     * Builds the option list from the answer JSON array. Each element may carry content, correct
     * and id, and a missing or null key defaults to "", false or "option_<index>". For example,
     * [{"content":"x","correct":true},{"id":7}] gives ("x", true, "option_0") and ("", false,
     * "7").
     */
    private fun parseOptions(answerJson: String?): ArrayList<AnswerOption> {
        // 解析答案JSON，获取选项（包含correct标志）
        // answerJson 应该是 JSON 数组，如: [{"content":"选项A","correct":false},{"content":"选项B","correct":true}]
        return try {
            // A null or empty answer falls back to one option per child question, each marked not
            // correct, with the ids option_0, option_1 and so on.
            if (answerJson.isNullOrEmpty()) {
                // fallback: 如果 answer 为空，转换为 AnswerOption
                extractContents(question?.children).mapIndexedTo(ArrayList()) { index, content ->
                    AnswerOption(content, false, "option_$index")
                }
            } else {
                // 解析 JSON 字符串
                val gson = Gson()
                val parser = JsonParser()
                // asJsonArray throws when the top-level JSON is not an array, and the outer catch
                // turns that into the child-based fallback.
                val jsonArray = parser.parse(answerJson).asJsonArray

                val options = ArrayList<AnswerOption>()
                for (i in 0 until jsonArray.size()) {
                    // A bad element is replaced by an empty placeholder with the id option_<i>, so
                    // the options after it keep their positions and letters.
                    try {
                        val jsonObject = jsonArray[i].asJsonObject
                        val content = if (jsonObject.has("content") && !jsonObject.get("content").isJsonNull) {
                            // asString also accepts a JSON number or boolean and returns its text;
                            // a JSON object here throws and lands in the element catch.
                            jsonObject.get("content").asString
                        } else {
                            ""
                        }
                        val correct = if (jsonObject.has("correct") && !jsonObject.get("correct").isJsonNull) {
                            // A boolean is read directly, while other primitives are read as text
                            // and compared with "true" ignoring case: the string "true" gives
                            // true, and the number 1 gives false.
                            jsonObject.get("correct").asBoolean
                        } else {
                            false
                        }
                        val id = if (jsonObject.has("id") && !jsonObject.get("id").isJsonNull) {
                            jsonObject.get("id").asString
                        } else {
                            "option_$i"
                        }
                        options.add(AnswerOption(content, correct, id))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        options.add(AnswerOption("", false, "option_$i"))
                    }
                }
                options
            }
        } catch (e: Exception) {
            // Any failure outside the per-element catch, such as malformed JSON, returns the same
            // child-based fallback as an empty answer.
            e.printStackTrace()
            // fallback: 转换为 AnswerOption
            extractContents(question?.children).mapIndexedTo(ArrayList()) { index, content ->
                AnswerOption(content, false, "option_$index")
            }
        }
    }
}
