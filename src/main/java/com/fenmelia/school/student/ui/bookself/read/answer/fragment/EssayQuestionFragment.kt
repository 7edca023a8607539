/*
 * Shows an essay question: the question's HTML is drawn in one WebView, the student types a
 * free-text answer into an EditText, and in read-only mode a reference answer is drawn in a second
 * WebView. initView configures both WebViews and keeps the userAnswer field in sync with the
 * EditText through a TextWatcher. bindQuestion builds the pages and chooses between the editable
 * and read-only layouts from viewMode and state. restoreAnswer and setUserAnswer store plain text,
 * and getUserAnswer returns it escaped and wrapped in a paragraph. bindQuestion touches binding
 * directly, so callers here check hasBinding first.
 */
package com.fenmelia.school.student.ui.bookself.read.answer.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.FragmentEssayQuestionBinding
import k1.HtmlFormatter
import me.hgj.jetpackmvvm.ext.util.logd

/**
 * 非客观题 - 问答题
 */

class EssayQuestionFragment : BaseQuestionFragment<FragmentEssayQuestionBinding>() {

    companion object {}

    // 用户答案
    private var userAnswer = ""

    // 参考答案
    private var referenceAnswer = ""

    override fun getLayoutId(): Int = R.layout.fragment_essay_question

