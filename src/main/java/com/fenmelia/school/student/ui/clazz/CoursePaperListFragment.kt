package com.fenmelia.school.student.ui.clazz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.BuildConfig
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.data.model.bean.ClazzHomeworkResponse
import com.fenmelia.school.student.data.model.bean.ClazzPracticeResponse
import com.fenmelia.school.student.data.model.bean.ClazzTestResponse
import com.fenmelia.school.student.data.model.bean.Paper
import com.fenmelia.school.student.databinding.IncludeListBinding
import com.fenmelia.school.student.viewmodel.request.RequestCoursePaperViewModel
import com.fenmelia.school.student.viewmodel.state.CoursePaperListViewModel
import ext.setLoadMoreListener
import ext.setRefreshListener
import ext.setupLoadService
import ext.setupRecyclerView
import skeleton.LoadingHelper
import skeleton.SkeletonScreenBuilder
import java.text.SimpleDateFormat
import java.util.Locale

class CoursePaperListFragment :
    BaseFragment<CoursePaperListViewModel, IncludeListBinding>() {
    var clazzId = 0
    var scale  = 0.0
    var lastRequestTime: Long = 0L
    var lastLoadTime: Long = 0L

    var currentPaper: Paper? = null
    private var loadService: LoadService<Any>? = null

    private var skeletonScreen: LoadingHelper? = null
    var homeworkResponse: ClazzHomeworkResponse? = null
    var testResponse: ClazzTestResponse? = null
    var practiceResponse: ClazzPracticeResponse? = null
    private val viewModel by viewModels<RequestCoursePaperViewModel>()

    private val adapter by lazy {
        CoursePaperListAdapter({ paper ->
            currentPaper = paper
            // Types 3 and 5 fetch by paperId. Types 4 and 6 go through getStudentPaper, which uses
            // studentPaperId. Other types do nothing on click.
            when(paper.paperType) {
                3 -> viewModel.getStudentPaper(IdRequest(paper.paperId),true)
                4 -> getStudentPaper(paper)
                5 -> {
                    viewModel.getStudentPaper(IdRequest(paper.paperId),true)
                }
                6 -> {
                    getStudentPaper(paper)
                }
            }
        },true)
    }
    var paperType = 1
    var state = 1
    var keyword = ""
    var sortOrder = ""
    var title = ""
    var subject = ""
    var author = ""

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun initViewObservable() {
        //订阅作业状态
        viewModel.coursePaperListState.observe(this) { resultState ->
            parseState(resultState, {
                //显示正常页面
                loadService?.showContent()
                // States 1 and 3 show the server list as is. State 2 hides entries whose
                // masterStatus is 2. Any other state leaves the adapter untouched.
                if (state in arrayOf(1,3)) {
                    adapter.submitList(it)
                    binding.includeRecyclerview.recyclerView.run {
                        loadMoreFinish(true, true)
                    }
                    return@parseState
                } else if (state == 2) {
                    adapter.submitList(it.filterNot { it.masterStatus == 2 })
                    binding.includeRecyclerview.recyclerView.run {
                        loadMoreFinish(true, true)
                    }
                } else {
                    return@parseState
                }

            }, {
                //如果是第一页就显示错误
                if (it.errorMsg?.contains("time") == true) {
                    adapter.submitList(emptyList())
                    binding.includeRecyclerview.recyclerView.run {
                        loadMoreFinish(true, true)
                    }
                    loadService?.showError("时间格式错误，请关闭app后重试~")
                    return@parseState
                }
                // A full-page error appears only when nothing is on screen. Otherwise the rows
                // stay, and more can load only while currentPage is below totalPageListCount.
                if (adapter.currentList.isNullOrEmpty()) {
                    loadService?.showError(it.errorMsg)
                } else {
                    binding.includeRecyclerview.recyclerView.run {
                        loadMoreFinish(false, viewModel.currentPage < viewModel.totalPageListCount)
                    }
                    showMessage(it.errorMsg)
                }
            }, {
                //包裹全屏加载
                loadService?.showLoading()
            })
        }
        viewModel.homeworkEvent.observe(this) { resultState ->
            parseState(resultState, {
                startPage()
            }, {
                if (it.errorMsg?.contains("time") == true) {
                    // A "time" error reloads the list only if more than 10 seconds (1000*10 ms)
                    // have passed since the last such reload and the list is empty. lastLoadTime
                    // throttles repeated reloads.
                    if (((System.currentTimeMillis() - lastLoadTime) > 1000*10) && adapter.currentList.isNullOrEmpty()) {
                        requestPaperList(refresh = true)
                        lastLoadTime = System.currentTimeMillis()
                    }
                } else {
                    showMessage(it.errorMsg)
                }
            }, {
                //包裹全屏加载
                loadService?.showLoading()
            })
        }
        viewModel.practiceEvent.observe(this) { resultState ->
            parseState(resultState, {
                startPage()
            }, {
                if (it.errorMsg?.contains("time") == true) {
                    // Here either condition is enough: more than 10 seconds elapsed, or an empty
                    // list.
                    if ((System.currentTimeMillis() - lastLoadTime) > 1000*10 || adapter.currentList.isNullOrEmpty()) {
                        requestPaperList(refresh = true)
                        lastLoadTime = System.currentTimeMillis()
                    }
                } else {
                    showMessage(it.errorMsg)
                }
            }, {
                //包裹全屏加载
                loadService?.showLoading()
            })
        }
        viewModel.testEvent.observe(this) { resultState ->
            parseState(resultState, {
                // Only a test whose state is 2 opens. Any other state just shows a notice.
                when(it.state) {
                    2 -> {
                        startPage()
                    } else -> {
                        showMessage("试卷未发布！")
                    }
                }
            }, {
                if (it.errorMsg?.contains("time") == true) {
                    if ((System.currentTimeMillis() - lastLoadTime) > 1000*10 && adapter.currentList.isNullOrEmpty()) {
                        requestPaperList(refresh = true)
                        lastLoadTime = System.currentTimeMillis()
                    }
                } else {
                    showMessage(it.errorMsg)
                }
            }, {
                //包裹全屏加载
                loadService?.showLoading()
            })
        }

        viewModel.studentPaperEvent.observe(this) { resultState ->
            parseState(resultState, {
                // masterStatus 2 opens the result-viewing page with the fetched student paper.
                // Other papers open normally, and types 3 and 5 are marked "persist".
                if (it.masterStatus == 2) {
                    startPage(-1) {
                        putString("page_type", "look_result")
                        putSerializable("student_paper", it)
                    }
                } else {
                    startPage {
                        if (currentPaper?.paperType in arrayOf(3, 5)) {
                            putString("page_type", "persist")
                        }

                    }

                }
            }, {
                if (it.errorMsg?.contains("time") == true) {
                    if ((System.currentTimeMillis() - lastLoadTime) > 1000*10 && adapter.currentList.isNullOrEmpty()) {
                        requestPaperList(refresh = true)
                        lastLoadTime = System.currentTimeMillis()
                    }
                } else {
                    showMessage(it.errorMsg)
                }
            }, {
                //包裹全屏加载
                loadService?.showLoading()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments leave the defaults: clazzId 0, type 1, state 1.
        arguments?.run {
            clazzId = getInt("clazz_id", 0)
            paperType = getInt("paper_type", 1)
            state = getInt("state", 1)
        }

        //初始化加载指示器
        loadService = binding.includeRecyclerview.swipeRefresh.setupLoadService {
            loadService?.showLoading()
            requestPaperList(true)
        }
        bindViewModel(viewModel)

        //初始化 RecyclerView
        binding.includeRecyclerview.recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            adapter
         )
        binding.includeRecyclerview.recyclerView.run {
            setLoadMoreListener(this@CoursePaperListFragment::requestPaperList)
        }
        binding.includeRecyclerview.swipeRefresh.setRefreshListener {
            requestPaperList(true)
        }
        adapter
        // 列表加载时的骨架屏
        val builder = SkeletonScreenBuilder(binding.includeRecyclerview.recyclerView)
        builder.adapter = adapter
        builder.shimmer = true
        builder.itemLayoutRes = R.layout.layout_by_default_item_skeleton
        builder.angle = 30
        builder.frozen = false
        builder.color(R.color.color_ffffff)
        builder.duration = 1500
        builder.count = 10
        // The skeleton shows 10 placeholder rows until real data replaces it.
        skeletonScreen = builder.show()
        requestPaperList(true)
    }

    /**
     * 请求试卷列表
     *
     * @param refresh 是否是下拉刷新
     */
    private fun requestPaperList(refresh: Boolean = false) {
        // 如果是刷新则从1开始，否则加载下一页数据
        viewModel.loadCoursePaperList(clazzId, paperType, state, if (refresh) 1 else adapter.currentList.size / 20 + 1)
    }

    private fun getStudentPaper(paper: Paper) {
        if (BuildConfig.DEBUG) {
            viewModel.getStudentPaper(IdRequest(paper.studentPaperId),true)

       } else {
            // Outside debug builds, a display density of exactly 3.5 blocks papers not yet at
            // masterStatus 2. Debug builds always fetch.
            scale=  resources.displayMetrics.density.toDouble()
            if (scale == 3.5 && paper.masterStatus != 2) {
                showMessage("当前版本移動應用不支援本試卷，請用平板或手機打開")
            } else {
                viewModel.getStudentPaper(IdRequest(paper.studentPaperId),true)
            }
        }

    }
    private fun startPage(requestCode: Int = Activity.RESULT_CANCELED, bundler: Bundle.() -> Unit = {}) {
        val bundle = Bundle().apply {
            // Requires a paper to have been tapped first, because id is force-unwrapped and throws
            // when currentPaper is null.
            putInt("paper_id", currentPaper?.id!!)
            currentPaper?.let { putSerializable("paper_link", it) }
            putSerializable("current_paper",currentPaper)
            putInt("clazz_id", clazzId)
        }
        // Caller extras are applied after the defaults, so they can overwrite keys of the same
        // name.
        bundle.bundler()
        // Homework papers open StudentHomeworkActivity. Every other type opens
        // StudentPaperActivity.
        val page = if (currentPaper?.paperType == PaperType.homework) {
            StudentHomeworkActivity
        } else {
            StudentPaperActivity
        }
        // Always uses request code 1001 and ignores requestCode, which onActivityResult relies on.
        startForResult(page, 1001, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads from page 1 only when the opened page returns RESULT_OK.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            requestPaperList(refresh = true)
        }
    }

    companion object {
        /**
         * Arguments go through a Bundle so the fragment keeps them when recreated.
         */
        fun newInstance(clazzId: Int, paperType: Int, state: Int): CoursePaperListFragment {
            val fragment = CoursePaperListFragment()
            val bundle = Bundle()
            bundle.putInt("clazz_id", clazzId)
            bundle.putInt("paper_type", paperType)
            bundle.putInt("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

}
