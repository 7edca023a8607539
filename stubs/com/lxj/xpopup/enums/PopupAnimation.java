// Stand-in for XPopup's PopupAnimation: the animation names the app picks. Pops show instantly.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom
}
