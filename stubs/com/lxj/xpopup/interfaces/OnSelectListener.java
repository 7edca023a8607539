// Stand-in for XPopup's OnSelectListener: told which row of a list pop was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void a(int position);
}
