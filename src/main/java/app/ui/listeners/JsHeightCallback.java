/*
 * Receives a page height from JavaScript evaluation and resizes the WebView to match, in one of
 * two modes fixed by the constructor used. Mode 0 serves a choice-option holder: it applies any
 * positive height, schedules another measurement while retries remain, and on the last try falls
 * back to the view's content height. Mode 1 serves the single-choice activity: it retries only
 * while the height is not positive, otherwise it sets the layout height directly.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;

public final class JsHeightCallback implements ValueCallback {
    /**
     * Either the option holder or the activity; which cast applies depends on mode.
     */
    public final Object target;

    public final WebView webView;

    public final int retries;

    public final int mode;

    public JsHeightCallback(WebView webView, ChoiceOptionAdapter.OptionViewHolder optionViewHolder, int retries) {
        this.mode = 0;
        this.webView = webView;
        this.target = optionViewHolder;
        this.retries = retries;
    }

    public JsHeightCallback(int retries, WebView webView, SingleChoiceQuestionActivity singleChoiceQuestionActivity) {
        this.mode = 1;
        this.retries = retries;
        this.target = singleChoiceQuestionActivity;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object value) {
        int mode = this.mode;
        int retries = this.retries;
        WebView webView = this.webView;
        Object target = this.target;
        switch (mode) {
            case 0:
                ChoiceOptionAdapter.OptionViewHolder holder = (ChoiceOptionAdapter.OptionViewHolder) target;
                String raw = (String) value;
                int viewType = ChoiceOptionAdapter.OptionViewHolder.defaultType;
                // Quotes are stripped before parsing, e.g. a quoted 42.5 becomes 42.5; any
                // unparsable or null-parsed text counts as 0.
                String cleaned = kotlin.text.StringsKt.replace(raw, "\"", "", false);
                Float parsedHeight = kotlin.text.StringsKt.toFloatOrNull(cleaned);
                float heightPx = parsedHeight != null ? parsedHeight : 0.0f;
                if (heightPx > 0.0f) {
                    int currentHeight = webView.getHeight();
                    float density = webView.getResources().getDisplayMetrics().density;
                    // The height is posted as dp; WebViewHeightUpdater multiplies it by density,
                    // so 42.5 at density 2 gives 85 px.
                    webView.post(new WebViewHeightUpdater(webView, heightPx, 0));
                }
                // Measure again later while retries remain
                if (retries > 0) {
                    // Schedules a follow-up task 100 ms later with one fewer retry, whether or not
                    // this pass found a height.
                    webView.postDelayed(new QuestionViewTask(webView, holder, retries - 1, 1), 100L);
                    break;
                } else {
                    if (heightPx <= 0.0f) {
                        // getContentHeight is in CSS pixels and is treated as dp here; values of 1
                        // or less are ignored.
                        float contentHeight = webView.getContentHeight();
                        if (contentHeight > 1.0f) {
                            webView.post(new WebViewHeightUpdater(webView, contentHeight, 0));
                        }
                    }
                    break;
                }
            default:
                SingleChoiceQuestionActivity activity = (SingleChoiceQuestionActivity) target;
                String raw2 = (String) value;
                int activityMode = SingleChoiceQuestionActivity.DEFAULT_MODE;
                String cleaned2 = kotlin.text.StringsKt.replace(raw2, "\"", "", false);
                Float parsedHeight2 = kotlin.text.StringsKt.toFloatOrNull(cleaned2);
                float heightPx2 = parsedHeight2 != null ? parsedHeight2 : 0.0f;
                // Unlike mode 0, a positive height is applied with no further tries, and once
                // retries reach 0 even a zero height is applied, clamped to 1 px.
                if (heightPx2 <= 0.0f && retries > 0) {
                    webView.postDelayed(new QuestionViewTask(webView, retries - 1, activity, 3), 80L);
                    break;
                } else {
                    float density3 = webView.getResources().getDisplayMetrics().density;
                    ViewGroup.LayoutParams lp = webView.getLayoutParams();
                    int targetHeightAfterDp3 = (int) (heightPx2 * density3);
                    lp.height = Math.max(1, targetHeightAfterDp3);
                    webView.setLayoutParams(lp);
                    break;
                }
        }
    }
}
