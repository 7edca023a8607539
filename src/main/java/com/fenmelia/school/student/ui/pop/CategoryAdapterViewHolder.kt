/*
 * Row holder for the category lists; it looks up the label TextView once when the row is created,
 * so binding can reuse it.
 */
package com.fenmelia.school.student.ui.pop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R

// ----------------------
// ViewHolder
// ----------------------
class CategoryAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val categoryText: TextView = view.findViewById(R.id.tv_item_category)
}
