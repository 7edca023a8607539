// Stand-in for Luban 1.x (top.zibin.luban): its Builder with the fields the app's
// k1/PictureSelectorHelper sets: context, the target dir, the size in KB up to which an image is
// kept as it is, the listener, the filter and the images. launch(): on a worker thread each image
// is decoded with BitmapFactory at a power-of-two sample size (longest side down to at most
// 1280 px) and written as JPEG into the target dir; the listener hears onStart, then
// onSuccess(file) per image, or onError when one fails, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static final class Builder {
        public Context context;
        public String mTargetDir;
        public int mLeastCompressSize;
        public OnCompressListener mCompressListener;
        public CompressionPredicate mCompressionPredicate;
        public List<InputStreamProvider> mStreamProviders;

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final InputStreamProvider image : mStreamProviders) {
                if (mCompressListener != null) main.post(mCompressListener::onStart);
                // One thread per image, so results may come out of order; Luban runs them
                // serially.
                new Thread(() -> {
                    try {
                        File out = compress(image);
                        if (mCompressListener != null) main.post(() -> mCompressListener.onSuccess(out));
                    } catch (Exception ex) {
                        if (mCompressListener != null) main.post(() -> mCompressListener.onError(ex));
                    }
                }, "Luban").start();
            }
        }

        private File compress(InputStreamProvider image) throws IOException {
            File source = new File(image.getPath());
            // Size 0 still keeps empty files here; Luban then compresses every image.
            if ((mCompressionPredicate != null && !mCompressionPredicate.apply(image.getPath())) || source.length() <= mLeastCompressSize * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = image.open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int side = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            while (side / (options.inSampleSize * 2) >= 1280) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = image.open()) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("not an image: " + image.getPath());
            }
            File dir = new File(mTargetDir != null ? mTargetDir : context.getCacheDir().getAbsolutePath());
            dir.mkdirs();
            File target = new File(dir, "luban_" + System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
