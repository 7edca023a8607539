package com.fenmelia.school.student.ui.me.author

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.app.util.ImagePickerHelper
import com.fenmelia.school.student.data.model.bean.SchoolResponse
import com.fenmelia.school.student.databinding.ActivityAddAuthorBinding
import com.fenmelia.school.student.ui.pop.SchoolSelectPop
import com.fenmelia.school.student.viewmodel.request.RequestAuthorViewModel
import com.fenmelia.school.student.viewmodel.request.RequestUploadFileViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.ToolbarHelper

class AddAuthorActivity : BaseActivity<BaseViewModel, ActivityAddAuthorBinding>() {

    private val authorViewModel: RequestAuthorViewModel by viewModels()
    private val uploadViewModel: RequestUploadFileViewModel by viewModels()

    private lateinit var imagePickerHelper : ImagePickerHelper
    
    var selectedSchool: SchoolResponse? = null
    private var schoolSelectPop: SchoolSelectPop? = null
    
    private val schools = mutableListOf<SchoolResponse>()
    private var schoolFilter: String? = null

    private val handler = Handler(Looper.getMainLooper())
    
       override fun initData() {                                                      
      authorViewModel.schoolPageListData.observe(this)
        { schoolListResult ->
            val isLoadMore = authorViewModel.getCurrentPage() > 1
            if (!isLoadMore) {                                                                                                                                                
                schools.clear()             
            }
            schoolListResult?.data?.let { schools.addAll(it) }
            // When the page info is missing, hasNext defaults to true so the popup still lets the
            // user try to load more.
            schoolSelectPop?.setData(schools, schoolListResult?.pageInfo?.hasNext ?: true)
        }
        // The upload result starts the save step, so the certificate must finish uploading before
        // the author record is sent; a null path is sent as an empty string.
        uploadViewModel.uploadResult.observe(this)
        { filePath ->           
            authorViewModel.saveStudentAuthor(
                binding.etStudentNo.text.toString(),
                selectedSchool?.id ?: defaultCode,
                filePath ?: ""
            )
        }
                                
    // Any non-null save result closes the screen, whatever its value.
    authorViewModel.saveResult.observe(this)
    { success ->                                                                           
            success?.let {              
                finish()            
            }                                                                      
        }
    }      

     override fun initView(savedInstanceState: Bundle?) {
    binding.click = AddAuthorHolder(this)

 // 设置标题
        ToolbarHelper.setup(
            binding.toolbar,
            "学生认证"
        ) {
            finish()
        }

        // 学校选择
        binding.clSchool.setOnClickListener {
            showSchoolPopup()
        }

        binding.tvSchoolName.setOnClickListener {
            showSchoolPopup()
        }

        binding.tvSchoolName.hint = "请选择院校"
        // The school field is not focusable, so it can only be changed through the popup.
        binding.tvSchoolName.isFocusable = false

         imagePickerHelper = ImagePickerHelper(this).apply {
        onImageSelectedListener = object : ImagePickerHelper.OnImageSelectedListener {
            override fun onImageSelected(imagePath: String) {
                // 加载到UI上
                Glide.with(this@AddAuthorActivity)
                    .load(imagePath)
                    .transform(CenterCrop(),RoundedCorners(24))
                    .into(binding.ivCertificate)
            }

            override fun onError(errorMessage: String) {
                Toast.makeText(this@AddAuthorActivity, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

        permissionDeniedListener = object : ImagePickerHelper.OnPermissionDeniedListener {
            override fun onPermissionDenied() {
                Toast.makeText(this@AddAuthorActivity, "需要相册权限才能选择图片", Toast.LENGTH_SHORT).show()
            }
        }
    }
        // 证件照选择
        binding.ivCertificate.setOnClickListener {
            imagePickerHelper.pickImage()
        }    
    }

    /**
     * Permission results are forwarded to the picker; its permission-denied path depends on this
     * call.
     */
    override  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showSchoolPopup() {
        // A new popup is made on every open; schools already loaded are kept in the activity, so
        // reopening does not fetch again.
        schoolSelectPop = SchoolSelectPop(this)
            .apply {
                onConfirmListener = object : SchoolSelectPop.OnConfirmListener {
                    override fun onConfirm(school: SchoolResponse, name: String) {
                        selectedSchool = school
                        binding.tvSchoolName.text = name
                    }
                }
                
                onRefreshListener = object : SchoolSelectPop.OnRefreshListener {
                    override fun onRefresh(filter: String) {
                        // The trimmed filter is stored and handed to the view model before the
                        // reload, so the first page is already filtered.
                        val trimmed = listFilterNormalize(filter)
                        schoolFilter = trimmed
                        authorViewModel.updateFilter(trimmed)
                        authorViewModel.loadSchoolPageList(isRefresh = true, isReload = true)
                    }
                }
                
                onLoadMoreListener = object : SchoolSelectPop.OnLoadMoreListener {
                    override fun onLoadMore() {
                        authorViewModel.loadSchoolPageList(isRefresh = false, isReload = false)
                    }
                }
                
                onDismissListener = object : SchoolSelectPop.OnDismissListener {
                    override fun onDismissed() {
                        // Clearing the reference on dismiss stops later list results from being
                        // pushed into a closed popup.
                        schoolSelectPop = null
                    }
                }
            }

        if (schools.isNotEmpty()) {
            // A cached list is shown with hasNext true, so paging can carry on from where it
            // stopped.
            schoolSelectPop?.setData(schools,true)
        }

        if (selectedSchool != null) {
            schoolSelectPop?.setSelectedSchool(selectedSchool)                           
        }       
        
        XPopup.Builder(this)                    
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(schoolSelectPop)            
            .show()                                 
        // The first fetch runs only after show(), so its result has an open popup to fill: refresh
        // and reload, page size 20, no filter.
        if (schools.isEmpty()) {
            authorViewModel.loadSchoolPageList(true, true, 20, "")
        }
    }

    companion object {
        const val defaultCode:Int = 0
    }
}
