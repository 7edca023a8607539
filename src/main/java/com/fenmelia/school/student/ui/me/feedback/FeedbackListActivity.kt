package com.fenmelia.school.student.ui.me.feedback

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityFeedbackListBinding
import com.fenmelia.school.student.ui.me.feedback.adapter.FeedbackListAdapter
import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.bindSwipeRefresh
import toolbar.setRefreshListener
import toolbar.setupRecycler
import toolbar.setupToolbar

/**
 * Lists the user's feedback entries. Tapping an item opens FeedbackDetailActivity.
 */
class FeedbackListActivity : BaseActivity<BaseViewModel, ActivityFeedbackListBinding>() {

    private val feedbackViewModel: RequestFeedbackViewModel by viewModels()
    private val listAdapter: FeedbackListAdapter by lazy { FeedbackListAdapter() }
    private lateinit var loadService: LoadService<Any>

    companion object {
        private const val defaultCode = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry, pull-to-refresh and first-load paths all request the same 10 items, so the
        // list reloads from the start each time rather than paging.
        loadService = bindSwipeRefresh(binding.includeRecyclerview.swipeRefresh) { feedbackViewModel.getFeedbackList(10) }
        val toolbar = binding.includeToolbar.toolbar
        setupToolbar(
            toolbar, "我的反馈", 
            onBack = { onBackPressedDispatcher.onBackPressed() }
        )
        val (rv, decor) = binding.includeRecyclerview.run { recyclerView to swipeRefresh }
        val layoutManager = LinearLayoutManager(this)
        setupRecycler(rv, layoutManager, listAdapter)
        setRefreshListener(decor) { feedbackViewModel.getFeedbackList(10) }
        // The callback value becomes the "id" extra that FeedbackDetailActivity reads with
        // getIntExtra.
        listAdapter.callback = { startActivity(Intent(this@FeedbackListActivity, FeedbackDetailActivity::class.java).putExtra("id", it)) }
        feedbackViewModel.getFeedbackList(10)
    }

    override fun createObserver() {
        feedbackViewModel.feedbackList.observe(this) {
            // Failed loads are not handled here, so the list keeps its current contents.
            it.onSuccess { list -> listAdapter.submitList(list) }
        }
    }
}
