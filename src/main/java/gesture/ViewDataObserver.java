/*
 * Data-set observer that refreshes one view, picked by kind. Kind 0 invalidates a WheelView,
 * passing false on change and true on invalidation. Any other kind resets a CommonNavigator on
 * change: the helper takes the adapter's new count, its deselected and leave-percent records are
 * cleared, and then the navigator is notified; invalidation does nothing for these kinds.
 */
package gesture;

import android.database.DataSetObserver;
import android.view.View;

import com.byl.datepicker.wheelview.WheelView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.NavigatorHelper;

public final class ViewDataObserver extends DataSetObserver {

    public final int kind;
    public final View target;

    public ViewDataObserver(int kind, View view) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void onChanged() {
        int kind = this.kind;
        View target = this.target;
        switch (kind) {
            default:
                CommonNavigator navigator = (CommonNavigator) target;
                NavigatorHelper state = navigator.navigatorHelper;
                // The count is updated and both collections cleared before notifyDataSetChanged,
                // so that call sees the new total and no earlier per-item records.
                state.totalCount = navigator.getAdapter().getCount();
                state.deselectedItems.clear();
                state.leavePercents.clear();
                navigator.notifyDataSetChanged();
                return;
            // The false flag here differs from the true passed in onInvalidated.
            case 0:
                ((WheelView) target).invalidateWheel(false);
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            default:
                return;
            // Only kind 0 reacts to invalidation.
            case 0:
                ((WheelView) target).invalidateWheel(true);
                return;
        }
    }

}
