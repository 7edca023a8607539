// Stand-in for XPopup's BottomPopupView: the content sits in a full-width container at the bottom
// of the layer. A caller may fill bottomPopupContainer itself before the first show.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * No drag-down to close, unlike XPopup's own.
 */
public class BottomPopupView extends BasePopupView {
    public final FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        inflateInto(bottomPopupContainer, getImplLayoutId());
    }

    @Override
    public View getPopupContentView() {
        return bottomPopupContainer;
    }
}
