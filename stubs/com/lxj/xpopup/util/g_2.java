// Stand-in for XPopup's Glide image loader (kept under the callers' name g_2): loads an image
// address or file into the image viewer's ImageView with Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class g_2 {
    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
