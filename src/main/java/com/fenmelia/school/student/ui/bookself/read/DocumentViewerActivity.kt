/*
 * Shows a remote document inside an embedded AgentWeb view, choosing a preview URL from the link's
 * file extension. initView reads the link and title from intent extras and closes the screen when
 * the link is empty. Otherwise it builds the web view in the container, rewrites the link through
 * buildViewerUrl or an online viewer, loads it and tunes the WebView settings. The back callback
 * walks WebView history before finishing, and pause, resume and destroy are forwarded to
 * AgentWeb's lifecycle through the webAgent that initView sets.
 */
package com.fenmelia.school.student.ui.bookself.read

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityDocumentViewerBinding
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel
import com.fenmelia.school.student.ui.bookself.ListDataCallback
import toolbar.ToolbarHelper
import util.showToast

class DocumentViewerActivity :
    BaseActivity<BookDetailViewModel, ActivityDocumentViewerBinding>() {

    private var webAgent: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    @JvmField var retryCount = 0
    @JvmField var documentUrl: String = ""
    private var toolbarTitle: String = "文档查看"

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to an empty link and the default title, so a null link takes
        // the finish path below.
        documentUrl = intent.getStringExtra("content") ?: ""
        toolbarTitle = intent.getStringExtra("title") ?: "文档查看"

        // 设置标题
        ToolbarHelper.setupToolbar(binding.includeToolbar.toolbar, toolbarTitle, onLeft = ListDataCallback(1, this)::invoke)

        // 检查URL是否有效
        if (documentUrl.isEmpty()) {
            showToast("文档链接为空")
            // This path never builds AgentWeb, so webAgent stays null and the lifecycle forwards
            // and back callback do nothing.
            finish()
        } else {
            // 显示加载进度
            binding.progressBar.visibility = View.VISIBLE
            binding.tvLoadingText.visibility = View.VISIBLE
            binding.tvLoadingText.text = "正在加载文档..."

            // ready() yields a prepared agent; no page loads until go() is called with the final
            // URL.
            preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()

            var finalUrl = documentUrl

            // 对于文件类型，选择合适的预览方式
            if (!documentUrl.contains("viewer.docs.example/onlinePreview")) {
                // The extension is the text after the last dot, lowercased, so "report.DOCX" gives
                // "docx". A link with no dot yields the whole string, and "a.pdf?v=1" gives
                // "pdf?v=1"; both go to the else branch.
                when (documentUrl.substringAfterLast(".").lowercase()) {
                    "doc", "docx", "ppt", "pptx", "xls", "xlsx" -> {
                        try {
                            // 直接使用Office文件预览服务
                            finalUrl =
                                "https://view.officeapps.live.com/op/embed.aspx?src=${
                                    java.net.URLEncoder.encode(
                                        documentUrl,
                                        "UTF-8"
                                    )
                                }"
                        } catch (e: Exception) {
                            // Used when encoding throws: the same link is encoded again for the
                            // Google Docs viewer.
                            finalUrl = "https://docs.google.com/gview?embedded=true&url=" +
                                    java.net.URLEncoder.encode(documentUrl, "UTF-8")
                        }
                    }

                    "pdf" -> {
                        // 使用自定义PDF查看器
                        finalUrl = buildViewerUrl(0, documentUrl)
                    }

                    "txt" -> {
                        // 对于TXT文件，直接使用原始URL
                    }

                    else -> {
                        // 其他格式尝试使用Google Docs Viewer
                        finalUrl = "https://docs.google.com/gview?embedded=true&url=" +
                                java.net.URLEncoder.encode(documentUrl, "UTF-8")
                    }
                }
            }

            // 调试信息
            android.util.Log.d("DocumentViewer", "原始URL: $documentUrl")
            android.util.Log.d("DocumentViewer", "预览URL: $finalUrl")

            webAgent = preAgentWeb
                ?.go(
                    finalUrl
                )

            // 仅本地 PDF 查看页需要从 file:// 页面读取文档
            val isAssetViewer = finalUrl.startsWith("file:///android_asset/")

            // 配置WebView
            webAgent?.webCreator?.webView?.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = isAssetViewer
                allowUniversalAccessFromFileURLs = isAssetViewer
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            // 添加加载状态监听
            webAgent?.webCreator?.webView?.webViewClient = WebViewStateClient(this, 0)
        }

        // 处理返回键
        onBackPressedDispatcher.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    webAgent?.let {
                        if (it.webCreator.webView.canGoBack()) {
                            it.webCreator.webView.goBack()
                        } else {
                            finish()
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        // Each lifecycle hook informs AgentWeb before calling super.
        webAgent?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        webAgent?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        webAgent?.webLifeCycle?.onResume()
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun buildViewerUrl(type: Int, fileUrl: String): String {
            val encodedUrl = java.net.URLEncoder.encode(fileUrl, "UTF-8")
            return when (type) {
                0 -> {
                    // 本地 PDF 预览
                    "file:///android_asset/pdf_viewer.html?file=$encodedUrl"
                }

                1 -> {
                    // Google Docs Viewer
                    "https://docs.google.com/gview?embedded=true&url=$encodedUrl"
                }

                2 -> {
                    // Mozilla PDF.js 在线查看器
                    "https://mozilla.github.io/pdf.js/web/viewer.html?file=$encodedUrl"
                }

                3 -> {
                    // Office 文件（doc/ppt/xls）
                    "https://view.officeapps.live.com/op/embed.aspx?src=$encodedUrl"
                }

                4 -> {
                    "https://cdnjs.cloudflare.com/ajax/libs/pdf.js/3.11.174/web/viewer.html?file=$encodedUrl"

                }

                else -> {
                    // 默认直接返回原链接（不预览）
                    fileUrl
                }
            }
        }
    }
}
