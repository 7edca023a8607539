/*
 * Shows the student verification screen for the signed-in user by loading their application
 * through RequestAuthorViewModel. The user id comes from the "user" JSON stored in MMKV and parsed
 * with Gson. The same lookup runs on start and on every pull-to-refresh. Toolbar taps, card clicks
 * and studentApplyData results are all handed to AuthorCenterHandler or AuthorCenterRef, which
 * receive this activity.
 */
package com.fenmelia.school.student.ui.me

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
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import toolbar.ToolbarHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AuthorCenterActivity : BaseActivity<BaseViewModel, ActivityAuthorCenterlBinding>() {

    @JvmField var applyResponse: StudentApplyResponse? = null
    /**
     * Scoped to this activity and created lazily on first access.
     */
    val viewModel by viewModels<RequestAuthorViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = AuthorCenterRef(this)
        // A stored party_type of 4 gives icon 0, so no add button is shown. A missing key decodes
        // as -1, so the icon is shown.
        val id = if (MMKV.defaultMMKV().decodeInt("party_type", -1) != 4) R.mipmap.icon_self_add else 0
        // Back closes the screen; the add icon opens the application form (AuthorCenterHandler 1
        // and 2).
        ToolbarHelper.setupToolbar(binding.toolbar, "学生认证", rightIcon = id,
            onLeft = { AuthorCenterHandler(this, 1).invoke(it) },
            onRight = { AuthorCenterHandler(this, 2).invoke(it) })
        // Each refresh reads MMKV again, so it picks up whatever user is stored at that moment.
        ToolbarHelper.setupRefresh(binding.swipeRefresh) {
            val userJson = MMKV.defaultMMKV().decodeString("user")
            val userInfo =
                if (TextUtils.isEmpty(userJson)) null else Gson().fromJson(userJson, UserInfo::class.java)
            // With no stored user, userInfo?.id is null, and toString() sends the text "null" as
            // the id.
            viewModel.getStudentApply(userInfo?.id.toString())
        }
        val userJson = MMKV.defaultMMKV().decodeString("user")
        val userInfo =
            if (TextUtils.isEmpty(userJson)) null else Gson().fromJson(userJson, UserInfo::class.java)
        viewModel.getStudentApply(userInfo?.id.toString())
    }

    override fun createObserver() {
        // AuthorCenterHandler shows school, number and status and keeps the response for the card,
        // which opens its details.
        viewModel.studentApplyData.observe(this, FunctionObserver(0, AuthorCenterHandler(this, 0)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
