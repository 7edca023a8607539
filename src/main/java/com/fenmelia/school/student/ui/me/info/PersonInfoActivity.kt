package com.fenmelia.school.student.ui.me.info

import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.app.util.ImagePickerHelper
import com.fenmelia.school.student.databinding.ActivityPersonInfolBinding
import com.fenmelia.school.student.ui.me.author.AddAuthorImagePickerCallback
import com.fenmelia.school.student.ui.pop.ModifyNamePop
import com.fenmelia.school.student.ui.pop.ModifySexPop
import com.fenmelia.school.student.viewmodel.request.RequestPersonInfoViewModel
import com.fenmelia.school.student.viewmodel.request.RequestUploadFileViewModel
import ext.initToolbar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PersonInfoActivity : BaseActivity<BaseViewModel, ActivityPersonInfolBinding>() {

    private lateinit var imagePickerHelper : ImagePickerHelper        // 图片选择Helper

    private val personInfoViewModel : RequestPersonInfoViewModel by viewModels()      // 个人信息viewModel
    private val uploadFileViewModel : RequestUploadFileViewModel by viewModels()      // 上传图片viewModel

    private var profileUrl : String? = null  // 头像url
    private var userName : String? = null    // 用户名称
    /**
     * Codes follow initView: 1 means male, 2 means female, and anything else, including 0, shows
     * as unknown.
     */
    private var sex : Int? = DEFAULT_SEX         // 性别
    private var modifyNamePop : ModifyNamePop? = null     // 修改姓名pop
    private var modifySexPop  : ModifySexPop? = null      // 修改性别pop
    private var pendingUrl : String? = null    // 待上传的url

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = PersonInfoRef(this)
        profileUrl = intent.getStringExtra("profileUrl")      // 获取头像url
        userName = intent.getStringExtra("name")              // 用户名称
        // When the extra is missing, the value falls back to DEFAULT_SEX (0), which is shown as
        // "未知".
        sex = intent.getIntExtra("sex", DEFAULT_SEX)          // 性别

        // 加载图片
        Glide.with(this)
            .load(profileUrl)                        // 加载图片url
            .placeholder(R.mipmap.ic_header_defaut)  // 设置占位符
            .error(R.mipmap.ic_header_defaut)        // 设置加载失败图片
            .circleCrop()                            // 设置圆形剪裁
            .into(mDatabind.ivAvatar)                // 设置到ImageView
        mDatabind.tvName.text = userName                            // 设置名称
        if(sex == 1) {
            mDatabind.tvSex.text = "男"
        } else if(sex == 2) {
            mDatabind.tvSex.text = "女"
        } else {
            mDatabind.tvSex.text = "未知"
        }

        mDatabind.toolbar.initToolbar(      // 工具栏
            title = "个人信息",              // 标题
            onLeftClick = {finish()}    // 返回按钮点击事件
        )
        // 初始化图片选择Helper
        imagePickerHelper = ImagePickerHelper(this)
        // The same callback type with argument 2 handles both selection and permission denial; the
        // meaning of 2 is defined by AddAuthorImagePickerCallback.
        imagePickerHelper.onImageSelectedListener = AddAuthorImagePickerCallback(this, 2)          // 图片选择监听器
        imagePickerHelper.permissionDeniedListener = AddAuthorImagePickerCallback(this, 2)         // 无权限监听器
    }

    /**
     * 创建观察者
     *
     */
    override fun createObserver() {
        // This uploads pendingUrl, but nothing shown assigns it, so the list may hold a null path.
        // The result itself is ignored.
        personInfoViewModel.profileResult.observe(this) { result ->    // 修改头像结果
            uploadFileViewModel.upload(pathList = listOf(pendingUrl))
        }
        personInfoViewModel.nameResult.observe(this) { result ->       // 修改名称结果
            userName = result
            mDatabind.tvName.text = result
            // Names longer than 6 characters show only the first 5; a name of exactly 6 is shown
            // in full. The full value is still kept in userName.
            if(result.length > 6) {
                mDatabind.tvName.text = result.substring(0, 5)
            }
            modifyNamePop?.dismiss()
        }
        personInfoViewModel.genderResult.observe(this) { result ->    // 修改性别结果
            sex = result
            if(result == 1) {
                mDatabind.tvSex.text = "男"
            } else if(result == 2) {
                mDatabind.tvSex.text = "女"
            } else {
                mDatabind.tvSex.text = "未知"
            }
            modifySexPop?.dismiss()
        }
        uploadFileViewModel.uploadResult.observe(this) { result ->    // 上传文件结果
            val uploadResult = result.uploadResult
            // This assumes the upload returns at least one entry; an empty list throws here. The
            // new URL is only displayed and is not stored in profileUrl.
            val newProfileUrl = uploadResult[0].path

            Glide.with(this)
                .load(newProfileUrl)
                .apply(
                    RequestOptions().placeholder(R.mipmap.ic_header_defaut)      // 占位图片
                        .error(R.mipmap.ic_header_defaut)                        // 错误图片
                        .circleCrop()                                            // 圆形裁剪
                )
                .into(mDatabind.ivAvatar)                                            // 设置图片
        }
    }

    /**
     * 处理权限请求结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwards the grant result so the helper can continue or report denial through
        // permissionDeniedListener.
        imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)       // 处理权限请求结果
    }

    /**
     * 销毁Activity
     *
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 定义用到的常量
     *
     */
    companion object{
        const val DEFAULT_SEX = 0
    }

}
