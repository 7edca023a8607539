/*
 * A positioned search pop that spans the screen width, closes on cancel, and passes editor actions
 * on its search field to SearchEditActionListener.
 */
package com.fenmelia.school.student.ui.pop;

import android.graphics.Point;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.lxj.xpopup.core.PositionPopupView;
import com.fenmelia.school.student.R;

import util.AppContext;

public class SearchEditPop extends PositionPopupView {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_search_edit_pop;
    }

    @Override
    public int getPopupWidth() {
        // The width is the display's real size in pixels, which counts system bar areas; if the
        // window service is unavailable, MATCH_PARENT is used instead.
        Point point;
        WindowManager windowManager = (WindowManager) AppContext.get().getSystemService("window");
        Integer num = null;
        if (windowManager != null) {
            Point point2 = new Point();
            windowManager.getDefaultDisplay().getRealSize(point2);
            point = point2;
        } else {
            point = null;
        }
        if (point != null) {
            num = Integer.valueOf(point.x);
        }
        return num != null ? num.intValue() : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final void onCreate() {
        // Cancel closes the pop.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        final EditText editText = (EditText) findViewById(R.id.et_search);
        editText.setOnEditorActionListener(new SearchEditActionListener(this, editText));
        // The field is cleared every time onCreate runs, so the pop starts with empty text.
        editText.setText((CharSequence) null);
    }

    protected SearchEditPop() {
        // The pop is built on the context returned by AppContext.get, not on a caller's context.
        super(AppContext.get());
    }

    public interface OnSearchListener {
    }
}
