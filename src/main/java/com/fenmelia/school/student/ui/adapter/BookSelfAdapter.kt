/*
 * Binds each BookSelfResponse to an item_book row through BaseQuickAdapter's data-binding holder.
 * Each row shows the title, the author text, a cover loaded by Glide, and exactly one of the read
 * and not-bought labels, chosen by purchased. editable and sortIndex are plain fields for callers,
 * and here only writeToParcel uses them.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BookSelfAdapterCreator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.BookSelfResponse
import com.fenmelia.school.student.databinding.ItemBookBinding

/**
 * The bookshelf list (item_book): cover, title, authors, and "阅读" for a bought book or "未购买"
 * otherwise. As a Parcelable it writes only editable and sortIndex, the items are not written.
 */
class BookSelfAdapter : BaseQuickAdapter<BookSelfResponse, DataBindingHolder<ItemBookBinding>>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = BookSelfAdapterCreator()
    }

    @JvmField var editable = false
    @JvmField var sortIndex = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBookBinding> =
        DataBindingHolder(R.layout.item_book, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemBookBinding>, position: Int, item: BookSelfResponse?) {
        // A null item leaves the row as it was last drawn.
        item ?: return
        holder.binding.run {
            tvTitle.text = item.title
            tvAuthor.text = item.authorsStr
            // tvReader and tvNoBuy always take opposite visibility, so exactly one of them shows.
            tvReader.visibility = if (item.purchased) View.VISIBLE else View.GONE
            tvNoBuy.visibility = if (item.purchased) View.GONE else View.VISIBLE
            // The default book image shows while the cover loads and again if the load fails.
            Glide.with(ivCover).load(item.coverImageUrl).placeholder(R.mipmap.icon_book_default)
                .error(R.mipmap.icon_book_default).into(ivCover)
        }
    }

    /**
     * Writes a byte and then an int; a reader must take them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (editable) 1 else 0)
        parcel.writeInt(sortIndex)
    }

    override fun describeContents(): Int = 0
}
