/*
 * Lays out a mixed list of quiz questions in a RecyclerView, with an optional title header row
 * first and an optional footer row last. getItemViewType maps each question's type to one of seven
 * question layouts, and onCreateViewHolder builds the matching holder. Each holder is given the
 * shared answer-change callback, the answers map, the HTML loader and the list-level interactive
 * flag and totalCount. onBindViewHolder turns an adapter position back into a question index by
 * dropping the header offset. setQuestions swaps the data and review mode and rebinds everything,
 * and refreshMatchingViews reaches into the attached RecyclerView to redraw matching holders that
 * are on screen.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.app.base.BaseQuestionViewHolder
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ItemCompositeEssayBinding
import com.fenmelia.school.student.databinding.ItemCompositeFillBlankBinding
import com.fenmelia.school.student.databinding.ItemCompositeFooterBinding
import com.fenmelia.school.student.databinding.ItemCompositeHeaderBinding
import com.fenmelia.school.student.databinding.ItemCompositeMatchingBinding
import com.fenmelia.school.student.databinding.ItemCompositeSingleChoiceBinding
import com.fenmelia.school.student.databinding.ItemCompositeTrueFalseBinding
import java.util.LinkedHashMap

/**
 * Adapter positions run as [header if title is non-empty][one row per question][footer if
 * hasFooter], and every position method here depends on that order.
 */
class CompositeQuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only through setQuestions, which also sets reviewMode and refreshes the whole list.
     */
    var questions: List<QuestionResponse> = emptyList()
        private set
    var reviewMode: Boolean = false
        private set
    @JvmField
    var answerChangeListener: ((questionId: String, value: String) -> Unit)? = null
    /**
     * Passed by reference to each holder's constructor. After setAnswers replaces it, only holders
     * created later receive the new map, and earlier holders keep the reference they were given.
     */
    var answers = mutableMapOf<String,String>()
    @JvmField
    var hasFooter: Boolean = false
    var currentResponse: QuestionResponse? = null
    // 列表题干标题（整卷题干），为空则不显示
    var title: String = ""
    /**
     * Passed to holder constructors and copied onto the holder again on every full bind, so a
     * change shows once the rows are rebound.
     */
    var interactive: Boolean = false
    @JvmField
    var totalCount: Int = 0
    /**
     * Set while the adapter is attached. It is null otherwise, and then refreshMatchingViews finds
     * no holders.
     */
    private var attachedRecyclerView: RecyclerView? = null
    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The view type values 0, 1 to 6, 9 and 10 are all distinct, so header, footer and question
     * layouts never share a recycled holder.
     */
    companion object {
        // Header
        private const val ITEM_VIEW_TYPE_HEADER = 0

        // Question types 1..6 use their type value as view type
        private const val ITEM_VIEW_TYPE_MATCHING = 9

        private const val ITEM_VIEW_TYPE_FOOTER = 10
    }

    /**
     * Example: 5 questions with a non-empty title and hasFooter true give 5 + 1 + 1 = 7 positions.
     */
    override fun getItemCount(): Int {
        var count = questions.size
        if (title.isNotEmpty()) count += 1
        if (hasFooter) count += 1
        return count
    }

    /**
     * Example with a title, a footer and 5 questions: position 0 is the header, 6 is the footer,
     * and positions 1 to 5 read questions[0] to questions[4].
     */
    override fun getItemViewType(position: Int): Int {
        // Header offset
        if (title.isNotEmpty() && position == 0) return ITEM_VIEW_TYPE_HEADER
        // Footer last position
        val footerIndex = itemCount - 1
        // The footer is checked before the data index is computed, because the footer position
        // would otherwise index one past the end of questions.
        if (hasFooter && position == footerIndex) return ITEM_VIEW_TYPE_FOOTER
        // Map data index
        val dataPosition = if (title.isNotEmpty()) position - 1 else position
        val type = questions[dataPosition].type
        // Types 2 to 6 are used as they are, and 9 becomes the matching view type. Null, 1 and any
        // other value fall back to 1, the single-choice layout.
        return if (type!=null && type in 2..6) type else if (type == 9) ITEM_VIEW_TYPE_MATCHING else 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    /**
     * Builds a holder only from the view type. The question data is attached later in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                val binding = ItemCompositeHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            // Single choice is the only holder that also gets the option-index helpers,
            // extractOptionIndex and convertIndexesToOptionIds.
            1 -> {
                val binding = ItemCompositeSingleChoiceBinding
                    .inflate(inflater, parent, false)
                SingleChoiceViewHolder(binding,answerChangeListener,answers,
                    ::loadHtmlContentSafely,::extractOptionIndex,::convertIndexesToOptionIds,interactive,totalCount)
            }
            // Multiple choice reuses the single-choice layout binding with a different holder
            // class.
            2 -> {
                val binding = ItemCompositeSingleChoiceBinding
                    .inflate(inflater, parent, false)
                MultipleChoiceViewHolder(binding, answerChangeListener, answers,
                    ::loadHtmlContentSafely,interactive,totalCount)
            }
            3 -> {
                val binding = ItemCompositeFillBlankBinding
                    .inflate(inflater, parent, false)
                FillBlankViewHolder(binding, answerChangeListener, answers,
                    ::loadHtmlContentSafely,interactive,totalCount)
            }
            4 -> {
                val binding = ItemCompositeTrueFalseBinding
                    .inflate(inflater, parent, false)
                TrueFalseViewHolder(binding, answerChangeListener, answers,
                    ::loadHtmlContentSafely,interactive,totalCount)
            }
            5 -> {
                val binding = ItemCompositeEssayBinding
                    .inflate(inflater, parent, false)
                EssayViewHolder(binding, answerChangeListener, answers,
                    ::loadHtmlContentSafely,interactive,totalCount)
            }
            // Discussion questions reuse the essay layout with their own holder class.
            6 -> {
                val binding = ItemCompositeEssayBinding
                    .inflate(inflater, parent, false)
                DiscussionViewHolder(binding, answerChangeListener, answers,
                    ::loadHtmlContentSafely,interactive,totalCount)
            }
            ITEM_VIEW_TYPE_MATCHING -> {
                val binding = ItemCompositeMatchingBinding.inflate(inflater, parent, false)
                MatchingViewHolder(binding, answerChangeListener, answers,
                    ::loadHtmlContentSafely,interactive,totalCount)
            }
            ITEM_VIEW_TYPE_FOOTER -> {
                val binding = ItemCompositeFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding.root)
            }
            else -> {
                val binding = ItemCompositeSingleChoiceBinding
                    .inflate(inflater, parent, false)
                SingleChoiceViewHolder(binding,answerChangeListener,answers,
                    ::loadHtmlContentSafely,::extractOptionIndex,::convertIndexesToOptionIds,interactive,totalCount)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    /**
     * Any holder extending BaseQuestionViewHolder, the header included, gets these four hooks
     * called in this fixed order when its view is recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is BaseQuestionViewHolder -> {
                holder.onDetach(); holder.onBind(); holder.reset(); holder.onRecycle()
            }
        }
    }

    /**
     * Full bind. The header and footer checks come first, so the data index below is only computed
     * for question rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (title.isNotEmpty() && position == 0) {
            (holder as HeaderViewHolder).bind(title)
            return
        }
        // 最后一个位置为底部占位
        val index = itemCount - 1
        // The footer carries no question data, so this branch returns before the questions list is
        // read.
        if (hasFooter && position == index) {
            currentResponse?.let { holder as FooterViewHolder }
            return
        }

        // Map adapter position to data index (shift by 1 if header exists)
        val dataPosition = if (title.isNotEmpty()) position - 1 else position
        val item = questions[dataPosition]

        // Each branch copies the current list-level interactive and totalCount onto the holder
        // before bind, so a recycled holder does not keep values from an earlier bind.
        when (holder) {
            is SingleChoiceViewHolder -> {
                holder.interactive = interactive
                holder.totalCount = totalCount
                holder.bind(item,reviewMode)
            }
            is MultipleChoiceViewHolder -> {
                holder.interactive = interactive
                holder.totalCount = totalCount
                holder.bind(item, reviewMode)
            }

            is FillBlankViewHolder -> {
                // 传 interactive 与列表级总分
                holder.interactive = interactive
                holder.totalCount = totalCount
                holder.bind(item, reviewMode)
            }

            is TrueFalseViewHolder -> {
                // 传 interactive 与列表级总分
                holder.interactive = interactive
                holder.totalCount = totalCount
                holder.bind(item, reviewMode)
            }

            is EssayViewHolder -> {
                holder.interactive = interactive
                holder.totalCount = totalCount
                holder.bind(item, reviewMode)
            }

            is DiscussionViewHolder -> {
                // 传 interactive 与列表级总分
                holder.interactive = interactive
                holder.totalCount = totalCount
                holder.bind(item, reviewMode)
            }
            is MatchingViewHolder -> {
                holder.interactive = interactive
                holder.totalCount = totalCount
                holder.bind(item, reviewMode)
            }
        }
    }

    /**
     * Partial bind. Only a non-empty payload aimed at the footer holder stops here, and every
     * other case falls through to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // 局部更新：Footer 只处理 payload，不做完整绑定
        if (payloads.isNotEmpty()) {
            val footerIndex = itemCount - 1
            if (hasFooter && position == footerIndex && holder is FooterViewHolder) {
                currentResponse?.let { resp ->
                    (payloads.first() as? Boolean)?.let {
                    }
                }
                // Returning here means the footer is not fully rebound when a payload is sent for
                // it.
                return
            }

        }
        // 默认完整绑定
        onBindViewHolder(holder, position)
    }

    /**
     * One review flag applies to every question. notifyDataSetChanged rebinds all rows, including
     * the header and footer.
     */
    fun setQuestions(questions: List<QuestionResponse>, review: Boolean) {
        this.questions = questions
        this.reviewMode = review
        notifyDataSetChanged()
    }

    /**
     * Only visible holders are reached, because findViewHolderForAdapterPosition returns null for
     * positions not laid out. Rows off screen redraw on their next bind instead.
     */
    fun refreshMatchingViews() {
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            val holder = attachedRecyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is MatchingViewHolder) {
                holder.refreshLines()
            }
        }
    }

    /**
     * Replaces the map reference instead of copying entries into the old map, and nothing is
     * rebound here.
     */
    fun setAnswers(answers: LinkedHashMap<String, String>) {
        this.answers = answers
    }


    /**
     * 加载HTML内容，内容未变化时不重新加载
     */
    fun loadHtmlContentSafely(agentWeb: AgentWebView, content: String, lastLoadedContent: String?, color: String):String {
        // Builds a full HTML page around the content. The content's color goes into the body CSS,
        // and KaTeX CSS and JS load from app assets. When the page has loaded, code blocks are
        // highlighted first, then each formula span is rendered with KaTeX. The span is drawn in
        // display mode unless its inline attribute is "true". A span that fails is wrapped in $
        // delimiters so MathJax can typeset it afterwards.
        val htmlTemplate = """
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
                        color: $color;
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
        """.trimIndent()

        // The content is placed inside the body div as it is, so any markup it holds becomes part
        // of the page.
        val html = htmlTemplate.replace(
            "<!-- CONTENT_PLACEHOLDER -->",content)


        // These settings are applied again on every call, even when the page itself is not
        // reloaded.
        val settings = agentWeb.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = false
        settings.useWideViewPort = false

        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.setSupportZoom(false)

        // 强制100%文字缩放
        settings.textZoom = 100

        // 文件访问
        settings.allowFileAccess = true
        // The two file-URL flags below stop pages loaded from file URLs from reading other file
        // URLs and from reaching other origins.
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        settings.cacheMode = WebSettings.LOAD_DEFAULT


        // A transparent background lets the list item's own background show behind the page.
        agentWeb.setBackgroundColor(0x00000000)
        agentWeb.isVerticalScrollBarEnabled = false
        // The finished page is compared, not the raw content, so a color change alone also forces
        // a reload. Example: the same content drawn first with #333333 and then with #ffffff gives
        // two different pages, and both are loaded.
        if (lastLoadedContent != html) {
            // The asset base URL lets the relative and file asset references in the page resolve
            // from the app's assets.
            agentWeb.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        }
        // Returns the page so the caller can keep it and pass it back as lastLoadedContent on the
        // next call, which is how repeat loads are skipped.
        return html
    }

    /**
     * Example: "option_3" gives "3", and ("abc", 2) gives "2". "option_" gives an empty string
     * because substring(7) is then at the end of the string.
     */
    fun extractOptionIndex(optionId: String, fallbackIndex: Int): String {
        // 从 option_ 前缀的 ID 中取序号，否则使用 fallbackIndex
        return try {
            if (optionId.startsWith("option_")) optionId.substring(7) else fallbackIndex.toString()
        } catch (_: Exception) {
            fallbackIndex.toString()
        }
    }

    /**
     * 将选项序号转换为选项ID
     * @param indexAnswers 用户选择的序号（可能是逗号分隔的多个序号或单个序号）
     * @param questionOptions 当前题目的所有选项
     * @return 对应的选项ID，多个选项用逗号分隔
     */
    fun convertIndexesToOptionIds(indexAnswers: String, questionOptions: List<AnswerOption>): String {
        // An empty answer returns an empty string before any parsing is done.
        if (indexAnswers.isEmpty()) {
            return ""
        }

        return try {
            // 检查是否包含逗号分隔符
            if (indexAnswers.contains(",")) {
                // 处理可能的多个序号答案
                val indices = indexAnswers.split(",").filter { it.isNotEmpty() }
                val optionIds = indices.mapNotNull { indexStr ->
                    // 解析序号并获取对应的选项ID
                    val index = indexStr.trim().toIntOrNull()
                    // Any index that does not parse or is out of range is dropped without an
                    // error, so the result can hold fewer ids than were given, or none.
                    if (index != null && index >= 0 && index < questionOptions.size) {
                        questionOptions[index].id
                    } else {
                        null
                    }
                }
                // 用逗号连接所有有效的选项ID
                optionIds.joinToString(",")
            } else {
                // 单个选项
                val index = indexAnswers.trim().toIntOrNull()
                // 确保序号在有效范围内
                if (index != null && index >= 0 && index < questionOptions.size) {
                    questionOptions[index].id
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
            // Any exception gives an empty answer instead of being thrown to the bind code.
            e.printStackTrace()
            ""
        }
    }


    /**
     * Header 简易 ViewHolder（支持 ViewBinding 渲染题干）
     */
    inner class HeaderViewHolder(val binding: ItemCompositeHeaderBinding) :
        BaseQuestionViewHolder(binding.root) {

        /**
         * The previous htmlCache is passed in and the result replaces it, so the value from this
         * bind is handed back on the next bind of the same holder.
         */
        fun bind(title: String) {
            htmlCache = buildHtml(binding.richEditorTitle, title, htmlCache, "#333333")
        }
    }
}
