/*
 * Shows a class's details. It reads the class and book ids passed in by ClassRoomFragment and
 * fires three requests on RequestClazzDetailViewModel. Their results go to ClazzDetailStateHandler
 * through FunctionObserver with indices 0 to 2. The layout's state view model gets a clickProxy
 * that opens the homework, exam or in-class practice paper list for this class. A class id that is
 * not positive closes the screen at once.
 */
package com.fenmelia.school.student.ui.classroom

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.UserInfo
import com.fenmelia.school.student.databinding.ActivityClazzDetailBinding
import com.fenmelia.school.student.ui.clazz.CoursePaperListLauncher
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import com.fenmelia.school.student.viewmodel.request.RequestClazzDetailViewModel
import com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel
import toolbar.ToolbarHelper

/**
 * @Description: 班级详情页面Activity
 *
 * 该Activity负责展示班级详情信息
 */
class ClazzDetailActivity : BaseActivity<ClazzDetailViewModel, ActivityClazzDetailBinding>() {

    private val viewModel: RequestClazzDetailViewModel by viewModels()

    // 班级ID
    private var classId: Int = 0
    /**
     * Unlike classId, this value is never checked, so a missing extra sends "0" to
     * mallSaleBookGet.
     */
    private var bookId: Int = 0

    companion object {
        /**
         * Index 0 is the class-detail stream, 1 and 2 are the book and student streams, and 3 goes
         * to the toolbar's left-button handler.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras default to 0 when absent, but only classId is treated as invalid at 0.
        classId = intent.getIntExtra("id", 0)
        bookId = intent.getIntExtra("bookId", 0)
        mDatabind.let {
            it.viewModel = mViewModel
            it.lifecycleOwner = this
            ToolbarHelper.setupToolbar(it.toolbar, "班级详情", onLeft = ClazzDetailStateHandler(this, 3)::invoke)
            // Pull-to-refresh re-requests only the class detail; the book and student list are
            // fetched once, in loadClazzDetail.
            it.swipeRefresh.setOnRefreshListener {
                viewModel.teachClazzGet(classId.toString())
            }
            // The proxy is an anonymous ClazzDetailViewModel. Its overrides pass this class id, a
            // title and a type code (1 homework, 2 exam, 3 practice) to CoursePaperListLauncher.
            mViewModel.clickProxy = object : ClazzDetailViewModel() {
                override fun onHomeworkClick() {
                    CoursePaperListLauncher.start(this@ClazzDetailActivity, classId, "作业", 1)
                }

                override fun onExamClick() {
                    CoursePaperListLauncher.start(this@ClazzDetailActivity, classId, "考试", 2)
                }

                override fun onPracticeClick() {
                    CoursePaperListLauncher.start(this@ClazzDetailActivity, classId, "随堂练习", 3)
                }

            }
            mDatabind.viewModel = mViewModel
            // Called last, after the bindings are set, because the invalid-id branch uses
            // swipeRefresh before finishing.
            loadClazzDetail()
        }
    }

    fun loadClazzDetail() {
        // 如果获取到了班级ID，则加载班级详情
        if (classId > 0) {
            viewModel.run {
                teachClazzGet(classId.toString())
                mallSaleBookGet(bookId.toString())
                val userJson = MMKV.defaultMMKV().decodeString("user")
                val userInfo = if (TextUtils.isEmpty(userJson)) {
                    null
                } else {
                    Gson().fromJson(userJson, UserInfo::class.java)
                }
                // When no user JSON is stored, userInfo is null and userInfo?.id.toString() yields
                // the text "null", which the request then receives as the student id.
                teachManageStudentClassPageList(classId.toString(), userInfo?.id.toString())
            }
        } else {
            // 如果未获取到班级ID，显示提示并返回上一页
            showToast("班级ID无效")
            // Clears any pull-to-refresh spinner before finish() closes the screen.
            mDatabind.swipeRefresh.isRefreshing = false
            finish()
        }
    }

    // 观察请求结果
    override fun createObserver() {
        viewModel.run {
            clazzDetailResult.observe(this@ClazzDetailActivity, FunctionObserver(DEFAULT_INDEX, ClazzDetailStateHandler(this@ClazzDetailActivity, DEFAULT_INDEX)))
            saleBookResult.observe(this@ClazzDetailActivity, FunctionObserver(1, ClazzDetailStateHandler(this@ClazzDetailActivity, 1)))
            studentClassPageResult.observe(this@ClazzDetailActivity, FunctionObserver(2, ClazzDetailStateHandler(this@ClazzDetailActivity, 2)))
        }
    }

}
