/*
 * Shows schools as a single-choice list with search, pull-to-refresh and paged loading, and does
 * no fetching itself. Search, refresh and load-more events go out through the listener fields. The
 * caller answers by calling appendSchools, which replaces or extends schools and updates the list
 * footer. selectedSchool decides which row is checked and what confirm reports. Every dismiss,
 * including the one after confirm, ends in dismissListener.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lxj.xpopup.core.BasePopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.SchoolResponse
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView

class SchoolSelectPop(context: Context) : BasePopupView(context) {
    /**
     * The inner adapter reads schools and selectedSchool straight from this popup and keeps no
     * copy of its own.
     */
    private val schoolAdapter = SchoolAdapter()
    lateinit var recyclerView: SwipeRecyclerView
    @JvmField val schools = ArrayList<SchoolResponse>()

    /**
     * Set by the caller before calling appendSchools. When it is true, the list footer switches
     * to its finished state after the update.
     */
    @JvmField var noMoreData: Boolean = true
    /**
     * Counts pages appended since the last refresh. A refresh resets it to 1, so a refresh
     * followed by two load-more appends leaves it at 3.
     */
    private var page = 1
    /**
     * Compared by id when rows are bound, and passed to confirmListener when confirm is tapped.
     */
    @JvmField var selectedSchool: SchoolResponse? = null
    // 监听器
    @JvmField var loadMoreListener: OnLoadMoreListener? = null
    @JvmField var refreshListener: OnRefreshListener? = null
    @JvmField var confirmListener: OnConfirmListener? = null
    @JvmField var dismissListener: OnDismissListener? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var btnCancel: Button
    lateinit var btnConfirm: Button
    private lateinit var ivClose: ImageView
    lateinit var etSearch: EditText
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface OnRefreshListener {
        fun onRefresh()
    }
    interface OnConfirmListener {
        fun onConfirm(school: SchoolResponse)
    }
    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        @JvmField val DEFAULT_ZERO = 0
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_school_select
    }

    override fun onCreate() {
        recyclerView = findViewById(R.id.recyclerView)
        swipeRefreshLayout = findViewById(R.id.swipeRefresh)
        btnCancel = findViewById(R.id.btn_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)
        ivClose = findViewById(R.id.iv_close)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        etSearch = findViewById(R.id.et_search)

        // Set once from selectedSchool at creation, so confirm starts disabled if nothing is
        // selected at that point.
        btnConfirm.isEnabled = selectedSchool != null

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = schoolAdapter

        // 回车键监听
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshListener?.onRefresh()
                true
            } else {
                false
            }
        }

        // 搜索框监听器
        etSearch.addTextChangedListener{
            // 当输入框为空时触发加载
            if (etSearch.text.isNullOrEmpty()) {
                refreshListener?.onRefresh()
            }
        }

        swipeRefreshLayout.setOnRefreshListener {
            refreshListener?.onRefresh()
        }

        // 设置加载更多监听
        val loadMoreView = DefaultLoadMoreView(recyclerView.context)
        recyclerView.addFooterView(loadMoreView)
        recyclerView.setLoadMoreView(loadMoreView)
        recyclerView.setLoadMoreListener { loadMoreListener?.onLoadMore() }


        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // Confirm reports only when a school is selected, but it dismisses in either case, and
            // dismiss then notifies dismissListener.
            selectedSchool?.let { confirmListener?.onConfirm(it) }
            dismiss()
        }
        ivClose.setOnClickListener { dismiss() }
    }

    // 公开的更新方法
    fun appendSchools(newSchools: List<SchoolResponse>, isRefresh: Boolean) {
        // For example, a refresh with 20 schools leaves 20 items and page 1, and a following
        // append of 20 leaves 40 items and page 2.
        if (isRefresh) {
            schools.clear()
            page = 1
        } else {
            page++
        }

        schools.addAll(newSchools)

        // Data may arrive before onCreate() runs. The items are still stored, and the adapter reads them
        // once it is attached.
        if (::recyclerView.isInitialized) {
            schoolAdapter.notifyDataSetChanged()
            // noMoreData defaults to true, so a caller that never clears it gets the finished
            // footer after every append.
            if (noMoreData) {
                // 只显示"已经全部加载完毕"，隐藏加载动画
                recyclerView.loadMoreFinish(false, false)
            } else {
                recyclerView.loadMoreFinish(false, true)
            }
        }
    }
    /**
     * super.dismiss() runs first and the listener runs after it. This applies to cancel, close,
     * confirm and any outside call.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
    }

    inner class SchoolAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Lets code that holds only the adapter, such as the ListItemClickListener built in
         * onBindViewHolder, reach the popup.
         */
        @JvmField val pop: SchoolSelectPop = this@SchoolSelectPop
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val radioButton: RadioButton = view.findViewById(R.id.rb_school)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_school_select, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            val school = schools[position]
            val schoolName = school.name
            val radioButton = holder.radioButton
            radioButton.text = schoolName
            // Rows are matched on id rather than on object identity, so the check survives a
            // refresh that replaces the SchoolResponse objects.
            radioButton.isChecked = selectedSchool?.let { school.id == it.id } ?: false

            // One listener per bind carries this adapter, the school and its position. It is set
            // on both the row and the radio button, so a tap on either takes the same path.
            val onClickListener = ListItemClickListener(this,school,position)
            holder.itemView.setOnClickListener(onClickListener)
            radioButton.setOnClickListener(onClickListener)
        }

        override fun getItemCount(): Int = schools.size
    }

}
