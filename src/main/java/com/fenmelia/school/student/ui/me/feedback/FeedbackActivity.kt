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
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import toolbar.ToolbarHelper

/**
 * Feedback form with text and up to three images, submitted with the submit button; the toolbar
 * icon opens the past feedback.
 */
class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    val feedbackViewModel: RequestFeedbackViewModel by viewModels()
    val uploadViewModel: RequestUploadFileViewModel by viewModels()
    val imageAdapter: FeedbackImageAdapter by lazy { FeedbackImageAdapter() }
    // URLs of the uploaded images, sent with the feedback.
    @JvmField val imageUrls = ArrayList<String>()
    lateinit var imagePickerHelper: ImagePickerHelper

    companion object {
        const val defaultCode = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = FeedbackActivityHolder(this)
        val toolbar = binding.includeToolbar.toolbar
        ToolbarHelper.setupToolbar(toolbar, "意见反馈", rightIcon = R.mipmap.icon_feedback, onLeft = { onBackPressedDispatcher.onBackPressed() }, onRight = {
            FeedbackActivityLambda(this, 1).invoke(it)
        })
        
        // This limit sets how many images the picker may request and whether refreshImageList
        // appends the add button.
        imageAdapter.maxCount = 3
        binding.rvImages.layoutManager = GridLayoutManager(this, 1)
        binding.rvImages.adapter = imageAdapter
        imageAdapter.onAddClick = {
            val remaining = imageAdapter.maxCount - imageUrls.size
            if (remaining > 0) {
                // The picker opens only while a slot is free; each pick adds one image.
                imagePickerHelper.showImagePickerDialog(false)
            }
        }
        // Positions at or past imageUrls.size belong to the add button, so tapping there
        // removes nothing. The list is rebuilt either way.
        imageAdapter.onDeleteClick = { pos -> if (pos < imageUrls.size) imageUrls.removeAt(pos); refreshImageList() }
        imageAdapter.onImageClick = { _ -> }
        refreshImageList()

        // This is assigned after the adapter callbacks above. Those lambdas read imagePickerHelper
        // only when clicked, and by then it has been assigned.
        imagePickerHelper = ImagePickerHelper(this)
        imagePickerHelper.onImageSelectedListener = AddAuthorImagePickerCallback(this, 1)
        imagePickerHelper.permissionDeniedListener = AddAuthorImagePickerCallback(this, 1)
    }
    override fun createObserver() {
        // Uploaded URLs are appended, so selected images keep the order in which uploads succeed.
        uploadViewModel.uploadResult.observe(this, FunctionObserver(2, FeedbackActivityLambda(this, 2)))
        feedbackViewModel.createFeedbackResult.observe(this, FunctionObserver(3, FeedbackActivityLambda(this, 3)))
    }
    /**
     * Passes permission results on so the helper can continue the pick it asked permission for.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) { super.onRequestPermissionsResult(requestCode, permissions, grantResults); imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    inner class ClickProxy {
        fun selectImage() { 
            val currentCount = imageUrls.size
            val maxCount = imageAdapter.maxCount
            // At the limit the picker does not open, and a toast states the limit instead.
            if (currentCount >= maxCount) {
                Toast.makeText(this@FeedbackActivity, "最多只能选择 $maxCount 张图片", Toast.LENGTH_SHORT).show()
                return
            }
            imagePickerHelper.showImagePickerDialog(false)
        }
    }

    // Shows the selected images plus a trailing add button while below the limit
    fun refreshImageList() { val list = ArrayList<String>(); list.addAll(imageUrls); if (imageUrls.size < imageAdapter.maxCount) list.add("ADD_BUTTON"); imageAdapter.submitList(list) }
}
