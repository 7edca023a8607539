/*
 * Supplies the tab strip for the authorization code screen: one clipping title per tabTitles entry
 * plus one white rounded line indicator. Each title's click listener shares this adapter's
 * selected-index ref and MagicIndicator, so one tap updates the selection, the activity's page and
 * the indicator together.
 */
package com.fenmelia.school.student.ui.me.order

import android.content.Context
import com.fenmelia.school.student.R
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class AuthorizationTabNavigatorAdapter(private val activity: AuthorizationCodeDetailActivity,private val selectedIndexRef: Ref.IntRef,private val indicator: MagicIndicator) :CommonNavigatorAdapter(){

    /**
     * Tab count follows tabTitles, so indices passed to getTitleView range over 0 until
     * tabTitles.size.
     */
    override fun getCount(): Int = activity.tabTitles.size

    override fun getIndicator(context: Context): LinePagerIndicator {
        // This local shadows the indicator property only inside this method; listeners built in
        // getTitleView get the property.
        val indicator = LinePagerIndicator(context)
        val layoutParams = context.resources.getDimension(R.dimen.dimens_48dp)
        val margin = activity.resources.getDimension(R.dimen.dimens_1dp)
        // The line fills the 48dp bar minus 1dp on each side, e.g. at density 2: 96px − 2×2px =
        // 92px, and yOffset lifts it by that margin.
        val lineHeight = layoutParams - (margin * 2)
        indicator.lineHeight = lineHeight
        indicator.roundRadius = 20f
        indicator.yOffset = margin
        indicator.setColors(activity.getColor(R.color.color_ffffff))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): ClipPagerTitleView {
        val titleView = ClipPagerTitleView(context)
        titleView.text = activity.tabTitles[index]
        // Grey is the plain text color; clipColor is the teal shown where the selection clips over
        // the title.
        titleView.textColor = activity.getColor(R.color.color_999999)
        titleView.clipColor = activity.getColor(R.color.color_008aa6)
        titleView.setOnClickListener(
            AuthorizationTabClickListener(
                selectedIndexRef,
                index,
                activity,
                indicator
            )
        )

        val tabCount = if (index == selectedIndexRef.element) {
            activity.tabTitles.size
        } else {
            activity.tabTitles.size
        }

        return titleView
    }

    fun finishInitialize() {}
}
