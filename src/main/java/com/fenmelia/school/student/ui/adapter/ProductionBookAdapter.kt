package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.BookProductingResponse
import com.fenmelia.school.student.databinding.ItemProductionBookBinding
import toolbar.ToolbarHelper

/**
 * Adapter for books in production, showing each item's cover.
 */
class ProductionBookAdapter: BaseQuickAdapter<BookProductingResponse, DataBindingHolder<ItemProductionBookBinding>>() {
    init {
        // Uses the same stored "mode" setting as the order list, defaulting to 0.
        ToolbarHelper.applyMode(this,MMKV.i().b(0, "mode"))
    }
    override fun B(
        parent: ViewGroup,
        viewType: Int,
        context: Context
    ) : DataBindingHolder<ItemProductionBookBinding> = DataBindingHolder(R.layout.item_production_book, parent)

    override fun z(
        position: Int,
        holder: DataBindingHolder<ItemProductionBookBinding>,
        item: BookProductingResponse?
    ) {
        val binding: ItemProductionBookBinding = holder.binding
        if (item != null) {
            binding.apply {
                this.item = item

                // An empty or missing URL sets the default cover directly so a reused row does not
                // keep the previous book's image.
                if (!item.coverImageUrl.isNullOrEmpty()) {
                    com.bumptech.glide.a_2.e(binding.root.context)
                        .l(item.coverImageUrl)
                        .x(binding.ivCover)
                } else {
                    binding.ivCover.setImageResource(R.mipmap.icon_book_default)
                }
            }
        }
    }
}
