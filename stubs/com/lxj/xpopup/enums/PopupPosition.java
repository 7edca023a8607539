// Stand-in for XPopup's PopupPosition: the side a drawer pop opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right
}
