// Stand-in for the byl date picker's WheelScroller: turns drags and flings on a wheel into scroll
// distances for its listener, runs scroll animations, and asks the listener to justify (settle on an
// item) when one ends.
package com.byl.datepicker.wheelview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

public class WheelScroller {
    public interface ScrollingListener {
        void onStarted();

        /** Items move by distance pixels (positive = down). */
        void onScroll(int distance);

        /** A drag or animation ended. */
        void onJustify();
    }

    private static final int FRAME_MS = 16;
    private final ScrollingListener listener;
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private int lastScrollY;
    private float lastTouchY;

    public WheelScroller(Context context, ScrollingListener listener) {
        this.listener = listener;
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                handler.postDelayed(step, FRAME_MS);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastTouchY = event.getY();
            stopScrolling();
        } else if (action == MotionEvent.ACTION_MOVE) {
            int distance = (int) (event.getY() - lastTouchY);
            if (distance != 0) {
                listener.onStarted();
                listener.onScroll(distance);
                lastTouchY = event.getY();
            }
        }
        if (!gestureDetector.onTouchEvent(event) && action == MotionEvent.ACTION_UP) {
            listener.onJustify();
        }
        return true;
    }

    /** Animates a scroll by distance pixels over time ms. */
    public void scroll(int distance, int time) {
        stopScrolling();
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, time);
        listener.onStarted();
        handler.postDelayed(step, FRAME_MS);
    }

    public void stopScrolling() {
        scroller.forceFinished(true);
        handler.removeCallbacks(step);
    }

    private void step() {
        scroller.computeScrollOffset();
        int y = scroller.getCurrY();
        int delta = y - lastScrollY;
        lastScrollY = y;
        if (delta != 0) listener.onScroll(delta);
        if (scroller.isFinished()) {
            listener.onJustify();
        } else {
            handler.postDelayed(step, FRAME_MS);
        }
    }
}
