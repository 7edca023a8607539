package com.fenmelia.school.student.ui.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.StudentApplyResponse
import com.fenmelia.school.student.data.model.bean.UserInfo
import com.fenmelia.school.student.databinding.ActivityAuthorCenterlBinding
import com.fenmelia.school.student.viewmodel.request.RequestAuthorViewModel
import toolbar.initToolbar
import toolbar.refresh
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AuthorCenterActivity : BaseActivity<BaseViewModel, ActivityAuthorCenterlBinding>() {

    private var applyResponse: StudentApplyResponse? = null
    private val viewModel by viewModels<RequestAuthorViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = AuthorCenterClickHandler(this)
        // The add icon is shown unless the stored party_type equals 4; an id of 0 passes no icon.
        val id = if (MMKV.defaultMMKV().b(-1, "party_type") != 4) R.mipmap.icon_self_add else 0
        binding.toolbar.initToolbar("学生认证", id, {
            // Both toolbar actions do nothing until the first apply response arrives, so a tap
            // before loading is ignored.
            if (applyResponse == null) {
                return@initToolbar
            }

            startActivity(
                Intent(this, AuthorInterimFilingActivity::class.java).apply {
                    putExtra("student_id", applyResponse!!.studentId)
                    putExtra("standby1", applyResponse!!.standby1)
                    // This sends the toString form of the response, not JSON, so the receiver gets
                    // whatever that method prints.
                    putExtra("data", applyResponse!!.toString())
                }
            )
        }, {
            if (applyResponse == null) return@initToolbar
            startActivity(
                Intent(this, AuthorInterimFilingActivity::class.java).apply {
                    putExtra("applyResponse", applyResponse!!)
                }
            )
        })
        binding.swipeRefresh.refresh {
            val userJson = MMKV.defaultMMKV().decodeString("user")
            val userInfo =
                if (TextUtils.isEmpty(userJson)) null else Gson().fromJson(userJson, UserInfo::class.java)
            // With no stored user, userInfo?.id.toString() yields the string "null", which is
            // still sent as the id.
            viewModel.getStudentApply(userInfo?.id.toString())
        }
        // The same lookup runs on the first load so data appears without a manual refresh.
        val userJson = MMKV.defaultMMKV().decodeString("user")
        val userInfo =
            if (TextUtils.isEmpty(userJson)) null else Gson().fromJson(userJson, UserInfo::class.java)
        viewModel.getStudentApply(userInfo?.id.toString())
    }

    override fun createObserver() {
        viewModel.studentApplyData.observe(this) {
            binding.data = it
            // Cached for the toolbar actions, which read it later rather than the binding.
            applyResponse = it
        }
    }

}
