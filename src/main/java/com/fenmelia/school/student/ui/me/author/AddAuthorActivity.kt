/*
 * Runs a student certification form: the user picks a school from a paged popup, then picks and
 * uploads a certificate image, and the screen observes the save result. Three LiveData streams
 * from two view models are each observed through a FunctionObserver wrapping an
 * AddAuthorStateHandler, each with its own index 0, 1 or 2. The public @JvmField fields (the
 * school cache, the selected school, the popup and certificateUrl) form the state this activity
 * shares with its helper classes. imagePickerHelper is created in initView and must exist before
 * any permission result is forwarded to it.
 */
package com.fenmelia.school.student.ui.me.author

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.app.util.ImagePickerHelper
import com.fenmelia.school.student.data.model.bean.SchoolResponse
import com.fenmelia.school.student.databinding.ActivityAddAuthorBinding
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import com.fenmelia.school.student.ui.pop.SchoolSelectPop
import com.fenmelia.school.student.viewmodel.request.RequestAuthorViewModel
import com.fenmelia.school.student.viewmodel.request.RequestUploadFileViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.ToolbarHelper

class AddAuthorActivity : BaseActivity<BaseViewModel, ActivityAddAuthorBinding>() {

    val authorViewModel: RequestAuthorViewModel by viewModels()
    val uploadViewModel: RequestUploadFileViewModel by viewModels()

    /**
     * Assigned only in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imagePickerHelper : ImagePickerHelper
    
    /**
     * Kept across popups and reapplied each time a new popup is built, so the earlier pick stays
     * marked.
     */
    @JvmField var selectedSchool: SchoolResponse? = null
    @JvmField var schoolSelectPop: SchoolSelectPop? = null
    
    /**
     * Cache of the schools loaded so far. A popup requests a school page only while this list is
     * empty.
     */
    @JvmField val schools = mutableListOf<SchoolResponse>()
    // URL of the uploaded certificate image, sent with the application.
    @JvmField var certificateUrl: String? = null

    private val handler = Handler(Looper.getMainLooper())
    
       override fun initData() {                                                      
      // All three observers are bound to this activity's lifecycle, so LiveData stops delivering
      // to them once it is destroyed.
      authorViewModel.schoolPageListData.observe(this, FunctionObserver(0, AddAuthorStateHandler(this, 0)))
        // The upload result keeps the certificate URL for the submit button, which checks it
        // before the application is sent.
        uploadViewModel.uploadResult.observe(this, FunctionObserver(1, AddAuthorStateHandler(this, 1)))
                                
    // Only a successful save closes the screen.
    authorViewModel.saveResult.observe(this, FunctionObserver(2, AddAuthorStateHandler(this, 2)))
    }      

     override fun initView(savedInstanceState: Bundle?) {
    binding.click = AddAuthorHolder(this)

 // 设置标题
        ToolbarHelper.setupToolbar(
            binding.toolbar,
            "学生认证",
            onLeft = { finish() }
        )

        // 学校选择
        binding.clSchool.setOnClickListener {
            showSchoolPopup()
        }

        binding.tvSchoolName.setOnClickListener {
            showSchoolPopup()
        }

        binding.tvSchoolName.hint = "请选择院校"
        // Because it is not focusable, the school field acts only as a tap target for the picker.
        binding.tvSchoolName.isFocusable = false

         imagePickerHelper = ImagePickerHelper(this).apply {
        // A picked image is uploaded; the upload result shows it in the certificate view.
        onImageSelectedListener = AddAuthorImagePickerCallback(this@AddAuthorActivity, 0)
        permissionDeniedListener = AddAuthorImagePickerCallback(this@AddAuthorActivity, 0)
    }
        // 证件照选择
        binding.ivCertificate.setOnClickListener(AddAuthorClickListener(this, 0))
    }

    /**
     * Every permission result reaches the picker helper, which depends on initView having run
     * first.
     */
    override  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A new popup is built on every call, wired with four listeners, and replaces the previous
     * schoolSelectPop reference.
     */
    fun showSchoolPopup() {
        schoolSelectPop = SchoolSelectPop(this)
            .apply {
                confirmListener = AddAuthorSchoolConfirmListener(this@AddAuthorActivity)
                refreshListener = AddAuthorSchoolRefreshListener(this@AddAuthorActivity)
                loadMoreListener = AddAuthorSchoolLoadMoreListener(this@AddAuthorActivity)
                dismissListener = AddAuthorSchoolDismissListener(this@AddAuthorActivity)
            }

        if (schools.isNotEmpty()) {
            // A cached list is shown with more pages allowed, so paging can carry on from where
            // it stopped.
            schoolSelectPop?.noMoreData = false
            schoolSelectPop?.appendSchools(schools, true)
        }

        if (selectedSchool != null) {
            schoolSelectPop?.selectedSchool = selectedSchool
        }       
        
        // The popup is shown before the first load starts, and schoolSelectPop still points at it
        // when that result arrives.
        XPopup.Builder(this)                    
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(schoolSelectPop)            
            .show()                                 
        // A reopened popup reuses the cache and sends no new request. For example, after 20
        // schools have loaded, reopening shows those 20 immediately.
        if (schools.isEmpty()) {
            authorViewModel.loadSchoolPageList(true, true, 20, "")
        }
    }

    companion object {
        const val defaultCode:Int = 0
    }
}
