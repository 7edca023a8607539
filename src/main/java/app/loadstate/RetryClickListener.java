package app.loadstate;

import android.view.View;

import com.chad.library.adapter.base.loadState.LoadStateAdapter;
import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;

// 尾部加载状态视图的点击监听
public final class RetryClickListener implements View.OnClickListener {

    public final int variant;
    public final DefaultTrailingLoadStateAdapter adapter;

    public RetryClickListener(DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter, int variant) {
        this.variant = variant;
        this.adapter = defaultTrailingLoadStateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches call the same v() on the adapter; variant 0 only differs by the static
        // type of the reference.
        switch (this.variant) {
            case 0:
                DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter = this.adapter;
                defaultTrailingLoadStateAdapter.v();
                return;
            default:
                LoadStateAdapter loadStateAdapter = this.adapter;
                loadStateAdapter.v();
                return;
        }
    }
}
