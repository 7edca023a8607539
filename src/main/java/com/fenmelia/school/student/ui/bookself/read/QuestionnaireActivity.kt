/*
 * Shows one web page in an AgentWeb view that fills the layout's web container, with the toolbar
 * title taken from the intent. An empty URL shows a toast and closes the screen before any web
 * view is built. The web view pauses, resumes and is destroyed along with the activity, and back
 * steps through the page history before the screen finishes.
 */
package com.fenmelia.school.student.ui.bookself.read

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.just.agentweb.AgentWeb
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityQuestionnaireBinding
import com.fenmelia.school.student.ui.bookself.ListDataCallback
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel
import toolbar.ToolbarHelper

/**
 * Web page opened from the reader (questionnaire, virtual simulation, encyclopedia): extras
 * "content" (the page URL) and "title". Back walks the page history before closing.
 */
class QuestionnaireActivity : BaseActivity<BookDetailViewModel, ActivityQuestionnaireBinding>() {

    /**
     * Null until initView gets a non-empty URL, and every later use goes through safe calls, so
     * after an early finish the lifecycle overrides do nothing.
     */
    private var agentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        // An absent extra becomes the empty string, so the one check below covers both an absent
        // and an empty URL.
        val url = intent.getStringExtra("content") ?: ""
        ToolbarHelper.setupToolbar(binding.includeToolbar.toolbar, intent.getStringExtra("title") ?: "", onLeft = ListDataCallback(2, this)::invoke)
        if (url.isEmpty()) {
            showToast("问卷链接为空")
            finish()
            // Without this return the web view would still be built for an activity that is
            // already finishing.
            return
        }
        // -1, -1 are MATCH_PARENT for both width and height, so the web view fills the container.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        // Set after the load has started, and replaces whatever client AgentWeb installed.
        agentWeb?.webCreator?.webView?.webViewClient = WebViewStateClient(this, 1)
        // Tied to this activity's lifecycle and enabled from the start, so it receives every back
        // press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val webView = agentWeb?.webCreator?.webView
                if (webView != null && webView.canGoBack()) webView.goBack() else finish()
            }
        })
    }

    /**
     * The web view is paused before the activity itself, and on destroy it is released before
     * super runs.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
