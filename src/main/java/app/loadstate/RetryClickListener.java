/*
 * One shared click listener for the trailing load-state footer. The variant fixed at construction
 * picks which adapter action a tap triggers, so the adapter itself decides what retrying or
 * loading more means.
 */
package app.loadstate;

import android.view.View;

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;

// 尾部加载状态视图的点击监听
public final class RetryClickListener implements View.OnClickListener {

    /**
     * Chosen once by the creator; 0 selects the retry path and every other value falls to the
     * load-more path.
     */
    public final int variant;
    public final DefaultTrailingLoadStateAdapter adapter;

    public RetryClickListener(DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter, int variant) {
        this.variant = variant;
        this.adapter = defaultTrailingLoadStateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 is the failed view's tap (retry the failed page); the other is the tap on
        // the "load more" view.
        switch (this.variant) {
            case 0:
                DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter = this.adapter;
                defaultTrailingLoadStateAdapter.invokeFailRetry();
                return;
            default:
                // The same adapter is used here through its TrailingLoadStateAdapter type, because
                // invokeLoadMore is called from that level.
                TrailingLoadStateAdapter loadStateAdapter = this.adapter;
                loadStateAdapter.invokeLoadMore();
                return;
        }
    }
}
