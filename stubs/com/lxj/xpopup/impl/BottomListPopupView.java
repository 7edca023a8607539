// Stand-in for XPopup's BottomListPopupView: a titled list of the data rows at the bottom of the
// screen; a tap on a row tells selectListener its position and closes the pop. Its layout is the
// platform's list_content (a ListView with the id list).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    public CharSequence title;
    public String[] data;
    /** Icons beside the rows; not shown. */
    public int[] iconIds;
    /** The row shown as chosen, -1 for none. */
    public int checkedPosition = -1;
    /** Custom layouts of the list and its rows; 0 for the built-in ones. */
    public int bindLayoutId;
    public int bindItemLayoutId;
    public OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : android.R.layout.list_content;
    }

    @Override
    public void onCreate() {
        bottomPopupContainer.setBackgroundColor(0xFFFFFFFF);
        ListView list = findViewById(android.R.id.list);
        if (title != null) {
            TextView titleView = new TextView(getContext());
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, padding);
            titleView.setText(title);
            list.addHeaderView(titleView, null, false);
        }
        int rowLayout = bindItemLayoutId != 0 ? bindItemLayoutId : android.R.layout.simple_list_item_single_choice;
        list.setAdapter(new ArrayAdapter<>(getContext(), rowLayout, android.R.id.text1, data));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (checkedPosition >= 0) {
            list.setItemChecked(checkedPosition + list.getHeaderViewsCount(), true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (selectListener != null) {
                selectListener.a(position - list.getHeaderViewsCount());
            }
            dismiss();
        });
    }
}
