// Stand-in for XPopup's PopupInfo: the options a pop is shown with. The pops read the dismiss
// rules, the shadow, atView, popupPosition, offsetX and destroyOnDismiss; the other fields are kept
// as the callers set them.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasBlurBg = false;
    /** The view an attached pop opens next to. */
    public View atView;
    public View watchView;
    public PopupAnimation popupAnimation;
    public Object customAnimator;
    public Boolean autoOpenSoftInput = false;
    public Object popupCallback;
    public Boolean moveUpToKeyboard = true;
    public PopupPosition popupPosition;
    public Boolean hasStatusBarShadow = false;
    public Boolean hasStatusBar = true;
    public Boolean hasNavigationBar = true;
    public int navigationBarColor;
    public int shadowBgColor;
    public int offsetX;
    public int popupType;
    public Boolean enableDrag = true;
    public Boolean centerHorizontal = false;
    public Boolean requestFocus = true;
    public Boolean autoFocusEditText = true;
    public Boolean darkTheme = false;
    public Boolean showWhenAppInBackground = false;
    public Boolean threeDrag = false;
    public Boolean destroyOnDismiss = false;
    public Boolean viewMode = false;
    public Boolean isClickThrough = false;
    public Boolean isLightStatusBar = false;
    public Boolean isLightNavigationBar = false;
    public Boolean keepScreenOn = false;
}
