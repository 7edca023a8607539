// Stand-in for MagicIndicator's NavigatorHelper: tells each title view of a CommonNavigator how
// selected it is while the pager scrolls, and which one is selected.
package net.lucode.hackware.magicindicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class NavigatorHelper {
    public int totalCount;
    /** Titles already told they are deselected, so they are not told again. */
    public final SparseBooleanArray deselectedItems = new SparseBooleanArray();
    /** Last leave fraction given to each title (0 = fully on it, 1 = fully left). */
    public final SparseArray<Float> leavePercents = new SparseArray<>();
    private final List<IPagerTitleView> titles;

    public NavigatorHelper(List<IPagerTitleView> titles) {
        this.titles = titles;
    }

    public void onPageSelected(int index) {
        for (int i = 0; i < totalCount && i < titles.size(); i++) {
            if (i == index) {
                deselectedItems.delete(i);
                titles.get(i).onSelected(i, totalCount);
            } else if (!deselectedItems.get(i)) {
                deselectedItems.put(i, true);
                titles.get(i).onDeselected(i, totalCount);
            }
        }
    }

    /** Title {@code position} is left by {@code offset}, title position + 1 entered by it. */
    public void onPageScrolled(int position, float offset) {
        for (int i = 0; i < totalCount && i < titles.size(); i++) {
            float leave = i == position ? offset : i == position + 1 ? 1f - offset : 1f;
            Float last = leavePercents.get(i);
            if (last != null && last == leave) continue;
            leavePercents.put(i, leave);
            if (i == position + 1) {
                titles.get(i).onEnter(i, totalCount, offset);
            } else {
                titles.get(i).onLeave(i, totalCount, leave);
            }
        }
    }
}
