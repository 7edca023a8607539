/*
 * Renders the right column of a matching exercise and highlights each row that some pairing points
 * to. Match state comes either from a map of left index to right index, set by setMatchState, or
 * from a connection list, set by setMatchListState. A non-empty list takes precedence, and both
 * setters rebind every row. Unlike the left column, this adapter keeps no selection, so a new
 * pairing only shows here once the caller pushes updated state.
 */
package com.fenmelia.school.student.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.databinding.ItemMatchingRightBinding
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection
import com.fenmelia.school.student.ui.bookself.read.answer.MatchingItem

class MatchingRightAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<MatchingItem> = listOf()
    @JvmField
    var onItemClick: ((Int) -> Unit)? = null
    var isInteractive = false
    /**
     * Values, not keys, are right-row indexes: an entry 0 to 3 highlights right row 3.
     */
    var userMatches: Map<Int, Int> = mapOf() // 用户已匹配的关系
    var userMatchesList: List<MatchConnection> = emptyList()
    val pendingMatches: Map<Int, Int> = mapOf() // 待确认的连线

    class RightViewHolder(val binding: ItemMatchingRightBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val DEFAULT_VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMatchingRightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holder = holder as RightViewHolder

        holder.binding.tvContent.text = item.content
        // Once any connection is set, the map is ignored entirely, even where it holds matches the
        // list lacks.
        val showMatchState = userMatchesList.isNotEmpty()

        // 根据右侧选项是否被匹配设置背景
        val background = when {
            showMatchState -> if(userMatchesList.any { it.rightIndex == position }) R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp else R.drawable.rounded_bg_0d000000_10dp
            else -> {
                // containsValue scans all entries, so several left rows that point at the same
                // right row still give that row one highlight.
                if(userMatches.containsValue(position))
                    R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp
                else R.drawable.rounded_bg_0d000000_10dp
            }
        }
        val textColor = when {
            showMatchState -> if(userMatchesList.any { it.rightIndex == position }) R.color.color_1c342f else R.color.color_1c342f
            else -> {
                if(userMatches.containsValue(position))
                    R.color.color_1c342f
                else R.color.color_1c342f
            }
        }

        holder.itemView.apply {
            setBackgroundResource(background)
            holder.binding.tvContent.setTextColor(context.getColor(textColor))
        }


        holder.itemView.setOnClickListener {
            // Unlike the left adapter, a tap does not change any state here; it only reports the
            // position until the answer is shown.
            if (!isInteractive) onItemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 用户选择后状态更新
     * @param items 所有item数据
     * @param userMatches 用户选中的匹配项
     */
    fun setMatchState(items: List<MatchingItem>, userMatches:  Map<Int, Int>) {
        this.items = items
        // userMatchesList is not cleared here, so a non-empty list from an earlier
        // setMatchListState call keeps this map from being shown.
        this.userMatches = userMatches
        notifyDataSetChanged()
    }
    
    /**
     * @param items 所有item数据
     * @param userMatchesList 用户选中的匹配数据
     */
    fun setMatchListState(items: List<MatchingItem>, userMatchesList: ArrayList<MatchConnection>) {
        this.items = items
        // From here on, a row is matched when any connection's rightIndex equals its position.
        this.userMatchesList = userMatchesList
        notifyDataSetChanged()
    }
}
