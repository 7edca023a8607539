/*
 * Carries one request from the reading page's JavaScript into ReadBookDetailActivity as a
 * Runnable, so it can be posted and run later; kind selects the action and payload is its single
 * string argument. Depending on kind, run() evaluates the payload as script in the AgentWeb
 * WebView, parses it as JSON to add or update a note or to show a warning popup, or forwards it
 * unchanged to the activity or its book-read view model. Kinds 1, 2, 3, 4 and 8 catch any
 * exception, log it and show it as a toast; the others let exceptions propagate.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.pop.WaringTipPop;

import org.json.JSONObject;

public final class JsBridgeTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 8 each have their own action, and any other value records
     * a video_view event.
     */
    public final int kind;
    public final ReadBookDetailActivity activity;
    public final String payload;

    public JsBridgeTask(ReadBookDetailActivity readBookDetailActivity, String str, int i) {
        this.kind = i;
        this.activity = readBookDetailActivity;
        this.payload = str;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped; the
     * order does not change behaviour.
     */
    public JsBridgeTask(String str, ReadBookDetailActivity readBookDetailActivity, int i) {
        this.kind = i;
        this.payload = str;
        this.activity = readBookDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebCreator webCreator;
                WebView webView;
                AgentWeb agentWeb = this.activity.agentWeb;
                // Each link from agentWeb to the WebView may be null; if any is, the script is
                // dropped without notice.
                if (agentWeb != null && (webCreator = agentWeb.getWebCreator()) != null && (webView = webCreator.getWebView()) != null) {
                    webView.evaluateJavascript(this.payload, null);
                    return;
                }
                return;
            case 1:
                // Kinds 1 and 4 run the same review-comment lookup, using the payload as the id.
                try {
                    this.activity.getBookReadViewModel().getReviewCommentById(this.payload);
                    return;
                } catch (Exception e) {
                    Log.e("ReadBookDetailActivity", "解析JSON失败", e);
                    this.activity.showToast("解析JSON字符串失败: " + e.getMessage());
                    return;
                }
            case 2:
                try {
                    JSONObject jSONObject = new JSONObject(this.payload);
                    String optString = jSONObject.optString("name", "提示");
                    String optString2 = jSONObject.optString("showMsg");
                    // optString gives an empty string when showMsg is absent, so a message without
                    // text shows no popup; an absent name falls back to the default title.
                    if (optString2.length() != 0) {
                        ReadBookDetailActivity readBookDetailActivity = this.activity;
                        com.lxj.xpopup.core.PopupInfo popupOptions = new com.lxj.xpopup.core.PopupInfo();
                        popupOptions.dismissOnBackPressed = true;
                        popupOptions.dismissOnTouchOutside = true;
                        popupOptions.autoDismiss = true;
                        popupOptions.hasShadowBg = true;
                        popupOptions.hasBlurBg = false;
                        popupOptions.atView = null;
                        popupOptions.customAnimator = null;
                        popupOptions.autoOpenSoftInput = false;
                        popupOptions.popupPosition = null;
                        popupOptions.hasStatusBarShadow = false;
                        popupOptions.hasStatusBar = true;
                        popupOptions.hasNavigationBar = true;
                        popupOptions.navigationBarColor = 0;
                        popupOptions.moveUpToKeyboard = true;
                        popupOptions.isLightNavigationBar = false;
                        popupOptions.isClickThrough = false;
                        popupOptions.viewMode = false;
                        popupOptions.destroyOnDismiss = false;
                        popupOptions.popupAnimation = PopupAnimation.TranslateFromBottom;
                        BasePopupView waringTipPop = new WaringTipPop(readBookDetailActivity, optString, optString2, R.mipmap.ic_red_waring, "我知道了", false);
                        // The popup's options are replaced before show() so the dialog opens with
                        // these settings: dismissable by back press or an outside touch, and
                        // sliding in from the bottom.
                        waringTipPop.popupInfo = popupOptions;
                        waringTipPop.show();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    Log.e("ReadBookDetailActivity", "jscommonMessage 解析JSON失败", e2);
                    this.activity.showToast("消息解析失败: " + e2.getMessage());
                    return;
                }
            case 3:
                try {
                    Log.d("ReadBookDetailActivity", "开始解析JSON");
                    this.activity.addNoteFromJs(new JSONObject(this.payload));
                    return;
                } catch (Exception e3) {
                    Log.e("ReadBookDetailActivity", "解析JSON失败", e3);
                    this.activity.showToast("解析JSON字符串失败: " + e3.getMessage());
                    return;
                }
            case 4:
                try {
                    this.activity.getBookReadViewModel().getReviewCommentById(this.payload);
                    return;
                } catch (Exception e4) {
                    Log.e("ReadBookDetailActivity", "解析JSON失败", e4);
                    this.activity.showToast("解析JSON字符串失败: " + e4.getMessage());
                    return;
                }
            case 5:
                // Kind 5 and the default branch use the same data-collection call and differ only
                // in the event name.
                this.activity.pushDataCollectEventFromJs(this.payload, "video_view_time");
                return;
            case 6:
                this.activity.jumpToQuestion(this.payload);
                return;
            case 7:
                this.activity.getBookReadViewModel().sysEnDicSearch(this.payload);
                return;
            case 8:
                try {
                    Log.d("ReadBookDetailActivity", "开始解析JSON");
                    this.activity.updateNoteFromJs(new JSONObject(this.payload));
                    return;
                } catch (Exception e5) {
                    Log.e("ReadBookDetailActivity", "解析JSON失败", e5);
                    this.activity.showToast("解析JSON字符串失败: " + e5.getMessage());
                    return;
                }
            default:
                this.activity.pushDataCollectEventFromJs(this.payload, "video_view");
                return;
        }
    }
}
