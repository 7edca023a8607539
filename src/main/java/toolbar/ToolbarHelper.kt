/*
 * Shared setup for list screens and their toolbars: hiding the keyboard, tinting pull-to-refresh
 * and load-more with a theme color, wiring a SwipeRecyclerView, and building a toolbar with a back
 * icon and an optional right icon. Several helpers read the int stored under "color" in the
 * default shared preferences. They fall back to colorPrimary when that value is non-zero and not
 * fully opaque. bindLoadSir registers a LoadService over the refresh layout. handleListState then
 * takes each ListDataUiState result, stops both spinners, and switches that service between its
 * empty, success and error pages.
 */
package toolbar

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.ItemAnimator
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.weight.loadCallBack.EmptyCallback
import com.fenmelia.school.student.app.weight.loadCallBack.ErrorCallback
import com.fenmelia.school.student.app.weight.loadCallBack.LoadingCallback
import com.fenmelia.school.student.app.weight.recyclerview.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import app.ApplicationHolder
import app.anim.FadeInAnimator
import app.anim.ScaleInAnimator
import app.anim.SlideInAnimator
import util.showToast

object ToolbarHelper {

    /**
     * Does nothing when the activity is null or no view has focus, since hiding needs the focused
     * view's window token.
     */
    fun hideKeyboard(activity: FragmentActivity?) {
        activity?.let {
            val currentFocus = it.currentFocus ?: return
            (it.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as
                    InputMethodManager).hideSoftInputFromWindow(
                currentFocus.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun setupRefresh(
        mRefreshLayout: SwipeRefreshLayout,
        refreshListener: () -> Unit
    ) {
        mRefreshLayout.setOnRefreshListener { refreshListener() }
        val preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication())
        val defColor = ContextCompat.getColor(ApplicationHolder.getApplication(), R.color.colorPrimary)
        val newColor = preferences.getInt("color", defColor)

        // A stored 0 passes through unchanged, and other translucent colors fall back: 0x80FF0000
        // has alpha 128, so colorPrimary is used instead.
        mRefreshLayout.setColorSchemeColors(
            if (newColor != 0 && Color.alpha(newColor) != 255) defColor else newColor
        )
    }

    fun setupRecyclerView(
        mRecyclerView: SwipeRecyclerView,
        linearLayoutManager: LinearLayoutManager,
        bindAdapter: RecyclerView.Adapter<*>
    ) {
        mRecyclerView.run {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = bindAdapter
            isNestedScrollingEnabled = true
        }
    }

    fun setupToolbar(
        toolbar: Toolbar,
        titleStr: String = "",
        leftIcon: Int = R.mipmap.ic_toolbar_back,
        rightIcon: Int = 0,
        onLeft: (View) -> Unit,
        onRight: (View) -> Unit = {},
        rounded: Boolean = true
    ) {
        toolbar.setNavigationIcon(leftIcon)
        // The icon is stacked on the rounded background in a LayerDrawable. Layer 1, the icon, is
        // inset 11dp on each side (33px at density 3), so the background shows as a frame around
        // it.
        toolbar.navigationIcon?.let {
            val bgDrawable = toolbar.resources.getDrawable(
                R.drawable.rounded_bg_0d000000_6dp, toolbar.context.theme
            )
            val layerDrawable = LayerDrawable(arrayOf(bgDrawable, it))
            val leftMargin = (11 * toolbar.resources.displayMetrics.density).toInt()
            layerDrawable.setLayerInset(1, leftMargin, leftMargin, leftMargin, leftMargin)
            toolbar.navigationIcon = layerDrawable
        }
        // The title goes into a child TextView with id toolbar_title, not Toolbar.title, so a
        // layout without that view shows no title.
        toolbar.findViewById<TextView>(R.id.toolbar_title)?.text = titleStr
        // ToolbarClickListener receives 0 for the navigation icon and 1 for the right icon.
        toolbar.setNavigationOnClickListener(ToolbarClickListener(onLeft, toolbar, 0))
        // A rightIcon of 0 adds no right view. Each call adds a new ImageView, so two calls on one
        // toolbar give two right icons.
        if (rightIcon != 0) {
            val rightImageView = ImageView(toolbar.context)
            rightImageView.tag = "right_icon"
            rightImageView.setImageResource(rightIcon)
            if (rounded) {
                rightImageView.background = toolbar.resources.getDrawable(
                    R.drawable.rounded_bg_0d000000_6dp, toolbar.context.theme
                )
                val padding = (6 * toolbar.resources.displayMetrics.density).toInt()
                rightImageView.setPadding(padding, padding, padding, padding)
            }
            rightImageView.setOnClickListener(ToolbarClickListener(onRight, toolbar, 1))

            val marginEnd = (14 * toolbar.resources.displayMetrics.density).toInt()
            // END with CENTER_VERTICAL puts the icon at the trailing edge, vertically centered,
            // and it sits 14dp from that edge.
            val layoutParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            ).apply {
                this.marginEnd = marginEnd
            }
            toolbar.addView(rightImageView, layoutParams)
        }
    }

    // 设置recyclerView加载更多
    fun setupLoadMore(mRecyclerView: SwipeRecyclerView, listener: SwipeRecyclerView.LoadMoreListener) {
        val loadMoreView = DefineLoadMoreView(ApplicationHolder.getApplication())
        val pref = PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication())
        val defColor = ContextCompat.getColor(ApplicationHolder.getApplication(), R.color.colorPrimary)
        val newColor = pref.getInt("color", defColor)
        // Same color rule as setupRefresh, written the other way round: the stored color is kept
        // when it is 0 or fully opaque, otherwise colorPrimary is used.
        val colorSchemeColors = newColor.takeIf { it == 0 || Color.alpha(it) == 255 } ?: defColor
        // One empty state set matches every state, so the footer uses this single color
        // throughout.
        loadMoreView.setLoadViewColor(ColorStateList(arrayOf(IntArray(0)), intArrayOf(colorSchemeColors)))
        // The footer's own trigger forwards to the same listener that is registered on the
        // RecyclerView below.
        loadMoreView.setmLoadMoreListener {
            // 主动调用加载更多。
            listener.onLoadMore()
        }
        mRecyclerView.addFooterView(loadMoreView)
        mRecyclerView.setLoadMoreView(loadMoreView)
        mRecyclerView.setLoadMoreListener(listener)

    }

