/*
 * Relays download events from the app-update library to the version update popup. start() resets
 * the progress bar and its label, and onProgress turns byte counts into a percentage shown by
 * both. onSuccess and onError clear the popup's downloading flag and restore its update button
 * before notifying the popup's updateListener. On success, the file path is also stored and, after
 * the listener has been told, passed to installApk.
 */
package com.fenmelia.school.student.ui.pop;

import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import com.azhon.appupdate.listener.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VersionDownloadCallback extends DownloadCallback {

    public final VersionUpdatePop pop;

    public VersionDownloadCallback(VersionUpdatePop versionUpdatePop) {
        this.pop = versionUpdatePop;
    }

    @Override // DownloadCallback
    public final void onProgress(int i2, int i3) {
        int i4;
        // A total of 0 or below gives 0 percent instead of dividing by zero.
        if (i2 > 0) {
            // Percentage in integer maths, for example 512 of 2048 bytes gives 25; i3 * 100 is
            // computed as a long so large downloads stay within range.
            i4 = (int) ((i3 * 100L) / i2);
        } else {
            i4 = 0;
        }
        String text = "正在下载... " + i4 + "%";
        VersionUpdatePop versionUpdatePop = this.pop;
        ProgressBar progressBar = versionUpdatePop.progressBar;
        // Throws if the popup's progress bar was never assigned, so the popup must be set up
        // before download events arrive.
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setProgress(i4);
        TextView textView = versionUpdatePop.progressText;
        if (textView != null) {
            textView.setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvProgressText");
            throw null;
        }
    }

    @Override // DownloadCallback
    public final void onSuccess(File file) {
        Intrinsics.checkNotNullParameter(file, "apk");
        VersionUpdatePop versionUpdatePop = this.pop;
        // Cleared before resetUpdateButton runs, on both success and error, so the popup does not
        // stay marked as downloading.
        versionUpdatePop.downloading = false;
        versionUpdatePop.apkPath = file.getAbsolutePath();
        versionUpdatePop.resetUpdateButton();
        VersionUpdatePop.OnUpdateListener onUpdateListener = versionUpdatePop.updateListener;
        if (onUpdateListener != null) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            onUpdateListener.onComplete(absolutePath);
        }
        String absolutePath2 = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        versionUpdatePop.installApk(absolutePath2);
    }

    @Override // DownloadCallback
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        VersionUpdatePop versionUpdatePop = this.pop;
        versionUpdatePop.downloading = false;
        versionUpdatePop.resetUpdateButton();
        VersionUpdatePop.OnUpdateListener onUpdateListener = versionUpdatePop.updateListener;
        if (onUpdateListener != null) {
            // The listener gets the exception message after a fixed prefix; a null message appears
            // as the text "null".
            onUpdateListener.onError("下载失败: " + th.getMessage());
        }
    }

    @Override // DownloadCallback
    public final void start() {
        VersionUpdatePop versionUpdatePop = this.pop;
        ProgressBar progressBar = versionUpdatePop.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setProgress(0);
        TextView textView = versionUpdatePop.progressText;
        if (textView != null) {
            textView.setText("开始下载...");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvProgressText");
            throw null;
        }
    }
}
