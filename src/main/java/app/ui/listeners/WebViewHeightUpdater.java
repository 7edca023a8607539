/*
 * Sets a WebView's layout height from a dp value when run, converting by screen density and never
 * going below 1 px; kind picks one of three variants.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;

public final class WebViewHeightUpdater implements Runnable {
    /**
     * Given in dp; e.g. 42.5 at density 2.75 gives 116.875, truncated to 116 px.
     */
    public final float heightDp;
    public final WebView webView;

    public final int kind;

    public WebViewHeightUpdater(WebView webView, float heightDp, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.heightDp = heightDp;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        float heightDp = this.heightDp;
        WebView webView = this.webView;
        switch (kind) {
            case 0:
                int viewType = ChoiceOptionAdapter.OptionViewHolder.defaultType;
                float density = webView.getResources().getDisplayMetrics().density;
                ViewGroup.LayoutParams lp = webView.getLayoutParams();
                int heightPx = (int) (heightDp * density);
                lp.height = Math.max(1, heightPx);
                webView.setLayoutParams(lp);
                // Only kind 0 also requests a new layout pass after the params are set.
                webView.requestLayout();
                return;
            case 1:
                float density2 = webView.getResources().getDisplayMetrics().density;
                ViewGroup.LayoutParams lp2 = webView.getLayoutParams();
                // Kind 1 does the same conversion and clamp as kind 0 without the extra
                // requestLayout.
                lp2.height = Math.max(1, (int) (heightDp * density2));
                webView.setLayoutParams(lp2);
                return;
            default:
                // Other kinds cast to AgentWebView, so a plain WebView here fails with
                // ClassCastException.
                float density3 = ((AgentWebView) webView).getResources().getDisplayMetrics().density;
                ViewGroup.LayoutParams lp3 = ((AgentWebView) webView).getLayoutParams();
                lp3.height = Math.max(1, (int) (heightDp * density3));
                ((AgentWebView) webView).setLayoutParams(lp3);
                return;
        }
    }
}