    @JvmStatic
    fun handleListState(
        result: ListDataUiState<*>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        loadService: LoadService<*>,
        mRecyclerView: SwipeRecyclerView,
        mRefreshLayout: SwipeRefreshLayout
    ) {

        // Both spinners stop first, whatever the outcome. loadMoreFinish receives the result's
        // isEmpty and hasMore flags.
        mRefreshLayout.isRefreshing = false
        mRecyclerView.loadMoreFinish(
            result.isEmpty,
            result.hasMore
        )

        if (result.isSuccess) {
            // isFirstEmpty is checked before isRefresh, so an empty first page shows the empty
            // page instead of submitting an empty list.
            when {
                result.isFirstEmpty -> loadService.showCallback(EmptyCallback::class.java)
                result.isRefresh -> {
                    @Suppress("UNCHECKED_CAST")
                    (baseQuickAdapter as BaseQuickAdapter<Any?, *>).run {
                        // A refresh replaces the adapter's whole list, while later pages are
                        // appended with addAll.
                        submitList(result.listData)
                    }
                    loadService.showSuccess()
                }
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    (baseQuickAdapter as BaseQuickAdapter<Any?, *>).run {
                        addAll(
                            result.listData
                        )
                    }
                    loadService.showSuccess()
                }
            }
        } else {
            when {
                // A failed refresh shows the error page over the list. A failed later page keeps
                // the list and marks only the footer, with code 0. Either way a toast with the
                // message follows.
                result.isRefresh -> showError(loadService, result.errMessage)
                else -> mRecyclerView.loadMoreError(
                    0, result.errMessage
                )
            }
            showToast(ApplicationHolder.getApplication(), result.errMessage)
        }

    }

    fun bindLoadSir(
        mRefreshLayout: SwipeRefreshLayout,
        reloadListener: () -> Unit
    ): LoadService<*> {
        // LoadSir swaps its loading, empty and error pages in place of the refresh layout. The
        // service starts on success so the existing content stays visible.
        val loadService = LoadSir.getDefault().register(mRefreshLayout, ReloadListener(reloadListener))
        loadService.showSuccess()

        val preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication())
        val defColor = ContextCompat.getColor(ApplicationHolder.getApplication(), R.color.colorPrimary)
        val newColor = preferences.getInt("color", defColor)

        val finalColor = if (newColor != 0 && Color.alpha(newColor) != 255) defColor else newColor
        // The loading page's ProgressBar is tinted with the same resolved color using SRC_ATOP.
        loadService.setCallBack(LoadingCallback::class.java) { _, view ->
            view.findViewById<ProgressBar>(R.id.loading).indeterminateDrawable.setColorFilter(
                finalColor, PorterDuff.Mode.SRC_ATOP
            )
        }
        return loadService
    }

    /**
     * Position 0 turns item animation off. Position n picks AnimationType entry n-1 by ordinal: 1
     * gives fade-in, 2 gives scale-in, and 3 to 5 give slide-in with 0, 1 and 2. A position whose
     * entry is missing, or whose ordinal is above 4, throws.
     */
    fun setAnimation(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (position == 0) {
            adapter.animationEnable = false
            return
        }
        adapter.run {
            animationEnable = true
            val animation: ItemAnimator = when (BaseQuickAdapter.AnimationType.values()[position - 1].ordinal) {
                0 -> FadeInAnimator()
                1 -> ScaleInAnimator()
                2 -> SlideInAnimator(0)
                3 -> SlideInAnimator(1)
                4 -> SlideInAnimator(2)
                else -> throw NoWhenBranchMatchedException()
            }
            animationEnable = true
            itemAnimation = animation
        }
    }


    @JvmStatic
    fun showError(loadService: LoadService<*>, errorMsg: String) {
        // An empty message leaves the error page's existing text. A non-empty one is written into
        // tv_error_text before the page is shown.
        if (errorMsg.isNotEmpty()) {
            loadService.setCallBack(ErrorCallback::class.java) { _, view ->
                (view.findViewById<TextView>(R.id.tv_error_text)).text = errorMsg
            }
        }
        loadService.showCallback(ErrorCallback::class.java)
    }

    fun showEmpty(
        loadService: LoadService<*>
    ) {
        loadService.showCallback(EmptyCallback::class.java)
    }

}
