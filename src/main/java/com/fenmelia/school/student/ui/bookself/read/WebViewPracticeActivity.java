/*
 * Activity that embeds an AgentWeb view in a full-size container and wraps it in a pull-to-refresh
 * layout. onCreate builds the web view first, then registers the refresh listener, then calls
 * autoRefresh so the listener runs once as soon as the screen opens.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.inputmethod.CallbackDispatcher;

import com.just.agentweb.AgentWeb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenmelia.school.student.R;

/**
 * Hosts an AgentWeb page inside the refresh layout; pulling down loads the practice page again.
 */
public class WebViewPracticeActivity extends AppCompatActivity {

    public AgentWeb.PreAgentWeb agentWeb;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window setting is in place before the first layout.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_webview);

        FrameLayout flWebViewParent = findViewById(R.id.webView);
        // A value of -1 for both dimensions is MATCH_PARENT, so the web view fills the
        // FrameLayout.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWebViewParent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready();

        RefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            // 下拉刷新时重新加载页面
            new CallbackDispatcher(0, this).onRefresh(layout);
            // Ends the refresh animation right after dispatching, without waiting for the page to
            // load.
            layout.finishRefresh();
        });
        refreshLayout.autoRefresh();
    }
}
