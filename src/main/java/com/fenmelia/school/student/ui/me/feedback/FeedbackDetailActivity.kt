/*
 * Shows one feedback entry without editing. initView reads the "id" extra, sets up the image list
 * and asks feedbackViewModel to load that entry, and the result arrives through feedbackDetail,
 * which createObserver subscribes to. Image taps with a non-null URL go to FeedbackDetailLambda.
 */
package com.fenmelia.school.student.ui.me.feedback

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityFeedbackDetailBinding
import com.fenmelia.school.student.ui.me.feedback.adapter.FeedbackImageAdapter
import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import toolbar.ToolbarHelper

class FeedbackDetailActivity : BaseActivity<BaseViewModel, ActivityFeedbackDetailBinding>() {

    private val feedbackViewModel: RequestFeedbackViewModel by viewModels()
    val imageAdapter: FeedbackImageAdapter by lazy { FeedbackImageAdapter() }
    private var feedbackId: Int = 0

    companion object {
        private const val defaultCode = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 0, and getFeedback is still called with 0.
        feedbackId = intent.getIntExtra("id", 0)
        val toolbar = binding.includeToolbar.toolbar
        ToolbarHelper.setupToolbar(toolbar, "详情", onLeft = {
            onBackPressedDispatcher.onBackPressed()
        })
        // A span count of 1 gives a single column, so images stack vertically.
        binding.rvImages.layoutManager = GridLayoutManager(this, 1)
        binding.rvImages.adapter = imageAdapter
        // Read-only mode goes with the empty delete handler below, so taps on delete change
        // nothing.
        imageAdapter.readOnly = true
        imageAdapter.onDeleteClick = { pos -> }
        // A tapped image opens the image viewer, a video the video pop.
        imageAdapter.onImageClick = { url -> if (url != null) FeedbackDetailLambda(this, 1).invoke(url) }
        feedbackViewModel.getFeedback(feedbackId)
    }

    override fun createObserver() {
        // FeedbackDetailLambda shows the text, the images and the reply.
        feedbackViewModel.feedbackDetail.observe(this, FunctionObserver(2, FeedbackDetailLambda(this, 2)))
    }
}
