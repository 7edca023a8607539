// Stand-in for the byl date picker's OnWheelChangedListener: told the new current item.
package com.byl.datepicker.wheelview;

public interface OnWheelChangedListener {
    void onChanged(int newValue);
}
