package com.fenmelia.school.student.ui.bookself.read;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reader's page-view timer: each run reports one minute of reading ("page_view_time" with
 * step 60) and, while the timer runs, posts itself again 60 s later.
 */
public final class ReadingTimerTask implements Runnable {
    public final ReadBookDetailActivity activity;

    public ReadingTimerTask(ReadBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A JSONException is only logged; the re-post check below still runs.
            activity.pushDataCollectEvent("page_view_time", new JSONObject().put("step", 60).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flag is read after the report, so every run reports its minute. Only the next post
        // depends on timerRunning.
        if (activity.timerRunning) {
            activity.mainHandler.postDelayed(this, 60000L);
        }
    }
}
