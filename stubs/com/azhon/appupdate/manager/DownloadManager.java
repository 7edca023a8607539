// Stand-in for AppUpdate's DownloadManager: a = the shared instance the app keeps, b() = download.
// It fetches the builder's URL with OkHttp on a worker thread into <external cache dir>/<file
// name> (the cache dir when there is no external one) and tells the builder's listeners, on the
// main thread, the start, the progress, the finished file or the error.
package com.azhon.appupdate.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.listener.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadManager {
    public static DownloadManager a;

    private final b_2 builder;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadManager(b_2 builder) {
        this.builder = builder;
    }

    /**
     * This stub downloads on a plain thread and never reads the builder's icon or switches,
     * whereas the AppUpdate library runs its download in a service that shows a notification with
     * that icon.
     */
    public void b() {
        File dir = builder.activity.getExternalCacheDir();
        final File apk = new File(dir != null ? dir : builder.activity.getCacheDir(), builder.d);
        main.post(() -> {
            for (DownloadCallback l : builder.m) l.start();
        });
        new Thread(() -> {
            try {
                fetch(apk);
                main.post(() -> {
                    for (DownloadCallback l : builder.m) l.onSuccess(apk);
                });
            } catch (Exception e) {
                apk.delete();
                if (r.h_2.a) Log.e("AppUpdate", "download failed: " + builder.c, e);
                main.post(() -> {
                    for (DownloadCallback l : builder.m) l.onError(e);
                });
            }
        }, "AppUpdate").start();
    }

    private void fetch(File apk) throws IOException {
        Request request = new Request.Builder().url(builder.c).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            final int max = (int) body.contentLength();
            int done = 0;
            int shown = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = max > 0 ? (int) (done * 100L / max) : 0;
                    if (percent != shown) {
                        shown = percent;
                        final int progress = done;
                        if (r.h_2.a) Log.d("AppUpdate", "downloaded " + progress + " of " + max);
                        main.post(() -> {
                            for (DownloadCallback l : builder.m) l.onProgress(max, progress);
                        });
                    }
                }
            }
        }
    }
}
