// Stand-in for Bugly's CrashReport: the crash-report service can't be reached from here, so
// starting it only records that the app started it (and with which app id).
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String startedAppId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        // Unlike Bugly, this stub ignores context and isDebug.
        startedAppId = appId;
    }

    /** The app id the app started crash reporting with, or null before it did. */
    public static String getStartedAppId() {
        return startedAppId;
    }
}
