package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import app.ui.listeners.ClazzRoomCreator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.ClazzResponse
import com.fenmelia.school.student.databinding.ItemClazzRoomBinding

/**
 * The class room list (item_clazz_room): the layout binds each ClazzResponse (name, course,
 * teacher, counts, in class / not started). As a Parcelable it writes only enabled and
 * selectedIndex, the items are not written.
 */
class ClazzRoomAdapter : BaseQuickAdapter<ClazzResponse, DataBindingHolder<ItemClazzRoomBinding>>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = ClazzRoomCreator()
    }

    @JvmField var enabled = false
    @JvmField var selectedIndex = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemClazzRoomBinding> =
        DataBindingHolder(R.layout.item_clazz_room, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemClazzRoomBinding>, position: Int, item: ClazzResponse?) {
        // item may be null and is passed to the layout as is.
        holder.binding.clazzResponse = item
        // Binds now rather than on the next frame, so a recycled row never shows the previous
        // class.
        holder.binding.executePendingBindings()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a byte and then an int; the creator must read them back in this order.
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeInt(selectedIndex)
    }

    override fun describeContents(): Int = 0
}
