/*
 * Deferred load of an option's HTML into the holder's WebView, skipped when the holder's
 * loadStartTime no longer equals the token captured when the task was built.
 */
package app.ui.listeners;

import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;

public final class HtmlLoadTask implements Runnable {
    public final ChoiceOptionAdapter.OptionViewHolder holder;
    public final String html;
    public final long token;

    public HtmlLoadTask(ChoiceOptionAdapter.OptionViewHolder optionViewHolder, long token, String html) {
        this.holder = optionViewHolder;
        this.token = token;
        this.html = html;
    }

    @Override
    public final void run() {
        String html = this.html;
        ChoiceOptionAdapter.OptionViewHolder holder = this.holder;
        // Only load when the holder has not been rebound since this task was posted
        if (holder.loadStartTime == token) {
            // The asset base URL lets relative paths in the HTML resolve against bundled assets;
            // the null last argument sets no history URL.
            holder.binding.optionContent.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        }
    }
}
