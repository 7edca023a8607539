/*
 * Shows FeedbackResponse rows by handing each item to the row's data-binding layout, which maps
 * its fields onto the views.
 */
package com.fenmelia.school.student.ui.me.feedback.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.FeedbackResponse
import com.fenmelia.school.student.databinding.ItemFeedbackListBinding

/**
 * 功能：意见反馈列表适配器
 */
class FeedbackListAdapter : BaseQuickAdapter<FeedbackResponse, DataBindingHolder<ItemFeedbackListBinding>>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFeedbackListBinding> {
        return DataBindingHolder(R.layout.item_feedback_list, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemFeedbackListBinding>, position: Int, item: FeedbackResponse?) {
        // Null items and holders without a binding are skipped, and the recycled row keeps its old
        // content.
        item ?: return
        val binding = holder.binding ?: return
        binding.setItem(item)
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item and is measured with the new data.
        binding.executePendingBindings()
    }
}
