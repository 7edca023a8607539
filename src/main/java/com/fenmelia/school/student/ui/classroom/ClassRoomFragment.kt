package com.fenmelia.school.student.ui.classroom

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.data.model.bean.ClazzInfo
import com.fenmelia.school.student.databinding.FragmentClassRoomBinding
import com.fenmelia.school.student.ui.adapter.ClazzRoomAdapter
import com.fenmelia.school.student.ui.pop.AuthorTipPop
import com.fenmelia.school.student.ui.pop.JoinClazzPop
import com.fenmelia.school.student.ui.pop.SignCodePop
import com.fenmelia.school.student.ui.pop.SignPop
import com.fenmelia.school.student.viewmodel.request.RequestClassRoomViewModel
import ext.load
import ext.setupLoadMore
import ext.setupSwipeRefreshWithAction
import ext.setupWithAdapterAndDecoration
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import skeleton.LoadingBuilder
import skeleton.LoadingHelper

/**
 * @描述: 课堂模块主页面Fragment
 */
class ClassRoomFragment : BaseFragment<BaseViewModel, FragmentClassRoomBinding>() {

    private val viewModel: RequestClassRoomViewModel by viewModels()
    private val classRoomAdapter: ClazzRoomAdapter by lazy { ClazzRoomAdapter() }
    private var skeleton: LoadingHelper? = null
    private var signPop: SignPop? = null
    private var signCodePop: SignCodePop? = null
    private var joinClazzPop: JoinClazzPop? = null
    private var authorTipPop: AuthorTipPop? = null
    private var loadService: LoadService<*>? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun observeViewModel() {
        viewModel.run {
            // Each handler gets its own index so one handler class can tell apart which result it
            // is handling; the page list uses DEFAULT_INDEX (0), later results 1 through 4.
            pageListResult.observe(this@ClassRoomFragment, ClassRoomStateHandler(this@ClassRoomFragment, DEFAULT_INDEX))
            enterLessonResult.observe(this@ClassRoomFragment, ClassRoomStateHandler(this@ClassRoomFragment, 1))
            unsignIdListResult.observe(this@ClassRoomFragment, ClassRoomStateHandler(this@ClassRoomFragment, 2))
            signDetailCreateResult.observe(this@ClassRoomFragment, ClassRoomStateHandler(this@ClassRoomFragment, 3))
            joinResult.observe(this@ClassRoomFragment, ClassRoomStateHandler(this@ClassRoomFragment, 4))
        }
    }

    override fun loadData() {
        viewModel.loadClazzPage(true, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            setClick(ClassRoomHolder(this@ClassRoomFragment))
            // The load state wraps the swipe-refresh view and reuses the same index 0 action as
            // the page list, so retrying from an error or empty state takes the page-list path.
            loadService = includeList.includeRecyclerview.swipeRefresh.load(
                ClassRoomToggleAction(this@ClassRoomFragment, DEFAULT_INDEX)
            )
            addLoadingObserve(viewModel)

            // 设置RecyclerView的布局管理器和适配器
            includeList.includeRecyclerview.recyclerView.setupWithAdapterAndDecoration(
                LinearLayoutManager(context),
                classRoomAdapter
            )

            includeList.includeRecyclerview.recyclerView.setupLoadMore {
                // Loading more passes false as the first flag, the opposite of the initial load in
                // loadData.
                viewModel.loadClazzPage(false, false)
            }

            // Pull-to-refresh uses action index 1, unlike the index 0 action given to the load
            // state.
            includeList.includeRecyclerview.swipeRefresh.setupSwipeRefreshWithAction(
                ClassRoomToggleAction(this@ClassRoomFragment, 1)
            )

            classRoomAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ClazzInfo
                view.context.startActivity(
                    Intent(view.context, ClazzDetailActivity::class.java)
                        .putExtra("id", item.id)
                        .putExtra("bookId", item.bookId)
                )
            }

            // 签到按钮点击：系统班级弹出加入班级窗口，否则弹出签到窗口
            classRoomAdapter.s(R.id.btn_sign_in) { adapter, _, position ->
                val item = adapter.getItem(position) as ClazzInfo
                if (item.openSystemClass) {
                    if (joinClazzPop == null) {
                        joinClazzPop = JoinClazzPop(requireActivity())
                    }
                    // Newer-semester invite codes allow six characters; all other classes allow
                    // four.
                    val maxLength = if (item.isNewSemesterClass) 6 else 4
                    joinClazzPop?.setFilterChars(item.inviteInclude, maxLength)
                    joinClazzPop?.setOnConfirmListener {
                        viewModel.joinClass(item.id, it.toString())
                    }

                    joinClazzPop?.run {
                        showPopupWindow()
                        isCancelable = true
                        setBindInfo(item)
                    }
                } else {
                    // A fresh SignPop and SignCodePop are created on every tap, so any listener
                    // set below only applies to this item.
                    signPop = SignPop(requireContext())
                    signCodePop = SignCodePop(requireContext())
                    signCodePop?.setOnDismissListener {
                        // When the code popup closes while a tip popup exists and is not
                        // dismissed, the handler returns early and the list is not reloaded.
                        // Otherwise the tip popup is created once and the list reloads.
                        authorTipPop?.let {
                            if (!it.isDismiss) {
                                return@setOnDismissListener
                            }
                            authorTipPop!!.dismiss()
                        } ?: run {
                            authorTipPop = AuthorTipPop(requireContext())
                        }
                        loadData()
                    }

                    signPop?.setOnDismissListener {
                        // The code popup is only filled in when the item has a signId; a null
                        // signId skips both the binding and the delayed close.
                        item.signId?.let { id ->
                            signCodePop?.setBindInfo(item.name, item.bookName, id, item.bookId)
                            // The code popup is closed after 3,000 ms, but only if it is still
                            // showing at that point. A destroyed view makes view null, so no close
                            // is scheduled.
                            view?.postDelayed({
                                signCodePop?.let {
                                    if (!it.isShow) {
                                        return@postDelayed
                                    }
                                    signCodePop?.dismiss()
                                }
                            }, 3_000)
                        }
                    }
                    signPop?.setBindInfo(item.className)
                    XPopup.Builder(requireContext()).asCustom(signPop).show()
                    item.id.let {
                        // The unsigned-ID request starts right after the sign popup is shown,
                        // without waiting for user input.
                        viewModel.loadUnSignIdList(it.toString(), item.getSignId())
                    }
                }
            }

            // 列表加载时显示骨架屏
            val builder = LoadingBuilder(includeList.includeRecyclerview.recyclerView)
            builder.adapter = classRoomAdapter
            builder.shimmer = true
            builder.itemLayoutId = R.layout.layout_by_default_item_skeleton
            builder.angle = 30
            builder.frozen = false
            builder.color(R.color.color_ffffff)
            builder.duration = 1500
            builder.count = 10
            // The skeleton shows 10 placeholder rows with a 1,500 ms shimmer at a 30 degree angle;
            // it is kept so onDestroyView can hide it.
            skeleton = builder.show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each popup is cleaned up in turn. An exception from one is only printed, and the finally
        // block still clears all four references.
        try {
            signPop?.c()
            signCodePop?.c()
            joinClazzPop?.c()
            authorTipPop?.c()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            signPop = null
            signCodePop = null
            joinClazzPop = null
            authorTipPop = null
        }
        // The skeleton is hidden after the popups are released, so the reference does not outlive
        // the view.
        skeleton?.hide()
        skeleton = null
    }

}
