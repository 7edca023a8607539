/*
 * Base RecyclerView holder for question items whose text is shown in an AgentWebView. Each holder
 * keeps htmlCache, the last page string it produced. The static buildHtml wraps a content fragment
 * and a text color into a full HTML page with KaTeX and MathJax math and simple code highlighting,
 * and applies the WebView settings. It reloads the view only when that page differs from the
 * loadedContent passed in. The open hooks do nothing here, except that reset clears the cache.
 */
package com.fenmelia.school.student.app.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebSettings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.AgentWebView
import com.fenmelia.school.student.ui.bookself.read.answer.WebViewHelper

/**
 * 通用问题 ViewHolder 基类
 * 封装了 WebView 的复用逻辑（缓存 HTML、防止重复加载）
 */
abstract class BaseQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // 缓存当前加载的 HTML
    protected var htmlCache = ""

    /**
     * 重置 ViewHolder
     * 子类在 reset() 中应该调用 super.reset()
     */
    open fun reset() {
        // If a subclass passes htmlCache as loadedContent, an empty cache never equals the
        // generated page. The next buildHtml call therefore always reloads the WebView.
        htmlCache = ""
    }

    /**
     * 绑定数据
     */
    open fun onBind() {
    }

    /**
     * 回收逻辑
     */
    open fun onRecycle() {
    }

    /**
     * Detach 逻辑
     */
    open fun onDetach() {

    }

    /**
     * buildHtml keeps no state of its own, so the caller must hold the returned string and pass it
     * back as loadedContent.
     */
    companion object {
        /**
         * 辅助方法：构建 HTML 并在必要时加载到 WebView
         * @param webView 目标 WebView
         * @param content 正文 HTML 内容
         * @param loadedContent 上一次加载的内容(用于判断是否需要刷新)
         * @param color 正文文字颜色
         * @return 生成的 HTML 字符串(作为新的 loadedContent 返回)
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun buildHtml(
            webView: AgentWebView,
            content: String,
            loadedContent: String,
            color: String
        ): String {
            // content is inserted raw at the placeholder after trimIndent, so it must already be
            // HTML. For example, "<p>x</p>" becomes "<div> <p>x</p> </div>". color goes straight
            // into the body CSS, for example "#333333". Each ${'$'} emits a literal dollar sign,
            // giving MathJax $...$ inline and $$...$$ display delimiters. On DOMContentLoaded,
            // formula spans render with KaTeX, in display mode unless data-w-e-is-inline is
            // "true". A KaTeX exception wraps the text in $...$ for MathJax, which typesets only
            // if its async script has loaded.
            val finalHtml = """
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
                            html = html.replace(/(\/\/.*$)|(["\'])([^"\']*?)\2|\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\b|\b(\d+(?:\.\d+)?)\b/gm, function(m, c, q, s, k, n) {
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
        """.trimIndent()
                .replace("<!-- CONTENT_PLACEHOLDER -->", content)

            // AgentWeb 配置优化
            val settings: WebSettings = WebViewHelper.setupSettings(webView, true, true, false, false)
            // Applied after WebViewHelper.setupSettings, so these values override whatever that
            // helper set for the same properties on every call.
            settings.apply {
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                // Text zoom is pinned at 100 percent, so this setting does not rescale the CSS
                // font sizes.
                textZoom = 100
                allowFileAccess = true
                allowContentAccess = true
                // Scripts in file-scheme pages may not read other file URLs or other origins.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                cacheMode = WebSettings.LOAD_DEFAULT
            }

            // The transparent background shows the item view behind the page. The CSS sets no body
            // background, though tables are painted white.
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.isVerticalScrollBarEnabled = false

            // 内容变化检测，避免重复加载
            if (loadedContent != finalHtml) {
                // The comparison uses the full generated page, so a change to either content or
                // color triggers a reload, while an identical rebuild skips it. The asset base URL
                // resolves relative references under the app's assets.
                webView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    finalHtml,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            // The page is returned whether or not a load happened, ready for the caller to store
            // as the next loadedContent.
            return finalHtml
        }
    }
}
