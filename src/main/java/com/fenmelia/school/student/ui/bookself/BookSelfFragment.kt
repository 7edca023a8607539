/*
 * Hosts a two-page book shelf screen: a ViewPager2 shows BookListFragment at position 0 and
 * BookStoreFragment at position 1. Turning the page swaps the two tab images and the word under
 * the add button, then fades ivAdd out before BookSelfAddIconAnimator runs. Three LiveData streams
 * from two fragment-scoped view models are routed to BookSelfResultHandler instances. Popup
 * references are kept in fields so onDestroyView can dismiss and clear them.
 */
package com.fenmelia.school.student.ui.bookself

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.core.BasePopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.databinding.FragmentSelfBinding
import com.fenmelia.school.student.ui.pop.AddBookSelfPop
import com.fenmelia.school.student.ui.pop.BookFilterPop
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel
import com.fenmelia.school.student.viewmodel.request.RequestSystemDicViewModel

import com.fenmelia.school.student.ui.me.order.FunctionObserver as LiveDataObserver

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BookSelfFragment : BaseFragment<BaseViewModel, FragmentSelfBinding>() {
  /** 添加书架弹窗 **/
  @JvmField var addBookSelfPop: AddBookSelfPop? = null
  /**
   * Any popup held here is dismissed and cleared in onDestroyView together with the typed pops.
   */
  @JvmField var popupView: BasePopupView? = null

  /** 书籍筛选弹窗 **/
  @JvmField var bookFilterPop: BookFilterPop? = null
  /** 转让书籍弹窗 **/
  @JvmField var exchangeBookSelfPop: ExchangeBookSelfPop? = null

  /**
   * Both view models come from viewModels(), so they are scoped to this fragment and created on
   * first access.
   */
  val bookSelfViewModel by viewModels<RequestBookSelfViewModel>()
  val systemDicViewModel by viewModels<RequestSystemDicViewModel>()

  override fun createObserver() {
    // 第二个参数区分处理的结果类型
    bookSelfViewModel.apply {
      // The tags 0, 1 and 2 give each stream its own handler: 0 for book detail, 1 for joining the
      // shelf and 2 for dictionary results. All three are wrapped with the same first argument, 5.
      bookDetailData.observe(this@BookSelfFragment, LiveDataObserver(5, BookSelfResultHandler(this@BookSelfFragment, 0)))
      joinBookshelfData.observe(this@BookSelfFragment, LiveDataObserver(5, BookSelfResultHandler(this@BookSelfFragment, 1)))
    }
    systemDicViewModel.dicResult.observe(this@BookSelfFragment, LiveDataObserver(5, BookSelfResultHandler(this@BookSelfFragment, 2)))
  }

  override fun lazyLoadData() {}

  companion object {
    /**
     * Matches position 0 of the pager, where the adapter places BookListFragment.
     */
    const val TAB_INDEX_BOOK = 0
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.click = BookSelfFragmentHolder(this@BookSelfFragment)
    mDatabind.viewPager.apply {
      adapter = object : FragmentStateAdapter(this@BookSelfFragment) {
        override fun getItemCount(): Int = 2
        // getItemCount limits positions to 0 and 1, so the else branch only repeats the list page.
        override fun createFragment(position: Int): Fragment =
            when (position) {
              0 -> BookListFragment()
              1 -> BookStoreFragment()
              else -> BookListFragment()
            }
      }
      isUserInputEnabled = true
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          when (position) {
            0 -> {
              mDatabind.tvBook.setImageResource(R.mipmap.ic_book_logo)
              mDatabind.tvBookStore.setImageResource(R.mipmap.ic_book_store_logo)
              mDatabind.root.findViewById<TextView>(R.id.tv_add_word).text = "添加"
              // Fades ivAdd to transparent over 150 ms, and only then runs BookSelfAddIconAnimator
              // with 1. The store page passes 0 instead.
              mDatabind.ivAdd.animate().alpha(0f).setDuration(150L).withEndAction(BookSelfAddIconAnimator(this@BookSelfFragment, 1)).start()
            }
            1 -> {
              mDatabind.tvBook.setImageResource(R.mipmap.ic_defalt_book_logo)
              mDatabind.tvBookStore.setImageResource(R.mipmap.ic_select_book_store_logo)
              // On the store page ivAdd opens the filter pop, so its word says so.
              mDatabind.root.findViewById<TextView>(R.id.tv_add_word).text = "筛选"
              mDatabind.ivAdd.animate().alpha(0f).setDuration(150L).withEndAction(BookSelfAddIconAnimator(this@BookSelfFragment, 0)).start()
            }
          }
        }
      })
    }
  }

  /**
   * Each pop is dismissed and then set to null, so the fragment keeps no popup once its view is
   * gone. A pop that is already null is skipped by ?.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    addBookSelfPop?.dismiss()
    addBookSelfPop = null
    bookFilterPop?.dismiss()
    bookFilterPop = null
    exchangeBookSelfPop?.dismiss()
    exchangeBookSelfPop = null
    popupView?.dismiss()
    popupView = null
  }
}
