/*
 * Supplies the three tabs of a class's paper list. Each tab is a CoursePaperListFragment for the
 * same class and paper type but a different state.
 */
package com.fenmelia.school.student.ui.clazz

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CoursePaperPagerAdapter(
    manager: FragmentManager,
    val clazzId: Int,
    val paperType: Int
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 3

    override fun getItem(position: Int): Fragment {
        // Positions 0 to 2 map to states 1 to 3, in the same order as the titles below.
        return CoursePaperListFragment.newInstance(clazzId, paperType, position + 1)
    }



    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "未提交"
            1 -> "未批阅"
            2 -> "已批阅"
            else -> ""
        }
    }

}
