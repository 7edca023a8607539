package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ChapterClickListener
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.ChapterResponse
import com.fenmelia.school.student.databinding.ItemBookCatalogBinding

/**
 * The chapter tree of a book as a flat list (item_book_catalog): displayList holds catalogList with
 * the children of every expanded chapter under it. A tap on a row selects the chapter and reports
 * it to listener (chapter, is level 1); a tap on the arrow opens or closes its children. Chapters
 * that are neither free nor bought (buyState) carry a lock; the current chapter is highlighted.
 */
class BookCatalogAdapter(context: Context? = null) :
    ListAdapter<ChapterResponse, BookCatalogAdapter.ChapterViewHolder>(DIFF) {

    @JvmField var listener: Function2<ChapterResponse, Boolean, Any?>? = null
    @JvmField var buyState = false
    /** While true the list shows nothing; cleared once the chapters have arrived. */
    @JvmField var loading = true
    @JvmField var catalogList: List<ChapterResponse> = emptyList()
    @JvmField val displayList = ArrayList<ChapterResponse>()
    private var currentChapterId: Int? = null

    fun getCurrentChapterId(): Int? = currentChapterId

    fun setCurrentChapterId(chapterId: Int?) {
        currentChapterId = chapterId
    }

    /** Shows [chapters]; [isBuy] unlocks every chapter. */
    fun setData(isBuy: Boolean, chapters: List<ChapterResponse>) {
        buyState = isBuy
        loading = false
        catalogList = chapters
        rebuildDisplayList()
        // A copy is submitted because ListAdapter diffs against the list it keeps. Handing over
        // displayList itself, which rebuildDisplayList clears and refills, would change that list
        // under it.
        submitList(displayList.toList())
    }

    /**
     * Changes nothing on screen until submitList follows. While loading, the list stays empty.
     */
    fun rebuildDisplayList() {
        displayList.clear()
        if (!loading) addVisible(catalogList)
    }

    /**
     * Depth-first, so children sit directly under their parent. A collapsed chapter hides its
     * whole subtree, even descendants still marked expanded.
     */
    private fun addVisible(chapters: List<ChapterResponse>) {
        chapters.forEach {
            displayList.add(it)
            if (it.isExpanded) addVisible(it.children.orEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder =
        ChapterViewHolder(ItemBookCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = getItem(position)
        holder.bind(chapter, false)
        // The row and the arrow share one listener type; the last argument tells them apart, 0 for
        // the row and 1 for the arrow.
        holder.itemView.setOnClickListener(ChapterClickListener(holder, this, chapter, 0))
        holder.binding.ivChapterIcon.setOnClickListener(ChapterClickListener(holder, this, chapter, 1))
    }

    class ChapterViewHolder(val binding: ItemBookCatalogBinding, private val adapter: BookCatalogAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        /** Draws [chapter]; [animate] turns the arrow smoothly after a tap. */
        fun bind(chapter: ChapterResponse, animate: Boolean) {
            val density = itemView.resources.displayMetrics.density
            // Indent is 16dp per level, with level 0 treated as 1. At density 2.0, level 3 gives
            // 16 × 2 × 3 = 96px.
            itemView.setPaddingRelative((16 * density * chapter.level.coerceAtLeast(1)).toInt(), itemView.paddingTop, itemView.paddingEnd, itemView.paddingBottom)
            binding.tvChapterTitle.text = chapter.title
            binding.tvChapterTitle.setTextColor(ContextCompat.getColor(itemView.context,
                if (chapter.id == adapter.currentChapterId) R.color.color_008aa6 else R.color.color_333333))
            // INVISIBLE rather than GONE, so a chapter without children keeps the arrow's space.
            binding.ivChapterIcon.visibility = if (chapter.children.orEmpty().isEmpty()) View.INVISIBLE else View.VISIBLE
            // The arrow's word shows with it and says what a tap on it does.
            itemView.findViewById<TextView>(R.id.tv_chapter_expand).apply {
                visibility = binding.ivChapterIcon.visibility
                text = if (chapter.isExpanded) "收起" else "展开"
            }
            val rotation = if (chapter.isExpanded) 0f else -90f
            // Without animation the angle is set directly, since a recycled holder may still carry
            // another row's rotation.
            if (animate) binding.ivChapterIcon.animate().rotation(rotation).setDuration(150L).start() else binding.ivChapterIcon.rotation = rotation
            // The lock shows only when the book is not bought and the chapter is not free.
            binding.ivChapterFreeIcon.visibility = if (adapter.buyState || chapter.isFree) View.GONE else View.VISIBLE
        }

        companion object {
            const val TYPE_CHAPTER = 0
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChapterResponse>() {
            // Rows match by id. Contents compare with equals, so a change that equals does not see
            // leaves the row undrawn.
            override fun areItemsTheSame(oldItem: ChapterResponse, newItem: ChapterResponse) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChapterResponse, newItem: ChapterResponse) = oldItem == newItem
        }

        /** Makes [chapterId] the current chapter and redraws the rows. */
        @JvmStatic
        fun selectChapter(adapter: BookCatalogAdapter, chapterId: Int) {
            adapter.currentChapterId = chapterId
            // The adapter overrides only the onBindViewHolder without payloads, so this payload
            // still rebinds every row in full.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "SELECTION_CHANGED")
        }

        /** Closes every chapter below [chapter], so it opens again with its children closed. */
        @JvmStatic
        fun collapseChapter(chapter: ChapterResponse) {
            // Mutates the chapters in place; the list changes only after rebuildDisplayList and
            // submitList.
            chapter.children.orEmpty().forEach {
                it.isExpanded = false
                collapseChapter(it)
            }
        }
    }
}
