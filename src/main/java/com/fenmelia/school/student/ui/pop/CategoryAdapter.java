package com.fenmelia.school.student.ui.pop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.R$color;
import com.fenmelia.school.student.R$layout;

import java.util.List;

import kotlin.jvm.functions.Function2;
import util.CommonUtils;

/**
 * Single-choice category list; selectedPosition -1 means no row is highlighted.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<BookFilterPop$CategoryAdapter$ViewHolder> {

    public List<CategoryItem> items;

    public final Function2 listener;
    public int selectedPosition;
    public final BookFilterPop pop;

    public CategoryAdapter(BookFilterPop bookFilterPop, List<CategoryItem> items, Function2 listener) {
        CommonUtils.checkNotNullParameter(items, "data");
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
    public void onBindViewHolder(BookFilterPop$CategoryAdapter$ViewHolder holder, int i2) {
        CommonUtils.checkNotNullParameter(holder, "holder");
        CategoryItem categoryItem = this.items.get(i2);
        TextView inflate = holder.inflate;
        inflate.setText(categoryItem.name);

        // Only the selected row gets the accent colour; every other row is reset to opaque black
        // (-16777216 is 0xFF000000), which clears colour left over from a recycled holder.
        if (this.selectedPosition == i2) {
            inflate.setTextColor(this.pop.getContext().getResources().getColor(R$color.color_008aa6));
        } else {
            inflate.setTextColor(-16777216);
        }

        // The click captures the bind-time position, so the list must be rebound after items are
        // inserted or removed.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, i2, categoryItem));
    }

    @Override
    public BookFilterPop$CategoryAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        CommonUtils.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.pop.getContext()).inflate(R$layout.item_category, parent, false);
        CommonUtils.checkNotNull(inflate);
        return new BookFilterPop$CategoryAdapter$ViewHolder(inflate);
    }

    public final void setSelectedPosition(int i2) {
        this.selectedPosition = i2;
        // A full rebind is used because both the old and new highlighted rows must be redrawn.
        notifyDataSetChanged();
    }
}
