/*
 * Supplies four book detail tabs to a ViewPager: catalog, publication, introduction and resources.
 * All four pages are built once in the constructor, each given the same book id under the "id"
 * argument key. They are returned by position with fixed titles, and only the current page is
 * resumed.
 */
package com.fenmelia.school.student.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenmelia.school.student.app.base.BaseFragment

/**
 * 书籍详情ViewPager适配器
 */
class BookDetailPagerAdapter(
    fragmentManager: FragmentManager,
    bookId: String
) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    
    /**
     * The list order defines the page positions, and getPageTitle assumes exactly this order.
     */
    private val fragments: List<BaseFragment<*, *>> = listOf(
        BookCatalogFragment().apply { arguments = Bundle().apply { putString("id", bookId) } },
        BookPublicationFragment().apply { arguments = Bundle().apply { putString("id", bookId) } },
        BookIntroductionFragment().apply { arguments = Bundle().apply { putString("id", bookId) } },
        BookResourcesFragment().apply { arguments = Bundle().apply { putString("id", bookId) } }
    )
    
    override fun getCount(): Int = fragments.size
    
    override fun getItem(position: Int): Fragment = fragments[position]
    
    /**
     * Positions outside 0..3 get no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "目录"
            1 -> "出版信息"
            2 -> "简介"
            3 -> "资源"
            else -> null
        }
    }
}
