/*
 * Forwards reading-setting changes from the font settings popup to the page in the web view by
 * running short scripts. Theme changes call the page's changeTheme, and font size changes call
 * whichever of two size functions the page defines; each script checks that the function exists,
 * so a page without it ignores the call. Nothing runs if AgentWeb, its web creator or its web view
 * is null.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.fenmelia.school.student.ui.pop.FontSettingPop;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class FontSettingListener implements FontSettingPop.OnFontSettingListener {
    public final ReadBookDetailActivity activity;
    /**
     * Used only for theme changes; font size changes reach the web view through activity directly.
     */
    public final ActivityHolder holder;

    public FontSettingListener(ReadBookDetailActivity readBookDetailActivity, ActivityHolder activityHolder) {
        this.activity = readBookDetailActivity;
        this.holder = activityHolder;
    }

    @Override // com.fenmelia.school.student.ui.pop.FontSettingPop.OnFontSettingListener
    public final void onColorThemeChanged(String themePosition) {
        int iHashCode = themePosition.hashCode();
        if (iHashCode != 49) {
            if (iHashCode != 50) {
                if (iHashCode != 51) {
                    if (iHashCode == 52) {
                        themePosition.equals("4");
                    }
                } else if (themePosition.equals("3")) {
                }
            } else if (themePosition.equals("2")) {
            }
        } else if (themePosition.equals("1")) {
        }
        ActivityHolder activityHolder = this.holder;
        activityHolder.getClass();
        // The theme value is placed between single quotes, so the page receives it as a string,
        // e.g. position 2 gives changeTheme('2').
        String script = "if(typeof changeTheme === 'function') { changeTheme('" + themePosition + "'); }";
        AgentWeb agentWeb = activityHolder.activity.agentWeb;
        if (agentWeb != null) {
            WebCreator webCreator = agentWeb.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    // A null callback is passed because the script's return value is not needed.
                    webView.evaluateJavascript(script, null);
                }
            }
        }
    }

    @Override // com.fenmelia.school.student.ui.pop.FontSettingPop.OnFontSettingListener
    public final void onFontSizeChanged(float f) {
        // Locale.US keeps a dot as the decimal mark, since a comma from some locales would split
        // the number into two script arguments; one decimal place is kept, e.g. 18f becomes 18.0.
        String fontSize = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(fontSize, "format(...)");
        // Each function name is tested before it is called; handleFontChangeSize is used when the
        // page defines it, otherwise changeFontChangeSize.
        String script = "if(typeof handleFontChangeSize === 'function') { handleFontChangeSize(" + fontSize + "); }"
                + " else if(typeof changeFontChangeSize === 'function') { changeFontChangeSize(" + fontSize + "); }";
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        AgentWeb agentWeb = readBookDetailActivity.agentWeb;
        if (agentWeb != null) {
            WebCreator webCreator = agentWeb.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    webView.evaluateJavascript(script, null);
                }
            }
        }
    }
}
