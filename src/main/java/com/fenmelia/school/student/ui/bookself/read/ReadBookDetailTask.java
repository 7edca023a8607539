/*
 * Runnable that runs one of three reading-screen actions on ReadBookDetailActivity, chosen by the
 * mode fixed at construction: 0 reports the current scrollPercent as reading progress, 1 ends
 * chapter switching and restarts progress tracking, and any other value restores a search
 * position.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.util.Log;

public final class ReadBookDetailTask implements Runnable {
    public final int mode;
    public final ReadBookDetailActivity activity;
    
    public ReadBookDetailTask(ReadBookDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                activity.reportReadingProgress(activity.scrollPercent);
                break;
            case 1:
                activity.chapterSwitching = false;
                // 恢复后重新启动进度监听
                activity.refreshScrollProgress();
                break;
            default:
                Log.d("ReadBookDetailActivity", "getLoadPosition called with: " + activity.positionId);
                // The restore is skipped when positionId is null or empty, so only a non-empty id
                // reaches loadSearchPosition.
                if (activity.positionId != null && activity.positionId.length() > 0) {
                    activity.loadSearchPosition();
                }
                break;
        }
    }
}
