// Stand-in for AgentWeb's WebCreator: gives the web view that AgentWeb made.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
