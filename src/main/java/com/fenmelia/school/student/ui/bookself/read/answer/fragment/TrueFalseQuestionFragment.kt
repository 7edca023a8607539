/*
 * Shows one true/false question: the question text and its analysis are rendered as HTML pages in
 * two WebViews, and two option buttons record the learner's choice. bindQuestion builds the pages
 * and works out the correct answer from the question data. Depending on viewMode and state, it
 * then either locks the options and shows the analysis, or keeps the question answerable. The
 * choice lives in selectedAnswer as "true", "false" or "" for none: setUserAnswer, restoreAnswer
 * and reset write it, getUserAnswer reads it, and refreshOptions repaints both buttons from it,
 * while isSubmitted decides whether a new choice is still accepted.
 */
package com.fenmelia.school.student.ui.bookself.read.answer.fragment

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import app.question.TrueFalseClickListener
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.ui.bookself.read.answer.WebViewHelper
import com.fenmelia.school.student.databinding.FragmentTrueFalseQuestionBinding
import me.hgj.jetpackmvvm.ext.util.logd

/**
 * 描述：判断ui 适配
 */
class TrueFalseQuestionFragment : BaseQuestionFragment<FragmentTrueFalseQuestionBinding>() {
    @JvmField var selectedAnswer: String = "" // "true" 或 "false"
    /**
     * Once set, selectAnswer ignores new choices. It is also a plain public field for Java
     * callers.
     */
    @JvmField var isSubmitted = false        // 是否已提交判定
    /**
     * Rewritten on every bindQuestion call and always ends up "true" or "false". It is read only
     * to pick the text shown in tvRight.
     */
    private var correctAnswer: String = "" // "true" 或 "false"

    override fun getLayoutId(): Int = R.layout.fragment_true_false_question

