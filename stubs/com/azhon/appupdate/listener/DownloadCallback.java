// Stand-in for AppUpdate's download listener (com.azhon.appupdate.listener), under the name and
// with the members the app's VersionDownloadCallback overrides. DownloadManager calls them on the
// main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class DownloadCallback {
    public void start() {
    }

    /** max and progress in bytes; max is 0 or less when the server sends no length. */
    public void onProgress(int max, int progress) {
    }

    public void onSuccess(File apk) {
    }

    public void onError(Throwable e) {
    }
}
