/*
 * Converts between rich HTML text and plain display text. buildHtml wraps a content fragment in a
 * full page that colours the text, highlights code blocks and renders formula spans with bundled
 * KaTeX, falling back to MathJax. stripHtml reduces HTML to plain text with line breaks.
 * escapeHtml prepares typed text to be placed inside HTML.
 */
package k1;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlFormatter {
    /**
     * Both arguments must be non-null, or the Intrinsics checks throw. color is pasted verbatim as
     * the CSS value of the body colour, so it must be a valid CSS colour such as #333333.
     */
    public static String buildHtml(String content, String color) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(color, "color");
        // trimIndent removes the common leading indentation and the blank first and last lines.
        // The page loads KaTeX CSS and JS from the app's asset folder and MathJax from a CDN. On
        // DOMContentLoaded it wraps keywords, strings, comments and numbers in pre code blocks in
        // token spans. It then renders each span whose data-w-e-type is formula, using data-value
        // or else its text, in display mode unless data-w-e-is-inline is "true". A KaTeX error
        // wraps the formula in $ signs for MathJax to typeset.
        String template = kotlin.text.StringsKt.trimIndent("\n            <!DOCTYPE html>\n            <html>\n            <head>\n                <meta charset=\"utf-8\" />\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n\n                <!-- KaTeX CSS -->\n                <link rel=\"stylesheet\" href=\"file:///android_asset/katex/katex.min.css\">\n\n                <style>\n                    body {\n                        font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;\n                        font-size: 16px;\n                        line-height: 1.6;\n                        color: " + color + ";\n                        margin: 16px;\n                        word-wrap: break-word;\n                    }\n                    table { border-collapse: collapse; width: 100%; margin: 16px 0; background: #fff; color: #000000; }\n                    table, th, td { border: 1px solid #00000022; }\n                    th, td { padding: 8px 12px; vertical-align: middle; text-align: left; color: #000000; }\n                    img { max-width: 100%; height: auto; display: block; margin: 8px auto; border-radius: 4px; }\n                    pre { background: #f8f8f8; border: 1px solid #e1e1e1; padding: 12px; overflow-x:auto; font-family: monospace; }\n                    code { background: #f8f8f8; padding: 2px 4px; border-radius: 3px; font-family: monospace; }\n                    blockquote { border-left:4px solid #ddd; margin:16px 0; padding-left:16px; color:#666; }\n                    .math { text-align:center; margin:16px 0; }\n                    .token.comment { color: #6a9955; }\n                    .token.string { color: #ce9178; }\n                    .token.keyword { color: #569cd6; }\n                    .token.number { color: #b5cea8; }\n                    \n                    /* ↓ 新增公式字体控制 ↓ */\n                    .katex { font-size: 0.9em; }\n                    .mjx-container { font-size: 0.9em !important; }     \n                </style>\n\n                <!-- 本地 KaTeX JS -->\n                <script src=\"file:///android_asset/katex/katex.min.js\"></script>\n\n                <!-- MathJax3 配置（备用方案） -->\n                <script>\n                    window.MathJax = {\n                        tex: {\n                            inlineMath: [['$', '$'], ['\\\\(', '\\\\)']],\n                            displayMath: [['$$', '$$'], ['\\\\[', '\\\\]']],\n                            processEscapes: true,\n                            packages: {'[+]': ['base', 'ams', 'noerrors', 'noundefined', 'autoload', 'mhchem']}\n                        },\n                        svg: { fontCache: 'global' }\n                    };\n                </script>\n                <script async src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>\n\n                <script>\n                    // 简单代码高亮\n                    function highlightCode() {\n                        const codeBlocks = document.querySelectorAll('pre code');\n                        codeBlocks.forEach(block => {\n                            let html = block.innerHTML;\n                            html = html.replace(/(\\/\\/.*$)|([\"\\'])([^\"\\']*?)\\2|\\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\\b|\\b(\\d+(?:\\.\\d+)?)\\b/gm, (m, c, q, s, k) => {\n                                const type = c ? 'comment' : q ? 'string' : k ? 'keyword' : 'number';\n                                return '<span class=\"token ' + type + '\">' + m + '</span>';\n                            });\n                            block.innerHTML = html;\n                        });\n                    }\n\n                    // 优先用 KaTeX 渲染，失败则回退 MathJax\n                    function renderFormulas() {\n                        const formulaElements = document.querySelectorAll('span[data-w-e-type=\"formula\"]');\n                        formulaElements.forEach(element => {\n                            const formulaValue = element.getAttribute('data-value') || element.textContent || '';\n                            try {\n                                katex.render(formulaValue, element, {\n                                    throwOnError: false,\n                                    displayMode: element.getAttribute('data-w-e-is-inline') !== \"true\"\n                                });\n                                console.log(\"KaTeX rendered:\", formulaValue);\n                            } catch (err) {\n                                console.warn(\"KaTeX failed, fallback to MathJax:\", formulaValue, err);\n                                element.innerHTML = '$' + formulaValue + '$';\n                            }\n                        });\n\n                        // 回退用 MathJax 再 typeset\n                        if (window.MathJax && window.MathJax.typesetPromise) {\n                            MathJax.typesetPromise();\n                        }\n                    }\n\n                    document.addEventListener('DOMContentLoaded', function() {\n                        highlightCode();\n                        renderFormulas();\n                    });\n                </script>\n            </head>\n            <body>\n               <div> <!-- CONTENT_PLACEHOLDER --> </div>\n            </body>\n            </html>\n        ");
        // Every occurrence of the placeholder comment is replaced, case-sensitively, by content
        // inserted as raw HTML. If the template loses this marker, the content never appears in
        // the page.
        return kotlin.text.StringsKt.replace(template, "<!-- CONTENT_PLACEHOLDER -->", content, false);
    }

    /**
     * Escapes &, < and > in typed text, the entities that stripHtml turns back, so the text can be
     * stored inside HTML and stripped again unchanged.
     */
    public static String escapeHtml(String text) {
        // & must be replaced first. If it came last, it would turn the &lt; just produced into
        // &amp;lt;. Example: "a<b & c" becomes "a&lt;b &amp; c".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Returns "" for null or empty input. Line breaks come from <br>, <br/>, <br /> and </p>.
     * Every other tag is matched from '<' to the next '>'. After that, &nbsp;, &lt;, &gt;, &amp;
     * and &quot; are handled, in that order.
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        if (html.length() == 0) {
            return "";
        }
        // IGNORE_CASE lets <BR>, <Br /> and </P> count as line breaks too.
        RegexOption option = RegexOption.IGNORE_CASE;
        // Breaks become newlines before tags are removed; otherwise the generic tag pattern below
        // would delete them without a trace. Example: "<p>Hi</p><p>There</p>" becomes
        // "Hi\nThere\n" here and "Hi\nThere" after the final trim.
        String newlineHandled = new Regex("</p>", option).replace(new Regex("<br\\s*/?>", option).replace(html, "\n"), "\n");
        // Anything from a '<' to the next '>' is removed, attributes included. A '<' with no later
        // '>' stays as text.
        String noTags = new Regex("<[^>]*>").replace(newlineHandled, "");
        String noNbsp = kotlin.text.StringsKt.replace(noTags, "&nbsp;", " ", false);
        String noLt = kotlin.text.StringsKt.replace(noNbsp, "&lt;", "<", false);
        String noGt = kotlin.text.StringsKt.replace(noLt, "&gt;", ">", false);
        // &amp; is decoded after &lt; and &gt;, so the text "&amp;lt;" ends as the literal "&lt;"
        // rather than "<".
        String noAmp = kotlin.text.StringsKt.replace(noGt, "&amp;", "&", false);
        // trim drops leading and trailing whitespace, including the newline left by a closing
        // </p>.
        return kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(noAmp, "&quot;", "\"", false)).toString();
    }
}
