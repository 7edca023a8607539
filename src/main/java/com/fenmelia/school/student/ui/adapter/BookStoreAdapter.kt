/*
 * Binds each BookStoreResponse to an item_store_book row. Each row shows the name, the authors
 * mapped through ResultMapper and comma-joined (or else the author field), two formatted prices,
 * and a Glide cover with the default book image. sortIndex is a plain field that only
 * writeToParcel uses here.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BookStoreAdapterCreator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.BookStoreResponse
import com.fenmelia.school.student.databinding.ItemStoreBookBinding
import toolbar.ResultMapper

/**
 * The book store list (item_store_book): cover, name, authors, the mall price "￥x.xx" and the
 * struck-through list price, hidden when both are equal. As a Parcelable it writes only sortIndex.
 */
class BookStoreAdapter : BaseQuickAdapter<BookStoreResponse, DataBindingHolder<ItemStoreBookBinding>>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = BookStoreAdapterCreator()
    }

    @JvmField var sortIndex = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemStoreBookBinding> =
        DataBindingHolder(R.layout.item_store_book, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemStoreBookBinding>, position: Int, item: BookStoreResponse?) {
        item ?: return
        holder.binding.run {
            tvTitle.text = item.name
            // The author list, else the plain author text.
            tvAuthor.text = item.authors?.takeIf { it.isNotEmpty() }?.joinToString(", ") { ResultMapper(3).invoke(it) as String } ?: item.author
            // %.2f rounds to two decimals; for example a mallPrice of 39.9 shows as ￥39.90.
            tvPrice.text = String.format("￥%.2f", item.mallPrice)
            tvOriginalPrice.text = String.format("￥%.2f", item.price)
            // Or-ing keeps the view's other paint flags, and repeating it on a recycled row leaves
            // the flags unchanged.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Prices within 1e-6 of each other count as equal, so floating-point noise does not
            // reveal the struck price. For example, 25.0 against 19.9 shows it, while 19.9 against
            // 19.9 hides it.
            tvOriginalPrice.visibility = if (Math.abs(item.price - item.mallPrice) < 1.0E-6) View.GONE else View.VISIBLE
            Glide.with(ivCover).load(item.cover).placeholder(R.mipmap.icon_book_default)
                .error(R.mipmap.icon_book_default).into(ivCover)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds this single int.
        parcel.writeInt(sortIndex)
    }

    override fun describeContents(): Int = 0
}
