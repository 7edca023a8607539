/*
 * Gesture callbacks whose behaviour is picked by kind. Kind 0 drives a WheelScroller: a fling
 * restarts its Scroller from zero with the vertical velocity negated and queues handler message 0,
 * and every scroll is reported as consumed. Other kinds treat the target as a PhotoViewAttacher: a
 * fling is passed to the attacher's w only in the cases checked below. Kind 1 also forwards long
 * presses to the attacher's long-click listener.
 */
package gesture;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lxj.xpopup.photoview.PhotoViewAttacher;

public final class ScrollGestureListener
        extends GestureDetector.SimpleOnGestureListener {

    /**
     * 0 casts target to WheelScroller; any other value casts it to PhotoViewAttacher in onFling,
     * but only 1 does so in onLongPress.
     */
    public final int kind;
    public final Object target;

    public ScrollGestureListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2,
                                 float velocityX, float velocityY) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                WheelScroller wheelScroller = (WheelScroller) obj;
                wheelScroller.lastScrollY = 0;
                // lastScrollY is reset because the fling starts at y 0; the y limits run from
                // -Integer.MAX_VALUE to Integer.MAX_VALUE, so the fling is practically unbounded.
                wheelScroller.scroller.fling(0, 0, (int) (0.0f), (int) (-velocityY), 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                Handler handler = wheelScroller.handler;
                // Both pending messages are removed first, so exactly one fresh message 0 is
                // queued.
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.sendEmptyMessage(0);
                return true;
            default:
                PhotoViewAttacher attacher = (PhotoViewAttacher) obj;
                // w.a() runs only when w is set, e() returns at most 1 and both events have a
                // single pointer; otherwise the fling is not consumed.
                boolean isPullingDown = attacher.w != null && !(attacher.e() > 1.0f) && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1;
                return isPullingDown ? attacher.w.a() : false;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            default: return super.onScroll(e1, e2, distanceX, distanceY);
            // Kind 0 consumes every scroll; other kinds keep the base result, which is false.
            case 0: return true;
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            default:
                super.onLongPress(motionEvent);
                return;
            // With no long-click listener set, the press is silently ignored; the attacher's h
            // view is what the listener receives.
            case 1:
                PhotoViewAttacher photoViewAttacher = (PhotoViewAttacher) obj;
                View.OnLongClickListener longClickListener = photoViewAttacher.u;
                if (longClickListener != null) {
                    longClickListener.onLongClick(photoViewAttacher.h);
                    return;
                }
                return;

        }
    }
}
