/*
 * Lists InfoDisplayItem entries whose HTML content is rendered as styled text, colouring every
 * case-insensitive occurrence of keyword. setData replaces the backing list and redraws every row.
 * onItemClick, when set, receives the tapped item.
 */
package com.fenmelia.school.student.ui.bookself.read

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmelia.school.student.databinding.ItemInfoDisplayBinding

class InfoDisplayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder; replace it through setData so the adapter
     * is notified.
     */
    @JvmField val items = ArrayList<InfoDisplayItem>()
    /**
     * Read during binding; a change shows only on rows bound afterwards, since setting it triggers
     * no refresh.
     */
    var keyword: String = ""
    var onItemClick: ((InfoDisplayItem) -> Any?)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).binding.apply {
            root.setOnClickListener { onItemClick?.invoke(item) }
            val textColor = Color.parseColor("#1C342F")
            tvContent.setTextColor(textColor)
            val plainText = Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT)
            if (keyword.isNotEmpty()) {
                val spannableString = SpannableStringBuilder(plainText)
                val highlightColor = Color.parseColor("#008aa6")
                val fullText = spannableString.toString()
                var start = 0
                // Matches are found in the plain string, whose offsets equal the builder's, and
                // they never overlap. For keyword "ab" in "xabab", spans cover 1..3 and 3..5, and
                // the search from 5 ends the loop. The non-empty check above keeps start
                // advancing.
                while (true) {
                    val index = fullText.indexOf(keyword, start, ignoreCase = true)
                    if (index == -1) break
                    spannableString.setSpan(
                        ForegroundColorSpan(highlightColor),
                        index,
                        index + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    start = index + keyword.length
                }
                tvContent.text = spannableString
            } else {
                tvContent.text = plainText
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemInfoDisplayBinding
                .inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
        )
    }

    fun setData(newItems: List<InfoDisplayItem>) {
        // The list is cleared and refilled in place, so items keeps exposing the same ArrayList
        // instance.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged() // 如果有清晰的数据集更改策略，请使用更具体的通知方法
    }

    inner class ViewHolder(val binding: ItemInfoDisplayBinding) :
        RecyclerView.ViewHolder(binding.root)
}
