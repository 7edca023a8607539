/*
 * Gives PictureSelector one Glide-backed engine. Each load method runs a Glide request into the
 * given ImageView, and album covers and grid cells are decoded square and centre-cropped.
 * pauseRequests and resumeRequests stop and restart Glide's requests for the given context.
 */
package k1;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector's image engine for PictureSelectorHelper: the picker's previews, album covers
 * and grid thumbnails are loaded with Glide. One instance serves every picker.
 */
public final class ImageEngineFactory implements ImageEngine {
    /**
     * A static companion object whose getInstance creates the engine on its first call and returns
     * that same instance afterwards.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private ImageEngineFactory instance;

        public ImageEngineFactory getInstance() {
            if (instance == null) {
                instance = new ImageEngineFactory();
            }
            return instance;
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override limits the decoded size to the picker's maximum, and not to the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Covers are decoded at 180×180 px and grid cells at 200×200 px, each centre-cropped to
        // fill its square.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses Glide's requests for the context's lifecycle until resumeRequests is called with
        // it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
