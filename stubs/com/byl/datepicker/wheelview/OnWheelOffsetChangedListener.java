// Stand-in for the byl date picker's wheel scroll listener, with the method names its callers use:
// d = scrolling started, a = the items moved (factor = offset from the rest place in items, visibleNum
// = rows shown), b = scrolling finished, currentItem is final.
package com.byl.datepicker.wheelview;

public interface OnWheelOffsetChangedListener {
    void a(WheelView wheel, float factor, int visibleNum);

    void b(WheelView wheel);

    void d(WheelView wheel);
}
