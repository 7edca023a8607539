// Stand-in for XPopup's CenterPopupView: the content sits in a container in the middle of the layer,
// as wide as the content asks (getPopupWidth() when set), but no wider than getMaxWidth() when set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public final FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = CenterPopupView.this.getMaxWidth();
                if (max > 0 && View.MeasureSpec.getSize(widthMeasureSpec) > max) {
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.getMode(widthMeasureSpec));
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        View content = inflateInto(centerPopupContainer, getImplLayoutId());
        if (getPopupWidth() > 0) {
            centerPopupContainer.getLayoutParams().width = getPopupWidth();
        } else if (content != null && content.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            centerPopupContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public View getPopupContentView() {
        return centerPopupContainer;
    }
}
