package com.fenmelia.school.student.ui.me.feedback

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityFeedbackDetailBinding
import com.fenmelia.school.student.ui.me.feedback.adapter.FeedbackImageAdapter
import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.setupToolbar

/**
 * Read-only view of one feedback entry, opened with its id in the "id" extra.
 */
class FeedbackDetailActivity : BaseActivity<BaseViewModel, ActivityFeedbackDetailBinding>() {

    private val feedbackViewModel: RequestFeedbackViewModel by viewModels()
    private val imageAdapter: FeedbackImageAdapter by lazy { FeedbackImageAdapter() }
    private var feedbackId: Int = 0

    companion object {
        private const val defaultCode = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the id falls back to 0, and that value is still passed to
        // getFeedback.
        feedbackId = intent.getIntExtra("id", 0)
        val toolbar = binding.includeToolbar.toolbar
        setupToolbar(toolbar, "详情", onBack = {
            onBackPressedDispatcher.onBackPressed()
        })
        binding.rvImages.layoutManager = GridLayoutManager(this, 1)
        binding.rvImages.adapter = imageAdapter
        // readOnly is set so the adapter only displays the stored images. Delete clicks are given
        // an empty handler and do nothing.
        imageAdapter.readOnly = true
        imageAdapter.onDeleteClick = { pos -> }
        feedbackViewModel.getFeedback(feedbackId)
    }

    override fun createObserver() {
        feedbackViewModel.feedbackDetail.observe(this) {
            it.onSuccess { detail ->
                binding.viewData = detail
                // FUjson holds a JSON array of image strings. When it is null or empty, the image
                // list is left untouched.
                if (!detail.FUjson.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<List<String>>() {}.type
                        // A JSON null literal parses to null and becomes an empty list. Malformed
                        // JSON is logged, the images stay hidden, and the text is still bound.
                        val list: List<String> = Gson().fromJson<List<String>>(detail.FUjson, type) ?: emptyList()
                        imageAdapter.submitList(list)
                    } catch (e: Exception) {
                        Log.e("FeedbackDetail", "parse images failed", e)
                    }
                }
            }
        }
    }
}
