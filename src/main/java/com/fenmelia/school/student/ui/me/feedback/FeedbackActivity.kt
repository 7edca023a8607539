package com.fenmelia.school.student.ui.me.feedback

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.app.util.ImagePickerHelper
import com.fenmelia.school.student.databinding.ActivityFeedbackBinding
import com.fenmelia.school.student.ui.me.author.AddAuthorImagePickerCallback
import com.fenmelia.school.student.ui.me.feedback.adapter.FeedbackImageAdapter
import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel
import com.fenmelia.school.student.viewmodel.request.RequestUploadFileViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.setupToolbar

/**
 * Feedback form with rich-text content and up to three images, submitted from the toolbar action.
 */
class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    private val feedbackViewModel: RequestFeedbackViewModel by viewModels()
    private val uploadViewModel: RequestUploadFileViewModel by viewModels()
    private val imageAdapter: FeedbackImageAdapter by lazy { FeedbackImageAdapter() }
    private val selectedImages = ArrayList<String>()
    private lateinit var imagePickerHelper: ImagePickerHelper

    companion object {
        private const val defaultCode = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickProxy()
        val toolbar = binding.includeToolbar.toolbar
        setupToolbar(toolbar, "意见反馈", R.mipmap.icon_feedback, onBack = { onBackPressedDispatcher.onBackPressed() }, onAction = { _ ->
            feedbackViewModel.createFeedback(binding.fontContent.getHtmlData(), selectedImages, null) {}
        })
        
        // This limit sets how many images the picker may request and whether refreshImageList
        // appends the add button.
        imageAdapter.maxCount = 3
        binding.rvImages.layoutManager = GridLayoutManager(this, 1)
        binding.rvImages.adapter = imageAdapter
        imageAdapter.onAddClick = {
            val remaining = imageAdapter.maxCount - selectedImages.size
            if (remaining > 0) {
                // Requests only the free slots. For example, with 1 of 3 images selected it asks
                // for at most 2.
                imagePickerHelper.pickImages(remaining, defaultCode)
            }
        }
        // Positions at or past selectedImages.size belong to the add button, so tapping there
        // removes nothing. The list is rebuilt either way.
        imageAdapter.onDeleteClick = { pos -> if (pos < selectedImages.size) selectedImages.removeAt(pos); refreshImageList() }
        imageAdapter.onImageClick = { _ -> }
        refreshImageList()

        // This is assigned after the adapter callbacks above. Those lambdas read imagePickerHelper
        // only when clicked, and by then it has been assigned.
        imagePickerHelper = ImagePickerHelper(this)
        imagePickerHelper.onImageSelectedListener = AddAuthorImagePickerCallback(this)
        imagePickerHelper.permissionDeniedListener = AddAuthorImagePickerCallback(this)
    }
    override fun createObserver() {
        // Uploaded URIs are appended, so selected images keep the order in which uploads succeed.
        uploadViewModel.uploadResult.observe(this) { it.onSuccess { uris -> selectedImages.addAll(uris); refreshImageList() }.onFailure { Toast.makeText(this, it.message ?: "上传失败", Toast.LENGTH_SHORT).show() } }
        feedbackViewModel.createFeedbackResult.observe(this) { it.onSuccess { finish() }.onFailure { Toast.makeText(this, it.message ?: "提交失败", Toast.LENGTH_SHORT).show() } }
    }
    /**
     * Passes permission results on so the helper can continue the pick it asked permission for.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) { super.onRequestPermissionsResult(requestCode, permissions, grantResults); imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    inner class ClickProxy {
        fun selectImage() { 
            val currentCount = selectedImages.size
            val maxCount = imageAdapter.maxCount
            // At the limit the picker does not open, and a toast states the limit instead.
            if (currentCount >= maxCount) {
                Toast.makeText(this@FeedbackActivity, "最多只能选择 $maxCount 张图片", Toast.LENGTH_SHORT).show()
                return
            }
            imagePickerHelper.pickImages(maxCount - currentCount, defaultCode)
        }
    }

    // Shows the selected images plus a trailing add button while below the limit
    private fun refreshImageList() { val list = ArrayList<String>(); list.addAll(selectedImages); if (selectedImages.size < imageAdapter.maxCount) list.add("ADD_BUTTON"); imageAdapter.submitList(list) }
}
