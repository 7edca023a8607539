/*
 * Shows read-only certification details passed in through the launching intent: avatar URL, school
 * name, student number and a status code. Everything is read and displayed in initView, while
 * initData is empty. profileUrl is public, but the other values stay private.
 */
package com.fenmelia.school.student.ui.me.author

import android.os.Bundle
import com.bumptech.glide.Glide
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityAuthorInfolBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.ToolbarHelper

class AuthorInfoActivity : BaseActivity<BaseViewModel, ActivityAuthorInfolBinding>() {

    @JvmField var profileUrl: String? = null
    private var schoolName: String? = null
    private var studentNo: String? = null
    /**
     * Defaults to 0 when the extra is missing, and 0 falls into the failure branch below.
     */
    private var status: Int? = 0

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = AuthorInfoHolder(this)

        
        // 获取传入的参数
        profileUrl = intent.getStringExtra("profileUrl")
        // A missing string extra gives null, and the TextView then shows empty text.
        schoolName = intent.getStringExtra("schoolName")
        studentNo = intent.getStringExtra("studentNo")
        status = intent.getIntExtra("status", 0)
        
        
        // 加载头像
        Glide.with(this)
            .load(profileUrl)
            .placeholder(R.mipmap.ic_header_defaut)
            .error(R.mipmap.ic_header_defaut)
            .circleCrop()
            .into(binding.ivAuthor)
        
        // 设置学校名称
        binding.tvSchoolName.text = schoolName
        
        // 设置学号
        binding.tvStudentNo.text = studentNo
        
        // 设置认证状态
        when (status) {
            // Codes 1 and 2 produce the same "已认证" text. Any other code, including the default 0,
            // shows "认证失败".
            1 -> {
                binding.tvStatus.text = "已认证"
            }
            2 -> {
                binding.tvStatus.text = "已认证"
            }
            else -> {
                binding.tvStatus.text = "认证失败"
            }
        }
        
        // 设置标题
        ToolbarHelper.setupToolbar(
            binding.toolbar,
            "认证详情",
            onLeft = { finish() }
        )
    }

    companion object {
        const val defaultCode:Int = 0
    }

}