    /**
     * Both WebViews get identical settings. setupSettings returns the WebSettings that each apply
     * block then adjusts, so a change meant for both views has to be made in both blocks.
     */
    override fun initView() {
        binding.wvQuestionContent.apply {
            WebViewHelper.setupSettings(this, true, true, true, true).apply {
                // Zoom is switched off entirely, so pinch gestures cannot rescale the page and no
                // zoom buttons appear.
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                // Lets the page load http resources alongside https ones instead of blocking them.
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // Only the scrollbar is hidden; scrolling itself is untouched.
            isVerticalScrollBarEnabled = false
        }

        binding.tvRichEditorAnalysis.apply {
            WebViewHelper.setupSettings(this, true, true, true, true).apply {
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            isVerticalScrollBarEnabled = false
        }


        // Each button gets its own listener holding this fragment and an index: 0 for the true
        // button, 1 for the false button.
        binding.btnTrue.setOnClickListener(TrueFalseClickListener(this, 0))
        binding.btnFalse.setOnClickListener(TrueFalseClickListener(this, 1))
    }

    /**
     * Renders the question, derives correctAnswer, then switches between review and answering
     * mode. reset and restoreAnswer call it again on the stored question, so every step here runs
     * repeatedly and has to tolerate that.
     */
    override fun bindQuestion(question: QuestionResponse) {
        // 加载题目内容
        val html_content = """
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
                            html = html.replace(/(\/\/.*${'$'})|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, function(m, c, q, s, k, n) {
                                if (c) return '<span class="token comment">' + c + '</span>';
                                if (q) return '<span class="token string">' + q + s + q + '</span>';
                                if (k) return '<span class="token keyword">' + k + '</span>';
                                return '<span class="token number">' + n + '</span>';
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
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", question.content ?: "")
        // Indentation is trimmed from the template before the placeholder is replaced, so the
        // question HTML goes in unchanged, and null content leaves an empty div. ${'$'} is how the
        // raw string writes a literal dollar sign for the math delimiters. In the page, formula
        // spans render with the bundled KaTeX first, and MathJax, loaded from a CDN, typesets
        // whatever remains.
        binding.wvQuestionContent.setBackgroundColor(Color.TRANSPARENT) // 设置为透明背景
        binding.wvQuestionContent.loadDataWithBaseURL("file:///android_asset/", html_content, "text/html", "utf-8", null)
        // 正确答案解析
        correctAnswer = try {
            // The stored answer is lower-cased and trimmed before matching, so " True " becomes
            // "true". A null answer falls into the else branch. That fallback reads the fragment's
            // own question property, not the parameter.
            when (question.answer?.lowercase()?.trim()) {
                "1", "true", "正确", "对" -> "true"
                "0", "false", "错误", "错" -> "false"
                else -> {
                    // ✅ 兜底从当前题目的 children 获取
                    val answerContent = this.question?.children
                        ?.getOrNull(0)
                        ?.content
                        ?.lowercase()
                        ?.trim()
                    // The same mapping is applied to the first child's content. If that content is
                    // missing or unrecognised, for example "yes", the answer defaults to "true".
                    when (answerContent) {
                        "1", "true", "正确", "对" -> "true"
                        "0", "false", "错误", "错" -> "false"
                        else -> "true"
                    }
                }
            }
        } catch (e:Exception){
            // Any exception while parsing also yields "true", so correctAnswer is never empty
            // after this block.
            e.printStackTrace()
            "true"
        }

        // Review mode applies when viewMode is 1 or state is above 1. For example, viewMode 0 with
        // state 2 still locks the question.
        if (viewMode == 1 || state >1) {
            // The lock is set before repainting, so later clicks through selectAnswer are ignored.
            isSubmitted = true
            refreshOptions()
            // tvRight shows the correct answer itself, not whether the learner's choice matched
            // it.
            binding.tvRight.text = if (correctAnswer == "true") "正确" else "错误"
            // 加载解析
            val html_content = """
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
                            html = html.replace(/(\/\/.*${'$'})|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, function(m, c, q, s, k, n) {
                                if (c) return '<span class="token comment">' + c + '</span>';
                                if (q) return '<span class="token string">' + q + s + q + '</span>';
                                if (k) return '<span class="token keyword">' + k + '</span>';
                                return '<span class="token number">' + n + '</span>';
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
        """.trimIndent().replace("<!-- CONTENT_PLACEHOLDER -->", question.analysis ?: "")
            // The analysis page uses the same template, with question.analysis in place of the
            // content, and goes into the second WebView.
            binding.tvRichEditorAnalysis.setBackgroundColor(Color.TRANSPARENT) // 设置为透明背景
            binding.tvRichEditorAnalysis.loadDataWithBaseURL(
                "file:///android_asset/",
                html_content,
                "text/html",
                "utf-8",
                null
            )
            // With state above 1, the analysis is shown only when allowCheckAnswer is set.
            // Reaching the else branch means viewMode is 1 with state 1 or less, and the analysis
            // is always shown.
            if(state > 1) {
                // 显示解析内容（可选）
                binding.llAnalysis.visibility = if (allowCheckAnswer) View.VISIBLE else View.GONE
            }else{
                binding.llAnalysis.visibility = View.VISIBLE
            }

        } else {
            // isSubmitted is cleared only when nothing is selected. An existing choice keeps
            // whatever lock it already had, so a locked answer stays locked across a rebind.
            if (selectedAnswer.isEmpty()) isSubmitted = false
            binding.llAnalysis.visibility = View.GONE
            refreshOptions()
        }
    }

    /**
     * Returns "true", "false", or an empty string when no option has been chosen.
     */
    override fun getUserAnswer(): String {
        "getUserAnswer - questionId: $questionId, selectedAnswer: $selectedAnswer".logd("TrueFalseQuestionFragment")
        return selectedAnswer
    }

    /**
     * Only the exact lower-case strings "true" and "false" are kept; anything else, such as "1" or
     * "TRUE", clears the selection. This is stricter than the matching bindQuestion applies to the
     * stored correct answer.
     */
    override fun setUserAnswer(answer: String) {
        "setUserAnswer - questionId: $questionId, inputAnswer: $answer".logd("TrueFalseQuestionFragment")
        // ✅ 标准化答案格式
        selectedAnswer = when {
            answer.isEmpty() -> {
                // 清空答案
                "setUserAnswer - clearing answer".logd("TrueFalseQuestionFragment")
                ""
            }
            answer == "true" -> "true"
            answer == "false" -> "false"
            else -> {
                "setUserAnswer - invalid answer, clearing".logd("TrueFalseQuestionFragment")
                ""
            }
        }
        // 只有在UI已经初始化的情况下才刷新
        if (isAdded && context != null && hasBinding()) {
            // Repainting waits until the fragment is attached and has a binding, because
            // refreshOptions touches the buttons. Until then, the stored value is picked up by the
            // next refreshOptions call, such as the one inside bindQuestion.
            refreshOptions()
        }
        "setUserAnswer - final selectedAnswer: $selectedAnswer".logd("TrueFalseQuestionFragment")
    }

    /**
     * Returns the question to a blank, answerable state. The rebind then sets isSubmitted and the
     * analysis visibility again from state, so with state above 1 the question goes straight back
     * to review mode even though viewMode is 0.
     */
    override fun reset() {
        viewMode = 0
        selectedAnswer = ""
        isSubmitted = false
        if (hasBinding()) {
            // Clears the buttons' selected flag, which refreshOptions itself never sets; it paints
            // the selection through backgrounds only.
            binding.btnTrue.isSelected = false
            binding.btnFalse.isSelected = false
            binding.llAnalysis.visibility = View.GONE
            // 重新渲染
            question?.let { bindQuestion(it) }
        }
    }

    /**
     * Restores a saved answer without the normalisation setUserAnswer applies, so the caller has
     * to pass "true", "false" or "". isSubmitted starts true only for viewType 1, and bindQuestion
     * may still lock the question when state is above 1.
     */
    override fun restoreAnswer(viewType: Int,answer: String) {
        viewMode = viewType
        selectedAnswer = answer
        isSubmitted = (viewType == 1)
        if (hasBinding()) {
            // refreshOptions runs here and again inside the rebind that follows.
            refreshOptions()
            question?.let { bindQuestion(it) }
        }
    }

    /**
     * Records a chosen option unless the answer is already locked, then repaints.
     */
    private fun selectAnswer(answer: String) {
        if (isSubmitted) return  // 已提交则不能更改
        selectedAnswer = answer
        refreshOptions()
    }

    /**
     * Repaints both buttons from selectedAnswer alone; correctAnswer plays no part. It is public,
     * so callers outside the class can trigger a repaint after changing the fields directly.
     */
    fun refreshOptions() {
        // 先检查 Fragment 状态，不要在未 attach 的情况下获取颜色
        if (!isAdded || context == null) {
            // Returns early when detached, because requireContext below would throw and colours
            // cannot be resolved.
            return
        }
        
        // 重置为默认背景
        binding.btnTrue.setBackgroundResource(R.drawable.bg_option_normal)
        // Both buttons start from the normal background and grey text. The branches below override
        // only backgrounds, so the text stays grey in every state.
        binding.btnFalse.setBackgroundResource(R.drawable.bg_option_normal)
        binding.btnTrue.setTextColor(requireContext().getColor(R.color.color_666))
        binding.btnFalse.setTextColor(requireContext().getColor(R.color.color_666))
        
        // 根据当前选中状态设置背景
        if (selectedAnswer == "true") {
            // Selecting true gives each button its own background, and selecting false does the
            // same the other way round. An empty or unrecognised selectedAnswer leaves both on the
            // normal background.
            binding.btnTrue.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp)
            binding.btnFalse.setBackgroundResource(R.drawable.rounded_bg_0de02020_10dp)
        } else if (selectedAnswer == "false") {
            binding.btnFalse.setBackgroundResource(R.drawable.rounded_bg_0de02020_2_e02020_10dp)
            binding.btnTrue.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_10dp)
        }
    }


    companion object {

    }
}
