/*
 * Shows one fill-in-the-blank question. The question stem, and in result view the correct answers
 * and the analysis, are rendered as HTML pages in web views, while a RecyclerView adapter shows
 * one blank per correct answer. bindQuestion parses response.answer, a JSON array of objects with
 * a "content" field, into correctAnswers, resizes userAnswers to that count and picks answer mode
 * or result mode from viewMode and state. Input is kept as plain text in userAnswers:
 * getUserAnswer turns it into a JSON array of <p>-wrapped entries, and restoreAnswer and
 * setUserAnswer parse such strings back through HtmlFormatter.stripHtml. reset and restoreAnswer
 * both finish by rebinding the stored question.
 */
package com.fenmelia.school.student.ui.bookself.read.answer.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ScreenInitializer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.FragmentFillBlankQuestionBinding
import com.fenmelia.school.student.ui.adapter.FillBlankAdapter
import me.hgj.jetpackmvvm.ext.util.logd
import k1.HtmlFormatter

class FillBlankQuestionFragment : BaseQuestionFragment<FragmentFillBlankQuestionBinding>() {

    /**
     * Built on first access by invoking ScreenInitializer and casting the result; if the returned
     * object is not a FillBlankAdapter, the cast throws ClassCastException at that first access.
     * Because it is lazy, calls from reset or setUserAnswer before initView still get the same
     * instance that initView later attaches.
     */
    private val adapter: FillBlankAdapter by lazy {
        ScreenInitializer(7, this).invoke() as FillBlankAdapter
    }

    /**
     * Null until initView assigns it, so the ?. calls in bindQuestion and reset load nothing into
     * the analysis view before initView has run.
     */
    private var analysisWebView: AgentWebView? = null
    /**
     * HTML strings taken from each "content" entry of response.answer; its size is the number of
     * blanks shown and the number of slots userAnswers is resized to.
     */
    private var correctAnswers: List<String> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_fill_blank_question

