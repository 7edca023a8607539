package gesture;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.widget.Scroller;

import com.blankj.utilcode.util.a_2;
import com.byl.datepicker.wheelview.WheelScroller.ScrollingListener;

/**
 * Handles scrolling gestures of a wheel
 */
public final class WheelScroller {
    /** Scrolling listener */
    public final ScrollingListener listener;

    public final Context context;


    /** Scrolling duration */
    private static final int SCROLLING_DURATION = 300;

    // Scrolling
    public final GestureDetector gestureDetector;
    public final a_2 handler;

    public Scroller scroller;
    public int lastScrollY;
    public float lastTouchY;
    public boolean isScrolling;

    /**
     * Constructor
     * @param context the current context
     * @param listener the scrolling listener
     */
    public WheelScroller(Context context, ScrollingListener listener) {
        // The gesture listener gets this instance, so its fling writes lastScrollY, scroller and
        // handler on this object.
        ScrollGestureListener gestureListener = new ScrollGestureListener(0, this);
        handler = new a_2(2, this);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Holding a finger still never ends in a long-press event.
        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);

        this.listener = listener;
        this.context = context;
    }

    /**
     * Scroll the wheel
     * @param delta the scrolling value
     */
    public final void scrollBy(int delta) {
        // Reset lastScrollY field
        scroller.forceFinished(true);
        // startScroll below begins at 0, so lastScrollY must match that origin.
        lastScrollY = 0;

        // delta runs over 300 ms; a call mid-scroll drops what the previous scroll had left.
        scroller.startScroll(0, 0, 0, delta, SCROLLING_DURATION);
        Handler handler = this.handler;
        // Clear pending messages 0 and 1 before queueing 0, so only one message 0 is pending.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);

        // Starts a new scrolling
        if (!isScrolling) {
            // isScrolling stays true here, so repeated calls notify the listener only the first
            // time.
            isScrolling = true;
            listener.onStarted();
        }
    }
}
