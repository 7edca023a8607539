/*
 * Shows a list of category names in a RecyclerView for the book filter popup and highlights the
 * row at selectedPosition. Each bound row gets a ListItemClickListener that passes its position
 * and item to the listener given at construction. setSelectedPosition stores a new highlight and
 * redraws every row. The popup supplies the context used to inflate rows and read colours.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.R;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapterViewHolder> {

    public List<CategoryItem> items;

    public final Function2 listener;
    /**
     * Starts at -1, which matches no row, so nothing is highlighted until setSelectedPosition is
     * called.
     */
    public int selectedPosition;
    public final BookFilterPop pop;

    public CategoryAdapter(BookFilterPop bookFilterPop, List<CategoryItem> items, Function2 listener) {
        Intrinsics.checkNotNullParameter(items, "data");
        this.pop = bookFilterPop;
        this.items = items;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CategoryAdapterViewHolder holder, int i2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CategoryItem categoryItem = this.items.get(i2);
        TextView inflate = holder.getCategoryText();
        inflate.setText(categoryItem.name);

        if (this.selectedPosition == i2) {
            inflate.setTextColor(this.pop.getContext().getResources().getColor(R.color.color_008aa6));
        } else {
            // -16777216 is 0xFF000000, opaque black in Android's ARGB colour ints, used for rows
            // that are not selected.
            inflate.setTextColor(-16777216);
        }

        // A new listener is built on every bind, so it always carries the row's current position
        // and item.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, i2, categoryItem));
    }

    @Override
    public CategoryAdapterViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.pop.getContext()).inflate(R.layout.item_category, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new CategoryAdapterViewHolder(inflate);
    }

    public final void setSelectedPosition(int i2) {
        this.selectedPosition = i2;
        // A full refresh is used because both the previously highlighted row and the newly
        // highlighted row must be redrawn.
        notifyDataSetChanged();
    }
}
