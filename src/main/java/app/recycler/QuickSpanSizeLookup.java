/*
 * Decides how many grid columns each item takes in a QuickGridLayoutManager. Items from adapters
 * that are FullSpanAdapterType, and BaseQuickAdapter items whose view type makes y return true,
 * take the whole row. All other items ask the optional delegate and take one column when there is
 * none. With a ConcatAdapter, the lookup first finds which wrapped adapter owns the position and
 * then works with that adapter's local position.
 */
package app.recycler;

import android.util.Pair;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.fullspan.FullSpanAdapterType;
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class QuickSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final QuickGridLayoutManager layoutManager;
    /**
     * Optional lookup for ordinary items. With a ConcatAdapter it receives positions local to the
     * wrapped adapter, not global ones, and must be written for those.
     */
    public GridLayoutManager.SpanSizeLookup delegate;

    public QuickSpanSizeLookup(QuickGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        QuickGridLayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = layoutManager.b;
        if (adapter == null) {
            // No adapter is attached yet, so every position counts as one column.
            return 1;
        }
        int spanSize = 1;
        if (adapter instanceof ConcatAdapter) {
            // Suppose a 2-item adapter is followed by a grid adapter: global position 5 resolves
            // to the grid adapter at local position 3, and that position is what the view type
            // lookup and the delegate receive.
            Pair pair = ((ConcatAdapter) adapter).getWrappedAdapterAndPosition(position);
            Intrinsics.checkNotNullExpressionValue(pair, "adapter.getWrappedAdapterAndPosition(position)");
            RecyclerView.Adapter wrappedAdapter = (RecyclerView.Adapter) pair.first;
            // The whole-adapter check comes before the view type check, so it wins even for a
            // BaseQuickAdapter that is also a FullSpanAdapterType.
            if (wrappedAdapter instanceof FullSpanAdapterType) {
                spanSize = layoutManager.getSpanCount();
            } else if (wrappedAdapter instanceof BaseQuickAdapter) {
                Object second = pair.second;
                Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                int itemViewType = wrappedAdapter.getItemViewType(((Number) second).intValue());
                if (((BaseQuickAdapter) wrappedAdapter).y(itemViewType)) {
                    spanSize = layoutManager.getSpanCount();
                } else {
                    GridLayoutManager.SpanSizeLookup delegate = this.delegate;
                    if (delegate != null) {
                        Object second2 = pair.second;
                        Intrinsics.checkNotNullExpressionValue(second2, "pair.second");
                        spanSize = delegate.getSpanSize(((Number) second2).intValue());
                    }
                }
            } else {
                GridLayoutManager.SpanSizeLookup delegate = this.delegate;
                if (delegate != null) {
                    Object second = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    spanSize = delegate.getSpanSize(((Number) second).intValue());
                }
            }
        } else if (adapter instanceof FullSpanAdapterType) {
            spanSize = layoutManager.getSpanCount();
        } else if (adapter instanceof BaseQuickAdapter) {
            int itemViewType = adapter.getItemViewType(position);
            if (((BaseQuickAdapter) adapter).y(itemViewType)) {
                spanSize = layoutManager.getSpanCount();
            } else {
                GridLayoutManager.SpanSizeLookup delegate = this.delegate;
                if (delegate != null) {
                    spanSize = delegate.getSpanSize(position);
                }
            }
        } else {
            GridLayoutManager.SpanSizeLookup delegate = this.delegate;
            if (delegate != null) {
                spanSize = delegate.getSpanSize(position);
            }
        }
        return spanSize;
    }
}
