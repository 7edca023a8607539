// Stand-in for XPopup's FullScreenPopupView: the content fills the whole layer.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        inflateInto(this, getImplLayoutId());
    }
}
