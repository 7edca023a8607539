/*
 * Item decoration for grid and staggered-grid RecyclerViews. On each draw pass, onDraw calls
 * drawHorizontal, which walks the attached children and reads their edges. For each item,
 * getItemOffsets reads the item's layout position, the span count from the layout manager, the
 * adapter's item count and the item's declared width and height.
 */
package com.fenmelia.school.student.app.weight.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawHorizontal(c, parent);
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call sets all four offsets of outRect to zero, so the item starts with no
        // spacing.
        super.getItemOffsets(outRect, view, parent, state);
        // The layout position is the one from the latest layout pass, which can differ from the
        // adapter position while adapter changes are pending.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int spanCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The span count is read only from the two grid layout managers, each of which reports it
        // through getSpanCount.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        int itemCount = parent.getAdapter().getItemCount();
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // getChildCount counts only the child views currently attached, so the loop covers what is
        // on screen rather than every adapter item.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() ;
            final int right = child.getRight();
            // The bottom edge includes the child's bottom margin. For example, a child bottom of
            // 300 with a bottomMargin of 8 gives 308.
            final int bottom = child.getBottom() + params.bottomMargin;
            final int top = child.getTop();
            final int bottom1 = child.getBottom();
            final int right1 = child.getRight();
        }
    }
}
