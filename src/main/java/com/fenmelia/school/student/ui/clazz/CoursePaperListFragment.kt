/*
 * Shows one class's papers of one paper type and one state as a paged list with pull-to-refresh
 * and load-more. initView reads clazz_id, paper_type and state from the arguments written by
 * newInstance, then sets up the load state, refresh, load-more and a skeleton before asking for
 * page 1. Every request goes through requestPaperList to RequestCoursePaperViewModel.
 * createObserver sends that view model's list and paper events to CoursePaperListFragmentCallback.
 * A result with request code 1001 and RESULT_OK reloads the list from page 1.
 */
package com.fenmelia.school.student.ui.clazz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.app.weight.loadCallBack.LoadingCallback
import com.fenmelia.school.student.data.model.bean.ClazzHomeworkResponse
import com.fenmelia.school.student.data.model.bean.ClazzPracticeResponse
import com.fenmelia.school.student.data.model.bean.ClazzTestResponse
import com.fenmelia.school.student.data.model.bean.Paper
import com.fenmelia.school.student.databinding.IncludeListBinding
import com.fenmelia.school.student.viewmodel.request.RequestCoursePaperViewModel
import com.fenmelia.school.student.viewmodel.state.CoursePaperListViewModel
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import toolbar.ToolbarHelper
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import java.text.SimpleDateFormat
import java.util.Locale

class CoursePaperListFragment :
    BaseFragment<CoursePaperListViewModel, IncludeListBinding>() {
    /**
     * Stays 0 when the argument is missing, and is sent unchanged with every list request.
     */
    var clazzId = 0
    @JvmField var scale  = 0.0
    @JvmField var lastRequestTime: Long = 0L
    @JvmField var lastLoadTime: Long = 0L

    @JvmField var currentPaper: Paper? = null
    @JvmField var loadService: LoadService<*>? = null

    @JvmField var skeletonScreen: SkeletonScreen? = null
    @JvmField var homeworkResponse: ClazzHomeworkResponse? = null
    @JvmField var testResponse: ClazzTestResponse? = null
    @JvmField var practiceResponse: ClazzPracticeResponse? = null
    /**
     * viewModels() scopes this to the fragment, so each tab's fragment has its own request view
     * model and event streams.
     */
    val viewModel by viewModels<RequestCoursePaperViewModel>()

    /**
     * Built on first access by CoursePaperListFragmentLambda and cast to CoursePaperListAdapter;
     * the size of its currentList sets the next page number.
     */
    val adapter by lazy { CoursePaperListFragmentLambda(this, 0).invoke() as CoursePaperListAdapter }
    @JvmField var paperType = 1
    @JvmField var state = 1
    @JvmField var keyword = ""
    @JvmField var sortOrder = ""
    @JvmField var title = ""
    @JvmField var subject = ""
    @JvmField var author = ""

    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun createObserver() {
        // The list goes to callback kind 0; homework, practice, test and the student paper go to
        // kinds 1 to 4, which open ExamQuestionActivity once the paper is loaded.
        viewModel.coursePaperListState.observe(this, FunctionObserver(0, CoursePaperListFragmentCallback(this, 0)))
        viewModel.homeworkEvent.observe(this, FunctionObserver(1, CoursePaperListFragmentCallback(this, 1)))
        viewModel.practiceEvent.observe(this, FunctionObserver(2, CoursePaperListFragmentCallback(this, 2)))
        viewModel.testEvent.observe(this, FunctionObserver(3, CoursePaperListFragmentCallback(this, 3)))
        viewModel.studentPaperEvent.observe(this, FunctionObserver(4, CoursePaperListFragmentCallback(this, 4)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The defaults match the field defaults, so without arguments the fragment asks for clazz
        // 0, paper type 1 and state 1.
        arguments?.run {
            clazzId = getInt("clazz_id", 0)
            paperType = getInt("paper_type", 1)
            state = getInt("state", 1)
        }

        //初始化加载指示器
        loadService = ToolbarHelper.bindLoadSir(binding.includeRecyclerview.swipeRefresh) {
            loadService?.showCallback(LoadingCallback::class.java)
            requestPaperList(true)
        }
        addLoadingObserve(viewModel)

        //初始化 RecyclerView
        ToolbarHelper.setupRecyclerView(binding.includeRecyclerview.recyclerView,
            LinearLayoutManager(context),
            adapter
         )
        binding.includeRecyclerview.recyclerView.run {
            // Load-more asks for page currentList.size / 20 + 1 using integer division, so with 40
            // items shown the next request is page 3.
            ToolbarHelper.setupLoadMore(this) { requestPaperList() }
        }
        ToolbarHelper.setupRefresh(binding.includeRecyclerview.swipeRefresh) {
            requestPaperList(true)
        }
        adapter
        // 列表加载时的骨架屏
        val builder = RecyclerViewSkeletonScreen.Builder(binding.includeRecyclerview.recyclerView)
        builder.adapter(adapter)
        builder.shimmer(true)
        builder.load(R.layout.layout_by_default_item_skeleton)
        builder.angle(30)
        builder.frozen(false)
        builder.color(R.color.color_ffffff)
        builder.duration(1500)
        builder.count(10)
        skeletonScreen = builder.show()
        requestPaperList(true)
    }

    /**
     * 请求试卷列表
     *
     * @param refresh 是否是下拉刷新
     */
    fun requestPaperList(refresh: Boolean = false) {
        // 如果是刷新则从1开始，否则加载下一页数据
        viewModel.loadCoursePaperList(clazzId, paperType, state, if (refresh) 1 else adapter.currentList.size / 20 + 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 together with RESULT_OK reloads from page 1; any other result
        // leaves the list as it is.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            requestPaperList(refresh = true)
        }
    }

    companion object {
        /**
         * These bundle keys must match the ones initView reads; the pager passes its tab position
         * + 1 as state.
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
