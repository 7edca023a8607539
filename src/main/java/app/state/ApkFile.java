/*
 * Download-finished UI state that holds the downloaded APK file.
 */
package app.state;

import java.io.File;

/**
 * 下载完毕的状态
 */
public final class ApkFile extends UiState {
    public final File apk;

    public ApkFile(File apk) {
        this.apk = apk;
    }
}