    /**
     * Runs before any bindQuestion call, since both WebViews must be configured before content is
     * loaded into them.
     */
    override fun initView() {
        // 设置富文本编辑器
        binding.tvRichEditorTitle.settings.apply {
            // JavaScript and DOM storage are needed by the page templates, which run KaTeX,
            // MathJax and the code highlighter on DOMContentLoaded.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            builtInZoomControls = false
            displayZoomControls = false
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Only the question WebView loses its vertical scrollbar; the reference-answer WebView
        // keeps the default.
        binding.tvRichEditorTitle.isVerticalScrollBarEnabled = false

        // The reference-answer WebView gets the same settings so that its page, built from the
        // same template, can run the same scripts.
        binding.tvAnswerResult.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            builtInZoomControls = false
            displayZoomControls = false
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // The watcher also fires on programmatic setText calls, so every setText in this class
        // writes the same text back into userAnswer.
        binding.etAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so userAnswer is never null.
                userAnswer = s?.toString() ?: ""
            }
        })

    }

    /**
     * Sets viewMode to 0, so the rebind below takes the editable branch unless state is above 1.
     * When there is no binding, only the fields are cleared.
     */
    override fun reset() {
        viewMode = 0
        userAnswer = ""
        if (hasBinding()) {
            // Clearing the EditText fires the watcher, which stores "" in userAnswer again.
            binding.etAnswer.setText("")
            // Hides the analysis first; bindQuestion shows it again only in the read-only branch.
            binding.llAnalysis.visibility = View.GONE
            // 重新绑定题目数据
            question?.let { bindQuestion(it) }
        }
    }

    /**
     * Unlike setUserAnswer, this also sets viewMode and rebinds the question, so the layout can
     * switch between editable and read-only.
     */
    override fun restoreAnswer(viewMode: Int, answer: String) {
        this.viewMode = viewMode
        
        // 清理答案格式
        val cleanAnswer = if (answer.isEmpty()) {
            "restoreAnswer - clearing answer".logd("EssayQuestionFragment")
            ""
        } else {
            // Whitespace around the result of HtmlFormatter.stripHtml is trimmed. Empty input
            // skips the call entirely.
            HtmlFormatter.stripHtml(answer).trim()
        }
        
        // Stored even when there is no binding, so a later bindQuestion in the editable branch can
        // push it into the EditText.
        this.userAnswer = cleanAnswer
        
        if (hasBinding()) {
            // Set before the rebind, because the read-only branch of bindQuestion never writes to
            // the EditText.
            binding.etAnswer.setText(cleanAnswer)
            question?.let { bindQuestion(it) }
        }
    }

    /**
     * Blank or whitespace-only input gives "". Otherwise the trimmed text goes through
     * HtmlFormatter.escapeHtml and is wrapped in p tags; for example, "  hi " becomes "<p>hi</p>".
     * The setters strip HTML on the way in, so stored text and this output differ in form.
     */
    override fun getUserAnswer(): String = if (userAnswer.trim().isNotEmpty()) {
        "<p>${HtmlFormatter.escapeHtml(userAnswer.trim())}</p>"
    } else {
        ""
    }.also {
        "getUserAnswer - questionId: $questionId, userAnswer: $userAnswer, result: $it".logd("EssayQuestionFragment")
    }

    /**
     * Needs a live binding. The title page is reloaded on every call, and then referenceAnswer,
     * editability and analysis visibility are recomputed from viewMode, state and
     * allowCheckAnswer.
     */
    override fun bindQuestion(item: QuestionResponse) {
        // A transparent WebView background lets the layout behind it show through, since the
        // page's body sets no background.
        binding.tvRichEditorTitle.setBackgroundColor(Color.TRANSPARENT)
        // Base URL for loadDataWithBaseURL, so the page runs against the app's asset directory,
        // where the KaTeX CSS and JS it references live.
        val url = "file:///android_asset/"

        // A null content gives an empty body rather than the text "null".
        val formattedTitle = item.content ?: ""
        
        // The page loads KaTeX from assets and configures MathJax as a fallback. On
        // DOMContentLoaded it first wraps comments, strings, keywords and numbers inside pre code
        // blocks in token spans. Then it renders each formula span with KaTeX, in display mode
        // unless data-w-e-is-inline is "true". If KaTeX throws, the span becomes $formula$ and
        // MathJax typesets it. Each ${'$'} emits a literal dollar sign. The question content
        // replaces the placeholder marker as raw HTML, without escaping.
        val htmlContent = """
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
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", formattedTitle)

        // No history URL is given, so the WebView records its default history entry for this data
        // load.
        binding.tvRichEditorTitle.loadDataWithBaseURL(url, htmlContent, "text/html", "utf-8", null)

        // 参考答案 - 处理可能的JSON数组格式
        val answerContent = item.answer.let { answer ->
            if (answer.isNullOrEmpty()) {
                // 如果answer为空，尝试从children中获取content
                question?.children?.firstOrNull()?.content ?: ""
            } else {
                // 尝试解析JSON格式的answer
                try {
                    // Only text starting exactly with "[" or "{" is parsed; anything else,
                    // including text with leading whitespace, is used as-is. Examples: ["x"] gives
                    // x, [{"content":"y"}] gives y, [] gives "", {"a":1} gives {"a":1}. Malformed
                    // JSON throws and falls into the catch.
                    if (answer.startsWith("[") || answer.startsWith("{")) {
                        val gson = com.google.gson.Gson()
                        val jsonElement = com.google.gson.JsonParser().parse(answer)
                        when {
                            jsonElement.isJsonArray -> {
                                // 如果是数组，取第一个元素
                                val array = jsonElement.asJsonArray
                                if (array.size() > 0) {
                                    val firstElement = array[0]
                                    when {
                                        // A primitive element such as a number or boolean is
                                        // returned as its string form, so [5] yields "5".
                                        firstElement.isJsonPrimitive -> firstElement.asString
                                        // A missing content key falls back to the object's JSON
                                        // text. A content that is not a simple value can make
                                        // asString throw, which lands in the catch below.
                                        firstElement.isJsonObject -> firstElement.asJsonObject.get("content")?.asString ?: firstElement.asJsonObject.toString()
                                        else -> firstElement.toString()
                                    }
                                } else ""
                            }
                            // Same content lookup as for an array element, applied to a top-level
                            // object.
                            jsonElement.isJsonObject -> {
                                // 如果是对象，尝试获取content字段
                                jsonElement.asJsonObject.get("content")?.asString ?: jsonElement.asJsonObject.toString()
                            }
                            else -> jsonElement.asString
                        }
                    } else {
                        // Plain HTML or plain text answers pass through unchanged.
                        answer
                    }
                } catch (e: Exception) {
                    // 解析失败，从children中获取content
                    e.printStackTrace()
                    // On any parse failure the reference answer falls back to the first child's
                    // content of the fragment's question property, not of item, or to "".
                    question?.children?.firstOrNull()?.content ?: ""
                }
            }
        }
        
        // Kept in a field so the read-only branch below can render it or show the empty-state
        // notice.
        referenceAnswer = answerContent
        // Read-only when viewMode is 1 or state is above 1. With viewMode 0, as set by reset, the
        // branch depends on state alone.
        if (viewMode == 1 || state > 1) {
            // 只读状态
            binding.etAnswer.isEnabled = false
            
            // 显示参考答案
            if (referenceAnswer.isNotEmpty()) {
                val analysisUrl = "file:///android_asset/"
                // Same template as the question page, with the reference answer inserted unescaped
                // in place of the placeholder.
                val analysisHtmlContent = """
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
                """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", referenceAnswer)
                
                
                binding.tvAnswerResult.setBackgroundColor(Color.TRANSPARENT)
                // Loaded only in read-only mode. In the editable branch the WebView keeps whatever
                // page it had, but the analysis container is hidden.
                binding.tvAnswerResult.loadDataWithBaseURL(analysisUrl, analysisHtmlContent, "text/html", "utf-8", null)
            } else {
                // 无参考答案时显示提示信息
                val analysisUrl = "file:///android_asset/"
                // Same template, but the body is a grey italic notice used when no reference
                // answer could be found.
                val analysisHtmlContent = """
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
                """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", "<p style='color: #999; font-style: italic;'>暂无参考答案</p>")
                
                binding.tvAnswerResult.setBackgroundColor(Color.TRANSPARENT)
                // The notice page is loaded even when the visibility check below ends up hiding
                // the analysis container.
                binding.tvAnswerResult.loadDataWithBaseURL(analysisUrl, analysisHtmlContent, "text/html", "utf-8", null)
            }
            
            // This flag is true exactly when state is above 1. Entering this branch with it false
            // is only possible through viewMode 1.
            val payedStatus = state > 1
            // Taken from allowCheckAnswer, not from whether referenceAnswer is empty, so an empty
            // answer can still show the notice.
            val hasReferenceAnswer = allowCheckAnswer
            
            // The three cases cover every combination. With state above 1, visibility follows
            // allowCheckAnswer; with state at or below 1 (viewMode 1), the analysis is always
            // shown. For example, viewMode 1 with state 0 shows it even when allowCheckAnswer is
            // false.
            when {
                payedStatus && hasReferenceAnswer -> {
                    // 显示解析
                    binding.llAnalysis.visibility = View.VISIBLE
                }
                payedStatus && !hasReferenceAnswer -> {
                    // 隐藏解析
                    binding.llAnalysis.visibility = View.GONE
                }
                !payedStatus -> {
                    // 显示解析
                    binding.llAnalysis.visibility = View.VISIBLE
                }
            }
        } else {
            // Editable branch: viewMode is not 1 and state is at or below 1.
            binding.llAnalysis.visibility = View.GONE
            binding.etAnswer.isEnabled = state <= 1
            // Pushes the stored answer back into the EditText after a rebind; the watcher then
            // writes the same text into userAnswer.
            binding.etAnswer.setText(userAnswer?.toString() ?: "")
        }

    }

    /**
     * Stores the incoming answer as plain text without touching viewMode or rebinding the
     * question, so the layout stays as it was. Empty input skips stripping.
     */
    override fun setUserAnswer(inputAnswer: String) {
        "setUserAnswer - questionId: $questionId, inputAnswer: $inputAnswer".logd("EssayQuestionFragment")
        
        // 清理答案格式
        val cleanAnswer = if (inputAnswer.isEmpty()) {
            "setUserAnswer - clearing answer".logd("EssayQuestionFragment")
            ""
        } else {
            // Same cleaning as restoreAnswer: HtmlFormatter.stripHtml, then trim.
            HtmlFormatter.stripHtml(inputAnswer).trim()
        }
        
        this.userAnswer = cleanAnswer
        
        // 确保UI状态正确更新 - 检查Fragment是否已添加到Activity，以及Context是否可用
        if (isAdded && context != null && hasBinding()) {
            // Guarded by isAdded, a non-null context and hasBinding. When any check fails only the
            // field changes, and the EditText picks the value up on the next editable
            // bindQuestion.
            binding.etAnswer.setText(cleanAnswer)
        }
        
        "setUserAnswer - final userAnswer: $userAnswer".logd("EssayQuestionFragment")
    }
}
