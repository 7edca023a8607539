/*
 * Supplies four order list fragments, each with its own payStatus filter string, along with the
 * matching tab titles. The fragments are built once, when the adapter is constructed, and kept in
 * a list. getItem hands back that same instance for a position every time.
 */
package com.fenmelia.school.student.ui.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenmelia.school.student.ui.me.order.MyOrderListFragment

/**
 * With this behavior only the visible page reaches the resumed state, while the other created
 * pages stay started.
 */
class MyOrderPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getItem(position: Int): Fragment {
        // Positions outside 0..3 throw IndexOutOfBoundsException, because no fragment is built
        // lazily here.
        return fragments[position]
    }

    /**
     * Each fragment reads its filter from the "payStatus" argument. Position 0 passes "", position
     * 1 passes two values joined by a comma ("1,2"), and positions 2 and 3 pass one value each.
     */
    private val fragments : List<MyOrderListFragment> = listOf(MyOrderListFragment().apply { this.arguments = Bundle().apply { this.putString("payStatus","") } },
        MyOrderListFragment().apply { this.arguments = Bundle().apply { this.putString("payStatus","1,2") } },
        MyOrderListFragment().apply { this.arguments = Bundle().apply { this.putString("payStatus","3") } },
        MyOrderListFragment().apply { this.arguments = Bundle().apply { this.putString("payStatus","4") } }
    )


    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * The order matches the fragments list. Any position past 3 gets a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return  when(position){
            0 -> "全部"
            1 -> "待付款"
            2 -> "已付款"
            3 -> "已取消"
            else -> null
        }
    }
}
