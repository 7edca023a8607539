// Stand-in for MagicIndicator's CommonNavigator: lays the adapter's title views out in a row (evenly
// spread in adjust mode, else scrollable), draws the adapter's indicator behind them and moves
// both with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private final List<IPagerTitleView> titles = new ArrayList<>();
    public final NavigatorHelper navigatorHelper = new NavigatorHelper(titles);
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private LinearLayout titleRow;
    private int position;
    private float offset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setFillViewport(true);
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout layer = new FrameLayout(context);
        titleRow = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleRow.addView((View) title, lp);
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            layer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        layer.addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navigatorHelper.totalCount = count;
        navigatorHelper.deselectedItems.clear();
        navigatorHelper.leavePercents.clear();
        if (position >= count) {
            position = 0;
            offset = 0f;
        }
        onPageSelected(position);
        onPageScrolled(position, offset, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) return;
        List<View> views = new ArrayList<>();
        for (IPagerTitleView title : titles) views.add((View) title);
        indicator.onPositionDataProvide(views);
        indicator.onPageScrolled(position, offset, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        navigatorHelper.onPageScrolled(position, positionOffset);
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (!adjustMode && scrollView != null && position < titleRow.getChildCount()) {
            View title = titleRow.getChildAt(position);
            int center = title.getLeft() + title.getWidth() / 2 + (int) (positionOffset * title.getWidth());
            scrollView.scrollTo(center - getWidth() / 2, 0);
        }
    }

    public void onPageSelected(int position) {
        // Only the helper hears of the selection here, unlike the library's CommonNavigator, which
        // also calls its indicator's onPageSelected.
        navigatorHelper.onPageSelected(position);
    }

    /**
     * Empty in this stub, unlike the library's CommonNavigator, which hands the scroll state to
     * its helper and its indicator.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
