/*
 * Receives the outcome of an image compression and reports a path to the picker listener from both
 * onSuccess and onError, so a failed compression still yields a usable image. The compressed file
 * is used only when it exists. Otherwise, and on any error, the original path given at
 * construction is passed on.
 */
package k1;


import java.io.File;

import top.zibin.luban.OnCompressListener;
import kotlin.jvm.internal.Intrinsics;

public final class CompressCallback implements OnCompressListener {
    public final PictureSelectorHelper.OnImageSelectedListener listener;
    public final String originalPath;

    public CompressCallback(PictureSelectorHelper.OnImageSelectedListener onImageSelectedListener, String str) {
        this.listener = onImageSelectedListener;
        this.originalPath = str;
    }

    /**
     * Nothing happens when compression starts; the listener hears only the final path.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        if (file != null && file.exists()) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            this.listener.onImagePicked(absolutePath);
            return;
        }
        this.listener.onImagePicked(this.originalPath);
    }

    @Override
    public void onError(Throwable e) {
        this.listener.onImagePicked(this.originalPath);
    }
}
