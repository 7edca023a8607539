// Stand-in for XPopup's PhotoViewAttacher, with the members gesture/ScrollGestureListener reads
// (under its names): h the image view, u its long-press listener, w the listener for a downward
// fling at normal scale, e() the current zoom scale. No zooming: the scale stays 1.
package com.lxj.xpopup.photoview;

import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {
    public interface OnFlingDownListener {
        boolean a();
    }

    public final ImageView h;
    public View.OnLongClickListener u;
    public OnFlingDownListener w;

    public PhotoViewAttacher(ImageView imageView) {
        h = imageView;
    }

    public float e() {
        return 1f;
    }
}
