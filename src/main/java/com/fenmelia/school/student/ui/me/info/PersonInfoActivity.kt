/*
 * Shows the user's avatar, name and gender from intent extras and wires the flows that edit them.
 * initView reads the extras, loads the avatar, builds the toolbar and creates the image picker.
 * createObserver routes the four request results through FunctionObserver to PersonInfoHandler,
 * and each pair shares one index. The activity passes itself to these helpers and keeps state such
 * as pendingUrl and the two pops in @JvmField fields, which are plain public fields without
 * getters or setters.
 */
package com.fenmelia.school.student.ui.me.info

import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.app.util.ImagePickerHelper
import com.fenmelia.school.student.databinding.ActivityPersonInfolBinding
import com.fenmelia.school.student.ui.me.author.AddAuthorImagePickerCallback
import com.fenmelia.school.student.ui.pop.ModifyNamePop
import com.fenmelia.school.student.ui.pop.ModifySexPop
import com.fenmelia.school.student.viewmodel.request.RequestPersonInfoViewModel
import com.fenmelia.school.student.viewmodel.request.RequestUploadFileViewModel
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.ToolbarHelper

class PersonInfoActivity : BaseActivity<BaseViewModel, ActivityPersonInfolBinding>() {

    /**
     * Assigned only in initView, but onRequestPermissionsResult reads it, so a permission result
     * arriving before initView would throw UninitializedPropertyAccessException.
     */
    lateinit var imagePickerHelper : ImagePickerHelper        // 图片选择Helper

    val personInfoViewModel : RequestPersonInfoViewModel by viewModels()      // 个人信息viewModel
    val uploadFileViewModel : RequestUploadFileViewModel by viewModels()      // 上传图片viewModel

    @JvmField var profileUrl : String? = null  // 头像url
    @JvmField var userName : String? = null    // 用户名称
    /**
     * Declared nullable, yet initView always stores a non-null value from getIntExtra.
     */
    @JvmField var sex : Int? = DEFAULT_SEX         // 性别
    @JvmField var modifyNamePop : ModifyNamePop? = null     // 修改姓名pop
    @JvmField var modifySexPop  : ModifySexPop? = null      // 修改性别pop
    @JvmField var pendingUrl : String? = null    // 上传成功、待保存为头像的url

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = PersonInfoRef(this)
        profileUrl = intent.getStringExtra("profileUrl")      // 获取头像url
        userName = intent.getStringExtra("name")              // 用户名称
        // A missing extra yields DEFAULT_SEX (0), which falls through to 未知 below.
        sex = intent.getIntExtra("sex", DEFAULT_SEX)          // 性别

        // 加载图片
        Glide.with(this)
            .load(profileUrl)                        // 加载图片url
            .placeholder(R.mipmap.ic_header_defaut)  // 设置占位符
            .error(R.mipmap.ic_header_defaut)        // 设置加载失败图片
            .circleCrop()                            // 设置圆形剪裁
            .into(mDatabind.ivAvatar)                // 设置到ImageView
        mDatabind.tvName.text = userName                            // 设置名称
        // Only 1 and 2 are named; any other value, such as 0 or 3, shows 未知.
        if(sex == 1) {
            mDatabind.tvSex.text = "男"
        } else if(sex == 2) {
            mDatabind.tvSex.text = "女"
        } else {
            mDatabind.tvSex.text = "未知"
        }

        ToolbarHelper.setupToolbar(      // 工具栏
            mDatabind.toolbar,
            "个人信息",              // 标题
            onLeft = {finish()}    // 返回按钮点击事件
        )
        // 初始化图片选择Helper
        imagePickerHelper = ImagePickerHelper(this)
        // Separate AddAuthorImagePickerCallback instances, each built with this activity and 2,
        // serve the selection listener and the denial listener.
        imagePickerHelper.onImageSelectedListener = AddAuthorImagePickerCallback(this, 2)          // 图片选择监听器
        imagePickerHelper.permissionDeniedListener = AddAuthorImagePickerCallback(this, 2)         // 无权限监听器
    }

    /**
     * 创建观察者
     *
     */
    override fun createObserver() {
        // Each result goes to PersonInfoHandler: an uploaded image becomes pendingUrl and is sent
        // as the new avatar, whose success shows it; name and gender success close their pops.
        personInfoViewModel.profileResult.observe(this, FunctionObserver(0, PersonInfoHandler(this, 0)))    // 修改头像结果
        // The first argument of FunctionObserver and of PersonInfoHandler is the same index, 0 to
        // 3, with one index for each result stream.
        personInfoViewModel.nameResult.observe(this, FunctionObserver(1, PersonInfoHandler(this, 1)))       // 修改名称结果
        personInfoViewModel.genderResult.observe(this, FunctionObserver(2, PersonInfoHandler(this, 2)))    // 修改性别结果
        uploadFileViewModel.uploadResult.observe(this, FunctionObserver(3, PersonInfoHandler(this, 3)))    // 上传文件结果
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
        // Forwarded after super so the helper receives the results of permission requests it made;
        // this relies on initView having set imagePickerHelper.
        imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)       // 处理权限请求结果
    }

    /**
     * 销毁Activity
     *
     */
    override fun onDestroy() {
        // Only defers to the base class; no listeners or pops are released here.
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
