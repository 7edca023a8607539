package app.ui.listeners;

import android.webkit.WebView;

import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment;

/**
 * Deferred work of the question screens, posted to a view: kind 1 and 3 read the page height of a
 * question WebView through JavaScript (an option row, the single-choice stem), kind 2 hands a
 * saved answer and state to a page fragment.
 */
public final class QuestionViewTask implements Runnable {
    /**
     * evaluateJavascript passes the result to the callback as a string.
     */
    private static final String HEIGHT_SCRIPT = "document.body.scrollHeight";

    public final int kind;
    public final WebView webView;
    public final Object target;
    /**
     * For kind 2 this holds the state, not a retry count.
     */
    public final int retries;
    public final String answer;

    public QuestionViewTask(WebView webView, ChoiceOptionAdapter.OptionViewHolder holder, int retries, int kind) {
        this(kind, webView, holder, retries, null);
    }

    public QuestionViewTask(WebView webView, int retries, SingleChoiceQuestionActivity activity, int kind) {
        this(kind, webView, activity, retries, null);
    }

    public QuestionViewTask(BaseQuestionFragment fragment, String answer, int state, int kind) {
        // Kind 2 has no WebView, so only the fragment and answer are used.
        this(kind, null, fragment, state, answer);
    }

    private QuestionViewTask(int kind, WebView webView, Object target, int retries, String answer) {
        this.kind = kind;
        this.webView = webView;
        this.target = target;
        this.retries = retries;
        this.answer = answer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                webView.evaluateJavascript(HEIGHT_SCRIPT, new JsHeightCallback(webView, (ChoiceOptionAdapter.OptionViewHolder) target, retries));
                return;
            case 2:
                ((BaseQuestionFragment) target).restoreAnswer(retries, answer);
                return;
            // Covers kind 3 and any other kind; target must then be a
            // SingleChoiceQuestionActivity, or the cast throws.
            default:
                webView.evaluateJavascript(HEIGHT_SCRIPT, new JsHeightCallback(retries, webView, (SingleChoiceQuestionActivity) target));
        }
    }
}
