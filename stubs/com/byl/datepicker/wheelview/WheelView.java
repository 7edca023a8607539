// Stand-in for the byl date picker's WheelView: a vertical wheel showing five rows of its adapter
// with the current item in the middle between two lines; dragged or flung, it scrolls and settles on
// an item, telling the listeners in s.
package com.byl.datepicker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.byl.datepicker.wheelview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View implements WheelScroller.ScrollingListener {
    private static final int VISIBLE_ITEMS = 5;

    /** Scroll listeners. */
    public final List<OnWheelOffsetChangedListener> s = new ArrayList<>();
    private final LinearLayout itemsLayout;
    private final WheelScroller scroller;
    private final Paint linePaint = new Paint();
    private NumericWheelAdapter viewAdapter;
    private boolean cyclic;
    private int currentItem;
    /** How far (px) the rows are moved down from their rest place. */
    private int scrollingOffset;
    private int itemHeight;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new WheelScroller(context, this);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public NumericWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(NumericWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidateWheel(true);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidateWheel(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            currentItem = index;
            invalidateWheel(false);
        }
    }

    /** Redraws the rows; clearCaches also measures the row height again. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            itemHeight = 0;
            requestLayout();
        }
        buildItems();
        invalidate();
    }

    private int count() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void ensureItemHeight() {
        if (itemHeight > 0 || count() == 0) return;
        View probe = viewAdapter.getItem(0, null, itemsLayout);
        probe.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = probe.getMeasuredHeight() > 0 ? probe.getMeasuredHeight()
                : (int) (40 * getResources().getDisplayMetrics().density);
    }

    /** Rows from currentItem - 3 to currentItem + 3, blank where the adapter has none. */
    private void buildItems() {
        itemsLayout.removeAllViews();
        int count = count();
        if (count == 0) return;
        ensureItemHeight();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int n = currentItem - half; n <= currentItem + half; n++) {
            int index = cyclic ? ((n % count) + count) % count : n;
            View row = index >= 0 && index < count ? viewAdapter.getItem(index, null, itemsLayout) : null;
            if (row == null) row = new View(getContext());
            itemsLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureItemHeight();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count() == 0) return;
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
        int centerTop = (getHeight() - itemHeight) / 2;
        canvas.save();
        canvas.translate(0, centerTop - (VISIBLE_ITEMS / 2 + 1) * itemHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }

    @Override
    public void onStarted() {
        if (scrolling) return;
        scrolling = true;
        for (OnWheelOffsetChangedListener l : new ArrayList<>(s)) l.d(this);
    }

    @Override
    public void onScroll(int distance) {
        int count = count();
        if (count == 0 || itemHeight == 0) return;
        scrollingOffset += distance;
        int moved = 0;
        while (scrollingOffset > itemHeight / 2) {
            scrollingOffset -= itemHeight;
            moved--;
        }
        while (scrollingOffset < -itemHeight / 2) {
            scrollingOffset += itemHeight;
            moved++;
        }
        int item = currentItem + moved;
        if (cyclic) {
            item = ((item % count) + count) % count;
        } else if (item < 0 || item >= count) {
            int clamped = Math.max(0, Math.min(item, count - 1));
            // at an end the rows may be pulled only half a row past it
            scrollingOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollingOffset + (clamped - item) * itemHeight));
            item = clamped;
        }
        if (item != currentItem) {
            currentItem = item;
            buildItems();
        }
        for (OnWheelOffsetChangedListener l : new ArrayList<>(s)) l.a(this, scrollingOffset / (float) itemHeight, VISIBLE_ITEMS);
        invalidate();
    }

    @Override
    public void onJustify() {
        if (Math.abs(scrollingOffset) > 1) {
            scroller.scroll(-scrollingOffset, 200);
            return;
        }
        scrollingOffset = 0;
        invalidate();
        if (scrolling) {
            scrolling = false;
            for (OnWheelOffsetChangedListener l : new ArrayList<>(s)) l.b(this);
        }
    }
}
