// Stand-in for XPopup's ImageViewerPopupView: one image on black over the whole screen, loaded by
// the given loader; a tap on it closes the viewer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    public final ImageView imageView;

    public ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader imageLoader) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(0xFF000000);
        imageView.setOnClickListener(v -> dismiss());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageLoader.loadImage(url, imageView);
    }

    @Override
    protected void initPopupContent() {
        inflateInto(this, 0);
    }
}
