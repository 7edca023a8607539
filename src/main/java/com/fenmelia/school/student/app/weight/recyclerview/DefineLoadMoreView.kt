/*
 * SwipeRecyclerView drives this footer through onLoading, onLoadFinish, onWaitToLoadMore and
 * onLoadError; the last two set tapToLoad and the others clear it. A click calls the stored
 * LoadMoreListener only while tapToLoad is set, and it switches to the loading look first. The
 * listener comes from setmLoadMoreListener, and onWaitToLoadMore later replaces it.
 */
package com.fenmelia.school.student.app.weight.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The footer of a paged SwipeRecyclerView: a spinner while the next page loads, "no more" at the
 * end, the error after a failed page, and a tap on it asks for the next page.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar = ProgressBar(context)
    private val tvMessage = TextView(context)
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    /** True while the footer waits for a tap: after "load more" or an error. */
    private var tapToLoad = false

    init {
        // 48dp tall: at density 2.0 that is 96 px.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.density * 48).toInt())
        gravity = Gravity.CENTER
        // The spinner is 20dp and the text is padded by half of that, so at density 3.0 the
        // spinner is 60 px and the gap 30 px.
        val size = (context.resources.displayMetrics.density * 20).toInt()
        addView(progressBar, LayoutParams(size, size))
        addView(tvMessage)
        tvMessage.setPadding(size / 2, 0, 0, 0)
        // Hidden until the first callback arrives.
        visibility = GONE
        setOnClickListener(this)
    }

    fun setLoadViewColor(color: ColorStateList) {
        progressBar.indeterminateTintList = color
        tvMessage.setTextColor(color)
    }

    fun setmLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = listener
    }

    override fun onLoading() {
        tapToLoad = false
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tvMessage.text = "正在加载…"
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        tapToLoad = false
        if (!hasMore) {
            visibility = VISIBLE
            progressBar.visibility = GONE
            tvMessage.text = if (dataEmpty) "暂无数据" else "没有更多数据了"
        } else {
            // INVISIBLE rather than GONE keeps the 48dp row in the list while more pages follow.
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        mLoadMoreListener = loadMoreListener
        tapToLoad = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tvMessage.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        tapToLoad = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tvMessage.text = errorMessage
    }

    override fun onClick(v: View?) {
        if (tapToLoad) {
            // onLoading clears tapToLoad, so further taps are ignored until the next wait or
            // error.
            onLoading()
            mLoadMoreListener?.onLoadMore()
        }
    }
}
