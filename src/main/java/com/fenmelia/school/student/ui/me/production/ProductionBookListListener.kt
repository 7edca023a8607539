/*
 * Serves the production book list both as its load-more listener and as its item click listener,
 * using the activity's shared keyword and viewModel.
 */
package com.fenmelia.school.student.ui.me.production

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenmelia.school.student.data.model.bean.BookProductingResponse
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ProductionBookListListener(
    val activity: ProductionBookListActivity,
) : SwipeRecyclerView.LoadMoreListener, BaseQuickAdapter.OnItemClickListener<BookProductingResponse> {

    override fun onLoadMore() {
        // Passes false as the first flag, unlike the refresh paths in the activity.
        activity.viewModel.appPreviewPageList(activity.keyword,false,false)
    }

    override fun onClick(adapter: BaseQuickAdapter<BookProductingResponse, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as BookProductingResponse
        // The id is sent as a string and a null title becomes an empty string. isBuy and preview
        // are fixed to "0" and true.
        activity.startActivity(
            Intent(activity, ReadBookDetailActivity::class.java).putExtras(
                bundleOf(
                    "id" to item.id.toString(),
                    "bookTitle" to (item.title?:""),
                    "isBuy" to "0",
                    "preview" to true
                )
            )
        )
    }
}
