/*
 * Renders OrderResponse items into item_order rows, and the adapter can also be written to a
 * Parcel. Each bind sets the data-binding order variable and fills the order number, time, book
 * name, prices and quantity directly. It then loads the cover and picks the status text, colours
 * and action button from payState before flushing the binding. The constructor passes the adapter
 * and the "mode" int from the default MMKV store, 0 when unset, to ToolbarHelper.setAnimation.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.OrderResponse
import com.fenmelia.school.student.databinding.ItemOrderBinding
import app.ui.listeners.OrderAdapterCreator
import toolbar.ToolbarHelper

class OrderAdapter : BaseQuickAdapter<OrderResponse, DataBindingHolder<ItemOrderBinding>>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = OrderAdapterCreator()
    }

    /**
     * Together with sortIndex, this is the only state writeToParcel saves; the order list itself
     * is not written.
     */
    @JvmField var selectMode = false
    @JvmField var sortIndex = 0
    init {
        ToolbarHelper.setAnimation(this, MMKV.defaultMMKV().decodeInt("mode", 0))
    }
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderBinding>,
        position: Int,
        item: OrderResponse?
    ) {
        if(item!=null){
            // Without a binding, the row is left unbound.
            val binding = holder.binding?:return
            binding.order = item
            binding.tvOrderNo.text = item.orderNo
            binding.tvOrderTime.text = item.createTime

            binding.tvBookName.text = item.bookName

            // Prices are formatted in the default locale with two decimals, so a mallPrice of 12.5
            // shows as "¥ 12.50"; the total price gets no currency sign.
            binding.tvUnitPrice.text = "¥ " + String.format("%.2f", item.mallPrice)
            binding.tvQuantity.text = "${item.buyNum}"
            binding.tvTotalPrice.text = String.format("%.2f", item.payFee)


            // 加载图片
            if(item.cover.isNullOrEmpty()) {
                // With no cover URL, the default book icon is set directly; otherwise Glide shows
                // ic_book_logo while loading and when the load fails.
                binding.ivBookCover.setImageResource(R.mipmap.icon_book_default)
            }else  {
                Glide.with(context).load(item.cover).placeholder(R.mipmap.ic_book_logo).error(R.mipmap.ic_book_logo).into(binding.ivBookCover)
            }

            // 根据状态设置样式
            when(item?.payState) {
                // States 1 and 2 share the awaiting-payment style. Every branch sets btnAction's
                // visibility, so a recycled row does not keep a button from an earlier state.
                1, 2 -> {
                    binding.tvOrderStatus.text = "待付款"
                    binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_fa3a00))
                    binding.tvOrderStatus.setBackgroundResource(R.drawable.rounded_bg_0d000000_10dp)
                    binding.btnAction.text = "立即支付"
                    binding.btnAction.setTextColor(context.getColor(R.color.color_fa3a00))
                    binding.btnAction.setBackgroundResource(R.drawable.rounded_bg_0d000000_10dp)
                    binding.btnAction.visibility = View.VISIBLE
                }
                3 -> {
                    binding.tvOrderStatus.text = "已付款"
                    binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_008aa6))
                    binding.tvOrderStatus.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_10dp)
                    binding.btnAction.text = "查看授权码"
                    binding.btnAction.setTextColor(context.getColor(R.color.color_008aa6))
                    binding.btnAction.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_10dp)
                    binding.btnAction.visibility = View.VISIBLE
                }
                4 -> {
                    binding.tvOrderStatus.text = "已取消"
                    binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_999999))
                    binding.tvOrderStatus.setBackgroundResource(R.drawable.rounded_bg_0d000000_10dp)
                    binding.btnAction.visibility = View.GONE
                }
                else -> {
                    binding.tvOrderStatus.text = "未知状态"
                    binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_666666))
                    binding.tvOrderStatus.setBackgroundResource(R.drawable.rounded_bg_0d000000_10dp)
                    binding.btnAction.visibility = View.GONE
                }
            }
            // Applies the order variable now rather than on the next frame, so the row is complete
            // before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a byte and then an int; the creator must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeByte(if (selectMode) 1 else 0, )
            writeInt(sortIndex)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) :DataBindingHolder<ItemOrderBinding>{
        return DataBindingHolder(R.layout.item_order, parent)
    }

}
