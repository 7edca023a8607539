// Stand-in for XPopup's AttachPopupView: the content opens just below the options' atView, aligned
// with its left edge, or with its right edge when it would run off the layer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Moves the content container under atView after each layout; unlike XPopup, which opens above the
 * anchor when there is too little room below, this always opens below.
 */
public class AttachPopupView extends BasePopupView {
    public final FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        inflateInto(attachPopupContainer, getImplLayoutId());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = info().atView;
        if (anchor == null) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] layerAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(layerAt);
        int x = anchorAt[0] - layerAt[0];
        if (x + attachPopupContainer.getWidth() > getWidth()) {
            x = x + anchor.getWidth() - attachPopupContainer.getWidth();
        }
        attachPopupContainer.setTranslationX(Math.max(0, x));
        attachPopupContainer.setTranslationY(anchorAt[1] - layerAt[1] + anchor.getHeight());
    }

    @Override
    public View getPopupContentView() {
        return attachPopupContainer;
    }
}
