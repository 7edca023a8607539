/*
 * Renders BookProductingResponse items into item_production_book rows, setting the data-binding
 * item variable and loading the cover with Glide. The constructor passes the adapter and the
 * "mode" int from the default MMKV store, 0 when unset, to ToolbarHelper.setAnimation.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.BookProductingResponse
import com.fenmelia.school.student.databinding.ItemProductionBookBinding
import toolbar.ToolbarHelper

class ProductionBookAdapter: BaseQuickAdapter<BookProductingResponse, DataBindingHolder<ItemProductionBookBinding>>() {
    init {
        ToolbarHelper.setAnimation(this,MMKV.defaultMMKV().decodeInt("mode", 0))
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) : DataBindingHolder<ItemProductionBookBinding> = DataBindingHolder(R.layout.item_production_book, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProductionBookBinding>,
        position: Int,
        item: BookProductingResponse?
    ) {
        val binding: ItemProductionBookBinding = holder.binding
        // A null item leaves the row showing whatever it showed before.
        if (item != null) {
            binding.apply {
                this.item = item

                if (!item.coverImageUrl.isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(item.coverImageUrl)
                        .into(binding.ivCover)
                } else {
                    // Clearing cancels any Glide load still pending for this recycled view, so
                    // that load cannot later replace the default icon set next.
                    Glide.with(binding.root.context).clear(binding.ivCover)
                    binding.ivCover.setImageResource(R.mipmap.icon_book_default)
                }
            }
        }
    }
}
