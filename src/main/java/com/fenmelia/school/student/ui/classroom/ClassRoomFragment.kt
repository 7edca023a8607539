/*
 * Shows the student's class list as a paged RecyclerView with skeleton placeholders,
 * pull-to-refresh, load-more and a retry view, and opens ClazzDetailActivity when a row is tapped.
 * Requests go through RequestClassRoomViewModel. Each of its five result streams is handed to a
 * FunctionObserver paired with a ClassRoomStateHandler that receives the same index, 0 to 4, plus
 * this fragment. The popup and skeleton references are kept as fields, and onDestroyView dismisses
 * and clears them when the view goes away.
 */
package com.fenmelia.school.student.ui.classroom

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.data.model.bean.ClazzResponse
import com.fenmelia.school.student.databinding.FragmentClassRoomBinding
import com.fenmelia.school.student.ui.adapter.ClazzRoomAdapter
import com.fenmelia.school.student.ui.pop.AuthorTipPop
import com.fenmelia.school.student.ui.pop.JoinClazzPop
import com.fenmelia.school.student.ui.pop.SignCodePop
import com.fenmelia.school.student.ui.pop.SignPop
import com.fenmelia.school.student.viewmodel.request.RequestClassRoomViewModel
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import toolbar.ToolbarHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen

/**
 * @描述: 课堂模块主页面Fragment
 */
class ClassRoomFragment : BaseFragment<BaseViewModel, FragmentClassRoomBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: RequestClassRoomViewModel by viewModels()
    val classRoomAdapter: ClazzRoomAdapter by lazy { ClazzRoomAdapter() }
    @JvmField var skeleton: SkeletonScreen? = null
    /**
     * The popup fields start null and are plain public mutable fields; onDestroyView dismisses any
     * that are set and then nulls all four.
     */
    @JvmField var signPop: SignPop? = null
    @JvmField var signCodePop: SignCodePop? = null
    @JvmField var joinClazzPop: JoinClazzPop? = null
    @JvmField var authorTipPop: AuthorTipPop? = null
    @JvmField var loadService: LoadService<*>? = null

    companion object {
        /**
         * Index 0 links the page-list observer and the load-retry action; the other streams and
         * the refresh action use literal indices.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun createObserver() {
        viewModel.run {
            // Each line passes one index to both FunctionObserver and ClassRoomStateHandler: 0
            // page list, 1 enter lesson, 2 unsigned id list, 3 sign detail creation, 4 join.
            pageListResult.observe(this@ClassRoomFragment, FunctionObserver(DEFAULT_INDEX, ClassRoomStateHandler(this@ClassRoomFragment, DEFAULT_INDEX)))
            enterLessonResult.observe(this@ClassRoomFragment, FunctionObserver(1, ClassRoomStateHandler(this@ClassRoomFragment, 1)))
            unsignIdListResult.observe(this@ClassRoomFragment, FunctionObserver(2, ClassRoomStateHandler(this@ClassRoomFragment, 2)))
            signDetailCreateResult.observe(this@ClassRoomFragment, FunctionObserver(3, ClassRoomStateHandler(this@ClassRoomFragment, 3)))
            joinResult.observe(this@ClassRoomFragment, FunctionObserver(4, ClassRoomStateHandler(this@ClassRoomFragment, 4)))
        }
    }

    override fun lazyLoadData() {
        // Every list request in this fragment passes false as the second flag; only the first flag
        // differs between this call and load-more.
        viewModel.teachClazzPageList(true, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            setClick(ClassRoomHolder(this@ClassRoomFragment))
            // The retry callback is built with index 0, while the swipe-refresh callback at
            // setupRefresh is built with index 1, so ClassRoomToggleAction receives a different
            // index for each gesture.
            loadService = ToolbarHelper.bindLoadSir(includeList.includeRecyclerview.swipeRefresh,
                ClassRoomToggleAction(this@ClassRoomFragment, DEFAULT_INDEX)::invoke
            )
            addLoadingObserve(viewModel)

            // 设置RecyclerView的布局管理器和适配器
            ToolbarHelper.setupRecyclerView(includeList.includeRecyclerview.recyclerView,
                LinearLayoutManager(context),
                classRoomAdapter
            )

            ToolbarHelper.setupLoadMore(includeList.includeRecyclerview.recyclerView) {
                // Loading more passes false as the first flag, the opposite of the initial load in
                // lazyLoadData.
                viewModel.teachClazzPageList(false, false)
            }

            ToolbarHelper.setupRefresh(includeList.includeRecyclerview.swipeRefresh,
                ClassRoomToggleAction(this@ClassRoomFragment, 1)::invoke
            )

            classRoomAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ClazzResponse
                // The "id" and "bookId" keys must match ClazzDetailActivity.initView, which reads
                // them with getIntExtra and a default of 0. A missing or zero id makes that screen
                // show a toast and finish.
                view.context.startActivity(
                    Intent(view.context, ClazzDetailActivity::class.java)
                        .putExtra("id", item.id)
                        .putExtra("bookId", item.bookId)
                )
            }

            // 签到按钮点击：进入课堂后查询可签到的任务（ItemChildClickDispatcher type 0）
            classRoomAdapter.addOnItemChildClickListener(R.id.btn_sign_in, ItemChildClickDispatcher(this@ClassRoomFragment, 0))

            // 列表加载时显示骨架屏
            val builder = RecyclerViewSkeletonScreen.Builder(includeList.includeRecyclerview.recyclerView)
            builder.adapter(classRoomAdapter)
            builder.shimmer(true)
            builder.load(R.layout.layout_by_default_item_skeleton)
            builder.angle(30)
            builder.frozen(false)
            builder.color(R.color.color_ffffff)
            builder.duration(1500)
            builder.count(10)
            // Shows ten shimmering placeholder rows, with a 1500 ms sweep at a 30 degree angle,
            // over the adapter. The returned SkeletonScreen is kept so onDestroyView can hide it.
            skeleton = builder.show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from a dismiss is printed and the remaining dismisses are skipped. The
        // finally block still clears all four references, so no popup reference outlives the view.
        try {
            signPop?.dismiss()
            signCodePop?.dismiss()
            joinClazzPop?.dismiss()
            authorTipPop?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            signPop = null
            signCodePop = null
            joinClazzPop = null
            authorTipPop = null
        }
        // Hiding and dropping the skeleton here means a rebuilt view gets a new one from initView.
        skeleton?.hide()
        skeleton = null
    }

}