    override fun initView() {

        // The layout manager and adapter must be set here before bindQuestion calls setBlanks, or
        // the list has nothing to lay out.
        binding.rvFillBlanks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFillBlanks.adapter = adapter

        // 初始化题干WebView
        binding.htmlView.settings.apply {
            // JavaScript must stay on because the page template runs highlightCode and
            // renderFormulas on DOMContentLoaded; without it code blocks stay plain and formula
            // spans show their raw text.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // The stem page is meant to size to its content inside the surrounding layout, so its own
        // scrollbar is hidden.
        binding.htmlView.isVerticalScrollBarEnabled = false

        // 初始化解析文本的WebView
        analysisWebView = binding.tvRichEditorAnalysis
        // Configures the analysis view through the field just assigned, with the same settings the
        // stem view uses so both pages render the shared template alike.
        analysisWebView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Applies the same settings again directly through the binding, to the same view object
        // that analysisWebView now refers to.
        binding.tvRichEditorAnalysis.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Same reason as for the stem view: the analysis page is shown in place, so its scrollbar
        // is hidden.
        analysisWebView?.isVerticalScrollBarEnabled = false

    }

    /**
     * Plain-text answers, one per blank once bindQuestion has run. bindQuestion replaces the list
     * with a new one when its size differs from the answer count, so a reference taken before that
     * call may no longer be the live list.
     */
    @JvmField var userAnswers: ArrayList<String> = arrayListOf()

    /**
     * Returns "" when the list is empty or every entry is empty, so an untouched question reports
     * no answer. Otherwise each entry, empty ones included, is escaped, wrapped in <p> and put
     * under "content"; for answers ["apple", ""] the array has two objects, the second holding
     * "<p></p>". A failure while building or serialising gives "[]".
     */
    override fun getUserAnswer(): String {
        return if (userAnswers.any { it.isNotEmpty() }) {
            try {
                // 将用户答案转换为标准JSON格式：[{"content":"<p>apple</p>"},{"content":"<p>content</p>"}]
                val answersJson = userAnswers.map { answer ->
                    // 每个答案都包装在<p>标签中
                    val wrappedAnswer = "<p>${HtmlFormatter.escapeHtml(answer)}</p>"
                    // A map with a single key serialises through Gson to a one-field JSON object,
                    // giving the {"content": ...} shape that restoreAnswer and setUserAnswer read
                    // back.
                    mapOf("content" to wrappedAnswer)
                }
                // A new Gson instance is built on every call; the list of maps serialises to a
                // JSON array of objects in blank order.
                Gson().toJson(answersJson)
            } catch (e: Exception) {
                // The stack trace is printed and "[]" is returned, so callers get a valid empty
                // JSON array, not an exception.
                e.printStackTrace()
                // 如果转换失败，返回空数组
                "[]"
            }
        } else {
            ""
        }
    }

    /**
     * Renders the stem, rebuilds correctAnswers, resizes userAnswers to match, and then fills the
     * blanks for answer mode or the answer card and analysis for result mode. Both reset and
     * restoreAnswer call it again with the stored question, so it has to be safe to run repeatedly
     * on the same views.
     */
    override fun bindQuestion(response: QuestionResponse) {
        // A null stem becomes an empty string, so the page still loads with an empty body, not the
        // literal text "null".
        val content = response.content ?: ""

        // 题干内容显示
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
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", content)

        // The stem HTML is spliced into the shared template in place of the placeholder comment
        // without escaping, so markup and formula spans in the stem are rendered as HTML. A
        // transparent background lets the layout behind the view show through around the page
        // margins.
        binding.htmlView.setBackgroundColor(Color.TRANSPARENT)
        binding.htmlView.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "utf-8",
            null
        )

        // 解析正确答案内容
        correctAnswers = try {
            // A null or empty answer field gives an empty list, which means no blanks are shown.
            val ansStr = response.answer ?: ""
            if (ansStr.isEmpty()) {
                emptyList()
            } else {
                // The whole string must be a JSON array; anything else throws and the outer catch
                // gives an empty list, so a malformed answer field shows zero blanks without
                // crashing.
                val ansJson = JsonParser().parse(ansStr).asJsonArray
                ansJson.map { element ->
                    try {
                        // Each element is handled on its own: a non-object element throws here and
                        // that slot becomes "", so the blank count still matches the array length.
                        // For [{"content":"<p>a</p>"}, 5] the result is ["<p>a</p>", ""].
                        val jsonObj = element.asJsonObject
                        val content =
                            if (jsonObj.has("content") && !jsonObj.get("content").isJsonNull) {
                                // A missing or JSON-null "content" gives "" for that slot, keeping
                                // the slot in place.
                                jsonObj.get("content").asString
                            } else {
                                ""
                            }
                        content
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in parsing the whole array also leaves correctAnswers empty, so later
            // steps treat the question as having no blanks.
            emptyList()
        }

        // 解析答案数量
        val answerCount = correctAnswers.size

        // 重置用户答案列表大小与题目匹配
        if (userAnswers.size != answerCount) {
            // Keeps existing answers by position and pads with empty strings, or cuts off extras.
            // With userAnswers ["a", "b", "c"] and 2 answers the result is ["a", "b"]; with ["a"]
            // and 3 answers it is ["a", "", ""].
            val newUserAnswers = arrayListOf<String>()
            for (i in 0 until answerCount) {
                newUserAnswers.add(if (i < userAnswers.size) userAnswers[i] else "")
            }
            // The field is replaced only when the size differs; when it already matches, the same
            // list object is kept.
            userAnswers = newUserAnswers
        }

        // Result view is shown when viewMode equals 1 or state is greater than 1; every other
        // combination falls to answer mode with editable blanks.
        val showResult = viewMode == 1 || state > 1

        if (showResult) {
            // 查看模式：显示正确答案
            adapter.setBlanks(answerCount, userAnswers)
            // Passing true together with the parsed answers switches the adapter into its result
            // display for the same blank count.
            adapter.setCorrectAnswers(correctAnswers, true)

            // 将正确答案全部渲染为卡片内容
            binding.llCorrectAnswersContainer.removeAllViews()
            // The container was emptied just before, so after each bind it holds exactly this one
            // freshly created web view, with the same settings as the other two views.
            val ansWebView = AgentWebView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    builtInZoomControls = false
                    displayZoomControls = false
                    setSupportZoom(false)
                    allowFileAccess = true
                    allowContentAccess = true
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                setBackgroundColor(Color.TRANSPARENT)
            }

            // Each answer becomes a numbered flex row, with its HTML inserted unescaped. For
            // ["<p>x</p>", "<p>y</p>"] the result is two rows labelled "1." and "2." holding those
            // paragraphs, joined with no separator.
            val combinedHtml = correctAnswers.mapIndexed { index, content ->
                "<div style='margin-bottom: 8px; display: flex; align-items: baseline; line-height: 0.6;'>" +
                        "<span style='color: #1c342f; font-weight: bold; margin-right: 6px; flex-shrink: 0;'>${index + 1}.</span>" +
                        "<div style='flex: 1;'>$content</div>" +
                        "</div>"
            }.joinToString("")

            // Uses the same template as the stem, so formulas and code inside the answers get the
            // same KaTeX, MathJax and highlighting handling.
            val wrappedHtml = """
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
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", combinedHtml)

            // Uses the same asset base URL as the stem page so the local KaTeX files load for the
            // answer page too.
            ansWebView.loadDataWithBaseURL(
                "file:///android_asset/",
                wrappedHtml,
                "text/html",
                "utf-8",
                null
            )

            // The new view is added only after its content load has been started; its WRAP_CONTENT
            // height lets the container grow to fit the page.
            binding.llCorrectAnswersContainer.addView(ansWebView)

            // A null analysis becomes an empty page body.
            val analysisText = response.analysis ?: ""

            // Shadows the stem's html variable inside this branch; this one holds the analysis
            // page built from the same template.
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

            // Loads nothing if initView has not yet assigned analysisWebView.
            analysisWebView?.setBackgroundColor(Color.TRANSPARENT)
            analysisWebView?.loadDataWithBaseURL(
                "file:///android_asset/",
                html,
                "text/html",
                "utf-8",
                null
            )

            // 显示解析说明
            if (state > 1) {
                // When state is above 1, the analysis section shows only if allowCheckAnswer is
                // set. When result view comes from viewMode equal to 1 with state at most 1, it
                // always shows.
                if (allowCheckAnswer)
                    binding.llAnalysis.visibility = View.VISIBLE
                else
                    binding.llAnalysis.visibility = View.GONE
            } else
                binding.llAnalysis.visibility = View.VISIBLE

        } else {
            // 答题模式：显示输入框
            binding.llAnalysis.visibility = View.GONE
            // Answer mode: the blanks are prefilled from the resized userAnswers, and an empty
            // correct-answer list with false keeps the adapter out of result display.
            adapter.setBlanks(answerCount, userAnswers)
            adapter.setCorrectAnswers(emptyList(), false)
        }
    }

    /**
     * Returns the question to a blank answer state.
     */
    override fun reset() {
        // viewMode is set to 0 before rebinding, so bindQuestion shows result view again only if
        // state is greater than 1.
        viewMode = 0
        // Clearing before the rebind makes the resize step in bindQuestion produce all empty
        // slots, for example ["", "", ""] for three answers. The early return skips the view
        // changes, so only the stored state is reset when no binding exists.
        userAnswers.clear()
        if (binding == null) return

        adapter.setCorrectAnswers(emptyList(), false)

        // Removes the answer card added in result view; bindQuestion adds it back only if result
        // view is still chosen.
        binding.llCorrectAnswersContainer.removeAllViews()
        // Loading an empty document clears the old analysis text out of the reused view.
        analysisWebView?.loadDataWithBaseURL(
            "file:///android_asset/",
            "",
            "text/html",
            "utf-8",
            null
        )

        binding.llAnalysis.visibility = View.GONE
        question?.let {
            // Rebinding redraws the stem and blanks with the cleared answers; nothing is redrawn
            // when no question has been stored.
            bindQuestion(it)
        }
    }

    override fun restoreAnswer(viewMode: Int, answer: String) {
        // viewMode is set first so the bindQuestion call below picks answer or result view from
        // the restored mode.
        this.viewMode = viewMode

        try {
            // An empty answer leaves userAnswers as it is and only rebinds.
            if (answer.isNotEmpty()) {
                val ansArray = JsonParser().parse(answer).asJsonArray
                // The list is cleared only after the string has parsed as an array, so a parse
                // failure keeps the previous answers. Because the rebind sits inside the same try,
                // it is skipped in that case.
                userAnswers.clear()

                for (i in 0 until ansArray.size()) {
                    val element = ansArray[i]
                    if (element.isJsonObject) {
                        val jsonObj = element.asJsonObject
                        val content =
                            if (jsonObj.has("content") && !jsonObj.get("content").isJsonNull) {
                                val contentStr = jsonObj.get("content").asString
                                // The stored content is passed through stripHtml, the counterpart
                                // to the <p> wrapping that getUserAnswer adds, so the blanks hold
                                // plain text.
                                HtmlFormatter.stripHtml(contentStr)
                            } else {
                                ""
                            }
                        userAnswers.add(content)
                    } else {
                        // 非对象元素直接按字符串存储
                        userAnswers.add(element.asString)
                    }
                }
                // The adapter is updated before the rebind; bindQuestion then resizes the list to
                // the blank count and passes it through setBlanks.
                adapter.setUserAnswers(userAnswers)
            }

            // The rebind matches the list size to the blank count, so a stored answer with fewer
            // entries than blanks is padded with empty strings.
            question?.let {
                bindQuestion(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the answers from an external string without rebinding, so the list size is matched
     * to the blank count only on the next bindQuestion call.
     */
    override fun setUserAnswer(inputAnswer: String) {
        "setUserAnswer - questionId: $questionId, inputAnswer: $inputAnswer".logd("FillBlankQuestionFragment")
        
        try {
            // Both an empty string and an empty JSON array clear the answers and return before the
            // adapter update below, so the adapter keeps whatever it last showed.
            if (inputAnswer.isEmpty() || inputAnswer == "[]") {
                "setUserAnswer - clearing answers".logd("FillBlankQuestionFragment")
                userAnswers.clear()
                return
            }

            userAnswers.clear()

            // Only input that begins with "[" and ends with "]" is parsed as a JSON array;
            // anything else is taken as a single HTML or text answer.
            if (inputAnswer.startsWith("[") && inputAnswer.endsWith("]")) {
                // 处理标准JSON格式：[{"content":"<p>How wonderful!</p>"}]
                "setUserAnswer - parsing JSON array format".logd("FillBlankQuestionFragment")
                val jsonArray = JsonParser().parse(inputAnswer).asJsonArray
                for (i in 0 until jsonArray.size()) {
                    // Each element must be an object, and a present "content" must be a string.
                    // Any other element, or a JSON-null "content", throws and sends the whole
                    // input to the plain-text path in the catch block.
                    val jsonObj = jsonArray[i].asJsonObject
                    val answer = if (jsonObj.has("content")) {
                        val contentStr = jsonObj.get("content").asString
                        HtmlFormatter.stripHtml(contentStr)
                    } else {
                        ""
                    }
                    // A missing "content" still takes a slot as "", so positions stay aligned with
                    // the array.
                    userAnswers.add(answer)
                }
            } else {
                // 处理HTML字符串或纯文本
                "setUserAnswer - parsing single HTML string format".logd("FillBlankQuestionFragment")
                // The non-JSON path gives at most one answer: the stripped, trimmed text, or
                // nothing if that text is empty.
                val cleanedContent = HtmlFormatter.stripHtml(inputAnswer)
                val content = cleanedContent.trim()
                if (content.isNotEmpty()) {
                    userAnswers.add(content)
                }
            }

            // 只在 Fragment 已附加到 Activity 后才更新 UI
            if (isAdded && context != null && binding != null) {
                adapter.setUserAnswers(userAnswers)
            }
            "setUserAnswer - final userAnswers: $userAnswers".logd("FillBlankQuestionFragment")
        } catch (e: Exception) {
            e.printStackTrace()
            "setUserAnswer - error: ${e.message}, trying fallback parsing".logd("FillBlankQuestionFragment")
            // 如果解析失败，尝试按纯文本处理
            try {
                // The fallback starts again from an empty list, so partial results from the failed
                // JSON pass are dropped. For input "[1,2]" the first element fails asJsonObject
                // and the whole string "[1,2]" becomes the single answer.
                userAnswers.clear()
                val cleanedContent = HtmlFormatter.stripHtml(inputAnswer)
                val content = cleanedContent.trim()
                if (content.isNotEmpty()) {
                    userAnswers.add(content)
                }
                // 只在 Fragment 已附加到 Activity 后才更新 UI
                if (isAdded && context != null && binding != null) {
                    // Uses the same attached-and-bound check as the main path before updating the
                    // adapter.
                    adapter.setUserAnswers(userAnswers)
                }
                "setUserAnswer - fallback success, userAnswers: $userAnswers".logd("FillBlankQuestionFragment")
            } catch (e2: Exception) {
                e2.printStackTrace()
                "setUserAnswer - fallback failed: ${e2.message}".logd("FillBlankQuestionFragment")
                // If even the plain-text pass fails, the answers end up empty and the adapter is
                // left untouched.
                userAnswers.clear()
            }
        }
    }

    companion object {}

}
