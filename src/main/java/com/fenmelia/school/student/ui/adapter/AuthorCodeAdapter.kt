/*
 * Binds author-code rows. Each row shows its code text, and the row's state decides whether the
 * exchange button is shown and how much end margin the copy button keeps. The adapter is also
 * Parcelable: it writes modeEnabled as a byte and then selectedPosition as an int, and its
 * companion object acts as the creator. At construction, the list animation is set from the "mode"
 * integer in the default MMKV instance, or 0 when that key is absent.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.AuthorCodeResponse
import com.fenmelia.school.student.databinding.ItemAuthorCodeBinding
import toolbar.ToolbarHelper

/**
 * 作者码适配器
 */
class AuthorCodeAdapter() :
    BaseQuickAdapter<AuthorCodeResponse, DataBindingHolder<ItemAuthorCodeBinding>>(), android.os.Parcelable {

    init {
        ToolbarHelper.setAnimation(this, MMKV.defaultMMKV().decodeInt("mode", 0))
    }

    @JvmField var modeEnabled = false
    @JvmField var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemAuthorCodeBinding> {
        return DataBindingHolder<ItemAuthorCodeBinding>(R.layout.item_author_code, parent)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeByte(if (modeEnabled) 1.toByte() else 0.toByte())
        parcel.writeInt(selectedPosition)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * lookup requires.
     */
    companion object CREATOR : android.os.Parcelable.Creator<AuthorCodeAdapter> {
        override fun createFromParcel(parcel: android.os.Parcel): AuthorCodeAdapter {
            return AuthorCodeAdapter()
        }

        override fun newArray(size: Int): Array<AuthorCodeAdapter?> {
            return arrayOfNulls(size)
        }
    }


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAuthorCodeBinding>,
        position: Int,
        item: AuthorCodeResponse?
    ) {
        val dataBinding = holder.binding
        // A null item leaves the row as it was last bound, and a null code is shown as empty text.
        val authorCode = item ?: return
        if (dataBinding != null) {
            // 填充作者码
            dataBinding.tvAuthCode.text = authorCode.code ?: ""
            
            // 根据state设置按钮显示状态
            // state = 2 时隐藏兑换按钮
            if (authorCode.state == 2) {
                // 隐藏兑换按钮
                dataBinding.btnExchangeBook.visibility = android.view.View.GONE
                // 去掉复制按钮的右边距
                val layoutParams = dataBinding.btnCopyCode.layoutParams as android.view.ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = 0
                // Reassigning the params makes the view request a new layout; changing the fields
                // alone would not.
                dataBinding.btnCopyCode.layoutParams = layoutParams
            } else {
                // 显示兑换按钮
                dataBinding.btnExchangeBook.visibility = android.view.View.VISIBLE
                // 恢复按钮间距
                val layoutParams = dataBinding.btnCopyCode.layoutParams as android.view.ViewGroup.MarginLayoutParams
                // The dimension resource is converted to whole pixels for the current screen
                // density.
                layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimens_8dp)
                dataBinding.btnCopyCode.layoutParams = layoutParams
            }
            
            dataBinding.executePendingBindings()
        }

    }

}
