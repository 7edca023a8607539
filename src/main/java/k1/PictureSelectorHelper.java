/*
 * Opens a single-item gallery for images or videos and turns the chosen item into a local file
 * path for an OnImageSelectedListener. pickImages and pickVideos build the gallery request and
 * hand the result to PictureResultCallback, which calls dispatchResult. dispatchResult resolves
 * the item's path and copies content URIs into the cache directory. Videos are sent on directly,
 * while images go through compressImage and report back through CompressCallback.
 */
package k1;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class PictureSelectorHelper {

    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {}

    /** Told the path of the picked (and, for images, compressed) file, or why picking failed. */
    public interface OnImageSelectedListener {
        void onImagePicked(String path);

        void onFailed(String message);
    }

    /**
     * Only the first item in the list is read; pickImages and pickVideos allow a single selection.
     * A null or empty list fails before anything else is checked.
     */
    public static final void dispatchResult(PictureSelectorHelper pictureSelectorHelper, Activity activity, ArrayList arrayList, PictureSelectorHelper.OnImageSelectedListener onImageSelectedListener) {
        pictureSelectorHelper.getClass();
        if (arrayList == null || arrayList.isEmpty()) {
            onImageSelectedListener.onFailed("未选择文件");
            return;
        }
        Object media = arrayList.get(0);
        Intrinsics.checkNotNullExpressionValue(media, "get(...)");
        LocalMedia localMedia = (LocalMedia) media;
        String mimeType = localMedia.getMimeType();
        // Video is decided by MIME prefix alone: "video/mp4" counts as video, while a null type or
        // "image/jpeg" is treated as an image.
        final boolean isVideo = mimeType != null && kotlin.text.StringsKt.startsWith(mimeType, "video", false);
        // A compressed copy the library already made is returned as it is, skipping both the copy
        // and Luban. This happens only if its path is non-empty and the file exists; otherwise the
        // available path is tried.
        if (localMedia.isCompressed()) {
            String compressPath = localMedia.getCompressPath();
            if (!(compressPath == null || compressPath.length() == 0)) {
                String compressPath2 = localMedia.getCompressPath();
                if (new File(compressPath2).exists()) {
                    Intrinsics.checkNotNull(compressPath2);
                    onImageSelectedListener.onImagePicked(compressPath2);
                    return;
                }
            }
        }
        String availablePath = localMedia.getAvailablePath();
        if (availablePath == null || availablePath.length() == 0) {
            onImageSelectedListener.onFailed("获取文件路径失败");
            return;
        }
        if (kotlin.text.StringsKt.startsWith(availablePath, "content://", false)) {
            // Content URIs are copied into a temporary file in the cache dir first
            Uri uriParse = Uri.parse(availablePath);
            Intrinsics.checkNotNullExpressionValue(uriParse, "parse(...)");
            try {
                InputStream inputStream = activity.getContentResolver().openInputStream(uriParse);
                if (inputStream == null) {
                    onImageSelectedListener.onFailed("无法读取文件");
                    return;
                }
                // The suffix follows the video flag, not the real type. The timestamp keeps names
                // distinct, giving for example temp_image_<millis>.jpg in the cache dir.
                String suffix = isVideo ? ".mp4" : ".jpg";
                String prefix = isVideo ? "temp_video_" : "temp_image_";
                final File file = new File(activity.getCacheDir(), prefix + System.currentTimeMillis() + suffix);
                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Both nested blocks close their stream on success and on failure, the output
                // stream before the input stream. Any exception then reaches the outer catch
                // below.
                try {
                    try {
                        ByteStreamsKt.copyTo(inputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(inputStream, th2);
                    }
                }
                CloseableKt.closeFinally(inputStream, null);
                if (isVideo) {
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    onImageSelectedListener.onImagePicked(absolutePath);
                    return;
                } else {
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    compressImage(activity, absolutePath2, onImageSelectedListener);
                    return;
                }
            } catch (Exception e) {
                // Failures in opening, creating or copying the file are reported with the
                // exception message appended.
                onImageSelectedListener.onFailed("处理文件失败: " + e.getMessage());
                return;
            }
        }
        // A plain file path is used only if the file exists now. A path that is neither a content
        // URI nor an existing file ends in the failure below.
        if (new File(availablePath).exists()) {
            if (isVideo) {
                onImageSelectedListener.onImagePicked(availablePath);
                return;
            } else {
                compressImage(activity, availablePath, onImageSelectedListener);
                return;
            }
        }
        onImageSelectedListener.onFailed("文件不存在");
    }

    public final void pickImages(AppCompatActivity activity, PickResultCallback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Images only, one item, no camera tile. Mode 1 gives PickResultCallback's image-picking
        // default failure text.
        PictureSelector.create((Context) activity).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageEngineFactory.Companion.getInstance()).setMaxSelectNum(1).isDisplayCamera(false).forResult(new PictureResultCallback(this, activity, listener, 1));
    }

    public final void pickVideos(AppCompatActivity activity, PickResultCallback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The same request for videos; mode 3 selects the video-picking default text.
        PictureSelector.create((Context) activity).openGallery(SelectMimeType.ofVideo()).setImageEngine(ImageEngineFactory.Companion.getInstance()).setMaxSelectNum(1).isDisplayCamera(false).forResult(new PictureResultCallback(this, activity, listener, 3));
    }

    /**
     * Luban is set to write into the cache dir, with ImageCompressFilter deciding which inputs to
     * compress and a least-compress size of 100. If building or launching throws, the uncompressed
     * path str is reported as picked, so compression never ends in onFailed.
     */
    public static void compressImage(Activity activity, String str, PictureSelectorHelper.OnImageSelectedListener onImageSelectedListener) {
        try {
            top.zibin.luban.Luban.Builder builder = new top.zibin.luban.Luban.Builder();
            builder.mLeastCompressSize = 100;
            builder.context = activity;
            builder.mStreamProviders = new ArrayList<>();
            builder.mStreamProviders.add(new top.zibin.luban.InputStreamProvider(str));
            builder.mLeastCompressSize = 100;
            builder.mTargetDir = activity.getCacheDir().getAbsolutePath();
            builder.mCompressionPredicate = new ImageCompressFilter();
            builder.mCompressListener = new CompressCallback(onImageSelectedListener, str);
            builder.launch();
        } catch (Exception e) {
            onImageSelectedListener.onImagePicked(str);
        }
    }
}
