/*
 * Renders each AnswerOption as a lettered row whose body is a WebView showing the option's HTML.
 * updateOptions swaps in a copy of the options and the chosen ids, then redraws everything.
 * onCreateViewHolder configures each WebView once. onBindViewHolder sets the letter, wires the row
 * click and the WebView touches to one shared OptionClickTask, stamps the holder, posts the HTML
 * load and styles the row. updateItemSelection derives that style from selectedIds and, while
 * selectable is true, from each option's correct flag.
 */
package com.fenmelia.school.student.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.BlockLongClickListener
import app.ui.listeners.HtmlLoadTask
import app.ui.listeners.OptionClickListener
import app.ui.listeners.OptionClickTask
import app.ui.listeners.TouchHandler
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.databinding.ItemChoiceOptionBinding
import com.fenmelia.school.student.ui.bookself.read.answer.WebViewHelper

/**
 * The options of a choice question (item_choice_option): a letter and the option's HTML. A tap
 * goes to selectionCallback with the option and its position; the screen then sets the chosen
 * ids. selectable true means the result is shown: taps are ignored and rows show right and wrong.
 */
class ChoiceOptionAdapter : RecyclerView.Adapter<ChoiceOptionAdapter.OptionViewHolder>() {

    @JvmField
    var options: MutableList<AnswerOption> = ArrayList()

    @JvmField
    var selectable: Boolean = false

    @JvmField
    var selectionCallback: ((AnswerOption, Int) -> Unit)? = null

    /** Chosen option ids, comma-joined. */
    var selectedIds: String = ""

    class OptionViewHolder(@JvmField val binding: ItemChoiceOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        /** Token of the latest bind; a posted HTML load only runs while it still matches. */
        @JvmField
        var loadStartTime: Long = 0L

        @JvmField
        var touchStartX: Float = 0f

        @JvmField
        var touchStartY: Float = 0f

        @JvmField
        var pressed: Boolean = false

        companion object {
            @JvmField
            val defaultType: Int = 0
        }
    }

    /**
     * toMutableList copies the list, so later edits to the caller's list do not reach the adapter.
     * Every row is redrawn because any row's style may change with selectedIds.
     */
    fun updateOptions(selectedIds: String, options: List<AnswerOption>) {
        this.selectedIds = selectedIds
        this.options = options.toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val holder = OptionViewHolder(ItemChoiceOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val webView = holder.binding.optionContent
        // This runs once per holder, not on each bind; file access is turned on in addition to the
        // helper's settings.
        WebViewHelper.setupSettings(webView, true, true, false, false).allowFileAccess = true
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.isVerticalScrollBarEnabled = false
        webView.webViewClient = OptionWebViewClient(holder)
        // The page reaches this object as window.AndroidBridge; the bridge and the client each
        // keep the holder they were made for.
        webView.addJavascriptInterface(OptionHeightBridge(holder), "AndroidBridge")
        webView.setOnLongClickListener(BlockLongClickListener(1))
        return holder
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        val label = ('A' + position).toString()
        holder.binding.optionLabel.text = label
        // The same task serves the row's click listener and the WebView's touch handler, so a tap
        // on either part reaches one handler.
        val click = OptionClickTask(this, label, holder, option, position)
        holder.binding.rootContainer.setOnClickListener(OptionClickListener(label, click, 0))
        holder.binding.optionContent.setOnTouchListener(TouchHandler(holder, label, click, 1))
        // nanoTime grows between binds, so each rebind of a recycled holder gets a fresh token.
        holder.loadStartTime = System.nanoTime()
        val html = "<html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>" +
            "<link rel=\"stylesheet\" href=\"katex/katex.min.css\"></head>" +
            "<body style=\"margin:0;font-size:15px;line-height:1.6;color:#333333;word-wrap:break-word;\">${option.content}</body></html>"
        // Posting runs the load later on the WebView's message queue, after this bind has
        // returned.
        holder.binding.optionContent.post(HtmlLoadTask(holder, holder.loadStartTime, html))
        updateItemSelection(holder, option)
    }

    override fun getItemCount(): Int = options.size

    /** Styles one row from the chosen ids; once the result is shown, right and wrong too. */
    fun updateItemSelection(holder: OptionViewHolder, option: AnswerOption) {
        // Splits the joined ids and matches whole entries; for example, with "3,12" the option
        // "12" counts as chosen but "1" does not.
        val chosen = selectedIds.split(",").contains(option.id)
        // The checks run in order. Once the result is shown, a correct option is marked correct
        // even if it was chosen, a chosen wrong one is marked red, and the rest stay normal.
        // Otherwise only chosen rows are highlighted.
        val (background, labelBackground) = when {
            selectable && option.correct -> R.drawable.bg_option_correct to R.drawable.circle_bg_008aa6
            selectable && chosen -> R.drawable.rounded_bg_0de02020_2_e02020_10dp to R.drawable.circle_bg_e02020
            chosen -> R.drawable.bg_option_selected to R.drawable.circle_bg_008aa6
            else -> R.drawable.bg_option_normal to R.drawable.circle_bg_ffffff_stroke
        }
        holder.binding.rootContainer.setBackgroundResource(background)
        holder.binding.optionLabel.setBackgroundResource(labelBackground)
        // Only the plain stroked circle gets dark text; every filled circle gets white.
        holder.binding.optionLabel.setTextColor(if (labelBackground == R.drawable.circle_bg_ffffff_stroke) Color.parseColor("#333333") else Color.WHITE)
    }
}
