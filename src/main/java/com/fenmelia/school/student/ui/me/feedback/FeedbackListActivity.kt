/*
 * Lists the user's past feedback in a refreshable list wrapped in a LoadSir load-state service.
 * Loading, pull-to-refresh and the LoadSir callback all call getFeedbackList with the same
 * argument, 10. Results come back through feedbackList, which createObserver hands to
 * FeedbackListLambda. Tapping a row opens FeedbackDetailActivity for that entry.
 */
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
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import toolbar.ToolbarHelper

class FeedbackListActivity : BaseActivity<BaseViewModel, ActivityFeedbackListBinding>() {

    val feedbackViewModel: RequestFeedbackViewModel by viewModels()
    val listAdapter: FeedbackListAdapter by lazy { FeedbackListAdapter() }
    /**
     * Assigned first thing in initView, before any load is started, so it is set before any result
     * can arrive.
     */
    lateinit var loadService: LoadService<*>

    companion object {
        private const val defaultCode = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The callback passed here repeats the same request as the refresh handler and the first
        // load.
        loadService = ToolbarHelper.bindLoadSir(binding.includeRecyclerview.swipeRefresh) { feedbackViewModel.getFeedbackList(10) }
        val toolbar = binding.includeToolbar.toolbar
        ToolbarHelper.setupToolbar(
            toolbar, "我的反馈", 
            onLeft = { onBackPressedDispatcher.onBackPressed() }
        )
        // Splits the included layout into the RecyclerView and the SwipeRefresh view that wraps
        // it.
        val (rv, decor) = binding.includeRecyclerview.run { recyclerView to swipeRefresh }
        val layoutManager = LinearLayoutManager(this)
        ToolbarHelper.setupRecyclerView(rv, layoutManager, listAdapter)
        ToolbarHelper.setupRefresh(decor) { feedbackViewModel.getFeedbackList(10) }
        // The tapped feedback's id becomes the "id" extra that FeedbackDetailActivity reads with
        // getIntExtra.
        listAdapter.setOnItemClickListener { adapter, _, position -> startActivity(Intent(this@FeedbackListActivity, FeedbackDetailActivity::class.java).putExtra("id", adapter.getItem(position)?.id ?: 0)) }
        // Starts the first load.
        feedbackViewModel.getFeedbackList(10)
    }

    override fun createObserver() {
        // FeedbackListLambda shows the page, the empty page or the error page.
        feedbackViewModel.feedbackList.observe(this, FunctionObserver(0, FeedbackListLambda(this, 0)))
    }
}
