// Stand-in for XPopup's PositionPopupView: the content sits at the top of the layer, moved right by
// the options' offsetX, getPopupWidth() wide when that is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public final FrameLayout positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = new FrameLayout(context);
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        if (getPopupWidth() != 0) {
            positionPopupContainer.getLayoutParams().width = getPopupWidth();
        }
        inflateInto(positionPopupContainer, getImplLayoutId());
    }

    @Override
    public BasePopupView show() {
        positionPopupContainer.setTranslationX(info().offsetX);
        return super.show();
    }

    @Override
    public View getPopupContentView() {
        return positionPopupContainer;
    }
}
