/*
 * Long-click handler that consumes the press. Type 0 and every other value both return true, so
 * the long press is reported as handled whatever type holds.
 */
package app.ui.listeners;

import android.view.View;

import com.fenmelia.school.student.ui.adapter.BookmarksAdapter;
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;

public final class BlockLongClickListener implements View.OnLongClickListener {
    public final int type;

    public BlockLongClickListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (type) {
            case 0:
                int zone = BookmarksAdapter.BookmarkViewHolder.TYPE_BOOKMARK;
                return true;

            default:
                int critical_section = ChoiceOptionAdapter.OptionViewHolder.defaultType;
                return true;
        }
    }
}
