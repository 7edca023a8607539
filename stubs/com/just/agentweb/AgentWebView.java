// Stand-in for AgentWeb's AgentWebView: a plain android.webkit.WebView subclass. The app makes it
// in code and in layouts (context + attributes) and uses only WebView's own members on it.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
