// Stand-in for the byl date picker's NumericWheelAdapter: the wheel's rows are the numbers from
// minValue to maxValue, each an itemResource layout whose itemTextResource TextView shows it
// (a plain TextView if no layout is set).
package com.byl.datepicker.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumericWheelAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private int itemResource;
    private int itemTextResource;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemResource() { return itemResource; }

    public void setItemResource(int itemResource) { this.itemResource = itemResource; }

    public int getItemTextResource() { return itemTextResource; }

    public void setItemTextResource(int itemTextResource) { this.itemTextResource = itemTextResource; }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    /** The row view for index (convertView reused if given), or null outside the range. */
    public View getItem(int index, View convertView, LinearLayout parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        View view = convertView;
        if (view == null && itemResource != 0) {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
        } else if (view == null) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(18);
            view = text;
        }
        TextView text = itemTextResource != 0 ? (TextView) view.findViewById(itemTextResource) : (TextView) view;
        text.setText(String.valueOf(minValue + index));
        return view;
    }
}
