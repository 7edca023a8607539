/*
 * Shows a list of bookmark entries, each rendered as HTML in a WebView. onBindViewHolder treats
 * each entry's content as JSON and reads a paragraph text, an HTML value, a paragraph id and a
 * chapter id from it. It turns the chapter id into a readable path through the chapters tree,
 * using AppContext.findChapterPath. It then wraps the HTML in a page template that renders
 * formulas with KaTeX (MathJax as fallback) and colours code blocks, and posts the load to the
 * WebView. The owner fills bookmarks and chapters and sets listener; the click, touch and
 * JavaScript bridge objects each receive this adapter or the holder, and setWebViewHeight sizes
 * the WebView.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.BookmarkClickListener
import app.ui.listeners.EditDeleteClickListener
import app.ui.listeners.LoadContentRunnable
import app.ui.listeners.TouchHandler
import com.google.gson.Gson
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse
import com.fenmelia.school.student.databinding.ItemBookmarkBinding
import util.AppContext

class BookmarksAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any, but onBindViewHolder casts every element to ReviewCommentResponse, so any
     * other type throws ClassCastException at bind time; getItemCount reports its size.
     */
    val bookmarks = ArrayList<Any>()
    /**
     * Receiver for edit, delete and content events as declared by OnItemClickListener; stays null
     * until the owner assigns it.
     */
    @JvmField var listener: OnItemClickListener? = null
    /**
     * One Gson instance reused for every bind to parse item content.
     */
    val gson = Gson()
    /**
     * Chapter tree searched for the path label; while it is empty, no lookup happens and the label
     * falls back to paragraphText.
     */
    @JvmField var chapters: List<Any> = emptyList()

    /**
     * Only one view type exists, so every row gets an item_bookmark binding; attachToParent is
     * false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemBookmarkBinding>(
            LayoutInflater.from(context),
            R.layout.item_bookmark,
            parent,
            false
        )
        return BookmarkViewHolder(binding)
    }

    /**
     * Every field, setting and listener is reapplied on each bind, because holders and their
     * WebViews are recycled between positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bookmarkHolder = holder as BookmarkViewHolder
        val item = bookmarks[position] as ReviewCommentResponse
        val binding = bookmarkHolder.binding

        // set content
        binding.tvDate.text = item.createTime
        // Stays empty when parsing fails or when the JSON has no paragraphText string.
        var paragraphText = ""
        // Assigned on both the try and catch paths, so it is always set before the click listeners
        // use it.
        var paragraphId: String

        // default raw
        val rawContent = item.content
        // When content is not JSON, html keeps the raw content and is shown as is; when parsing
        // succeeds but "value" is not a string, html becomes empty.
        var html: String? = rawContent

        // 默认使用 API 返回的 chapterId（兜底）
        var finalChapterId = item.chapterId
        // Local snapshot so the null/empty check and the lookup both use the same list.
        val chaptersList = chapters

        try {
            // A Map parse puts JSON numbers in as Double, hence the Number branch below; a null
            // result becomes an exception through !!, and the catch treats it like malformed JSON.
            val jsonMap = gson.fromJson(rawContent, Map::class.java)!!
            paragraphText = if (jsonMap["paragraphText"] is String) jsonMap["paragraphText"] as String else ""
            html = if (jsonMap["value"] is String) jsonMap["value"] as String else ""
            paragraphId = if (jsonMap["paragraphId"] is String) jsonMap["paragraphId"] as String else ""
            // 优先使用 JSON 中的 chapterId（如果存在并可解析），否则使用 item.chapterId
            val jc = jsonMap["chapterId"]
            // Example: 12.0 gives 12, "7" gives 7, and "abc" or a missing key keeps
            // item.chapterId.
            finalChapterId = when (jc) {
                is Number -> jc.toInt()
                is String -> jc.toIntOrNull() ?: item.chapterId
                else -> item.chapterId
            }
        } catch (e: Exception) {
            // On any parse failure the paragraph id is empty and finalChapterId is still
            // item.chapterId, since its reassignment is the last step in the try.
            paragraphId = ""
        }

        // resolve chapter path using final chapter id
        var resolvedPath = ""
        // Ids of zero or below skip the lookup.
        if (finalChapterId > 0 && !chaptersList.isNullOrEmpty()) {
            val chain = mutableListOf<String>()
            // When the call returns true, the chain holds the names it collected, joined in that
            // order; e.g. ["Unit 1", "Lesson 2"] becomes "Unit 1 / Lesson 2". On false the path
            // stays empty.
            if (AppContext.findChapterPath(finalChapterId, chaptersList, chain)) {
                resolvedPath = chain.joinToString(" / ")
            }
        }
        // 将路径显示到 tvParagraphText（优先显示章节路径，否则显示 paragraphText）
        binding.tvParagraphText.text = when {
            // Priority: resolved chapter path, then paragraphText, then blank.
            resolvedPath.isNotEmpty() -> resolvedPath
            paragraphText.isNotEmpty() -> paragraphText
            else -> ""
        }

        // ✅ 使用 WebView 渲染 HTML（已适配 Math + Code Highlight）
        val webView = binding.webviewBookmarkName
        // Settings are set again on every bind so a recycled WebView always has the same
        // configuration.
        val settings = webView.settings

        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = false
            useWideViewPort = false
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            textZoom = 100
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // Transparent background, so the item layout shows behind the page.
        webView.setBackgroundColor(0x00000000)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.isLongClickable = false
        webView.setOnLongClickListener { true } // 禁止长按

        // Exposed to page JavaScript as AndroidBridge and re-added on each bind with the current
        // holder; the new object is visible to scripts from the next page load onward.
        webView.addJavascriptInterface(BookmarkHeightBridge(webView, bookmarkHolder), "AndroidBridge")
        // The client is installed only once per WebView; because the WebView belongs to this
        // holder's binding, the holder captured on the first bind is the same one later binds use.
        if (webView.webViewClient !is BookmarkWebViewClient) {
            webView.webViewClient = BookmarkWebViewClient(bookmarkHolder)
        }

       // 处理转义字符
        html = html?.replace("\\r\\n", "\n")
            ?.replace("\\n", "\n")
            ?.replace("\\t", "\t")
            ?.replace("\r\n", "\n")
            ?.replace("\n", "<br/>")

        // 本地 HTML 模板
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
        """.trimIndent()

        // Earlier, the escape cleanup replaces the literal "\r\n" pair before the literal "\n", so
        // a stored backslash-r-backslash-n becomes one newline instead of a stray "\r" plus a
        // newline; all real newlines then become <br/>, e.g. "a\nb" becomes "a<br/>b".
        val finalHtml = htmlTemplate.replace("<!-- CONTENT_PLACEHOLDER -->", html.orEmpty())
        // Posted rather than loaded directly, so loading runs on a later pass of the view's
        // message queue, after the current bind finishes.
        webView.post(LoadContentRunnable(webView, finalHtml, 0))


        // Click listeners
        binding.tvEdit.setOnClickListener(EditDeleteClickListener(this, item, 0))
        // Edit and delete share one listener class; the last argument is 0 for edit and 1 for
        // delete.
        binding.tvDelete.setOnClickListener(EditDeleteClickListener(this, item, 1))
        // The WebView and the row root carry the same paragraph id and text and differ only in the
        // final flag; a touch handler is also attached below because the WebView handles touches
        // itself.
        binding.webviewBookmarkName.setOnClickListener(BookmarkClickListener(this, paragraphId, paragraphText, 0))
        // item 根布局点击
        binding.root.setOnClickListener(BookmarkClickListener(this, paragraphId, paragraphText, 1))
        // 添加触摸监听器
        binding.webviewBookmarkName.setOnTouchListener(TouchHandler(this, paragraphId, paragraphText, 0))
    }

    /**
     * Edit and delete receive the whole bookmark, while content clicks receive only the parsed
     * paragraph id and text.
     */
    interface OnItemClickListener {
        fun onEditClick(bookmark: ReviewCommentResponse)
        fun onDeleteClick(bookmark: ReviewCommentResponse)
        fun onContentClick(paragraphId: String, paragraphText: String?)
    }

    override fun getItemCount(): Int = bookmarks.size
    class BookmarkViewHolder(val binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_BOOKMARK = 0

            @JvmStatic
            fun setWebViewHeight(webView: WebView, height: Float) {
                // Non-positive heights are ignored, so the WebView keeps its previous height.
                if (height <= 0) return
                val density = webView.resources.displayMetrics.density
                // The height is multiplied by the screen density to get pixels, e.g. 120 at
                // density 2.75 gives 330; a result below 1, such as 0.2 at density 2.0 (0.4,
                // truncated to 0), is raised to 1.
                val newHeight = (height * density).toInt()
                val fixedHeight = if (newHeight < 1) 1 else newHeight
                val layoutParams = webView.layoutParams
                // Layout params are reassigned only when the height actually changes, which avoids
                // a new layout request for an unchanged height.
                if (layoutParams.height != fixedHeight) {
                    layoutParams.height = fixedHeight
                    webView.layoutParams = layoutParams
                }
            }
        }
    }

}
