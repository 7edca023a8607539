/*
 * Renders the left column of a matching exercise as a RecyclerView list and tracks which row is
 * currently picked. Callers push state through setMatchState, a map from left index to right
 * index, or through setMatchListState, a list of connections; each push rebinds every row. A row's
 * background is chosen from selectedPosition first and then from match state. A tap stores the row
 * as selectedPosition, redraws the list and then reports the index through onItemClick, so the
 * screen can pair it with a tap in the right column.
 */
package com.fenmelia.school.student.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.databinding.ItemMatchingLeftBinding
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection
import com.fenmelia.school.student.ui.bookself.read.answer.MatchingItem

/**
 * Left column of a matching exercise; a row shows selected, matched or plain, and only reacts to
 * taps while isInteractive is false (the screens set it once the answer is shown).
 */
class MatchingLeftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<MatchingItem> = listOf()
    @JvmField
    var onItemClick: ((Int) -> Unit)? = null
    var isInteractive = false
    /**
     * Keys are left-row indexes, and the map is only consulted while userMatchesList is empty.
     */
    var userMatches: Map<Int, Int> = mapOf() // 用户已匹配的关系
    /**
     * When non-empty, this list decides match state in place of userMatches.
     */
    var userMatchesList: List<MatchConnection> = emptyList()
    val pendingMatches: Map<Int, Int> = mapOf() // 待确认的连线
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    var selectedPosition = -1 // 当前选中的位置

    class LeftViewHolder(val binding: ItemMatchingLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val DEFAULT_VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMatchingLeftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LeftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holder = holder as LeftViewHolder

        holder.binding.tvContent.text = item.content

        // 判断当前项是否被选中
        val isSelected = position == selectedPosition

        // 判断是否已匹配
        val isMatched = if (userMatchesList.isNotEmpty()) {
             // A non-empty connection list wins over the map: with a connection whose leftIndex is
             // 2, row 2 counts as matched even if the map has no key 2.
             userMatchesList.any { it.leftIndex == position }
        }else{
            userMatches.containsKey(position)
        }


        Log.e("MatchingLeftAdapter","isSelected: $isSelected, isMatched: $isMatched" )
        // 根据不同状态应用不同的背景
        val background = when {
            // Selection outranks match state, so a matched row that is also selected shows the
            // selected background.
            isSelected -> R.drawable.bg_option_selected
            isMatched -> R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp
            else -> R.drawable.rounded_bg_0d000000_10dp
        }
        val textColor = when {
            isSelected -> R.color.color_1c342f
            isMatched -> R.color.color_1c342f
            else -> R.color.color_1c342f
        }

        holder.itemView.apply {
            setBackgroundResource(background)
            holder.binding.tvContent.setTextColor(context.getColor(textColor))
        }

        holder.itemView.setOnClickListener {
            if (!isInteractive) {
                // The position captured at bind time stays current because notifyDataSetChanged
                // rebinds every row and replaces each listener.
                selectedPosition = position // 设置当前选中状态
                notifyDataSetChanged() // 刷新UI
                // The callback runs after selectedPosition is updated, so a listener that reads it
                // sees the new row.
                onItemClick?.invoke(position) // 触发点击事件
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 更新状态
     */
    fun setMatchState(items: List<MatchingItem>, userMatches:  Map<Int, Int>,  selectedPosition:Int) {
        this.items = items
        // userMatchesList is left as it is, so if an earlier call set it non-empty, this map has
        // no effect on any row.
        this.userMatches = userMatches
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun setMatchListState(selectedPosition: Int, items: List<MatchingItem>, userMatchesList: ArrayList<MatchConnection>) {
        this.items = items
        this.userMatchesList = userMatchesList
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * 设置选中的位置
     */
    fun updateSelectedPosition(position: Int) {
        // Passing -1 clears the highlight on every row.
        selectedPosition = position
        notifyDataSetChanged() // 刷新UI
    }
}
