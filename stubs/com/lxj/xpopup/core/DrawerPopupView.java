// Stand-in for XPopup's DrawerPopupView: the content fills the layer's height at its left edge, or
// at its right edge when the options say PopupPosition.Right; getPopupWidth() sets its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public final FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initPopupContent() {
        inflateInto(drawerContentContainer, getImplLayoutId());
    }

    @Override
    public BasePopupView show() {
        LayoutParams params = (LayoutParams) drawerContentContainer.getLayoutParams();
        params.gravity = info().popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        params.width = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
        drawerContentContainer.setLayoutParams(params);
        return super.show();
    }

    @Override
    public View getPopupContentView() {
        return drawerContentContainer;
    }
}
