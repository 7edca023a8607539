/*
 * Handles a tap on one authorization tab: if it isn't already selected, records it in the shared
 * selection, sets the activity's page, requests codes again and snaps the indicator to it.
 */
package com.fenmelia.school.student.ui.me.order

import android.view.View
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.MagicIndicator

class AuthorizationTabClickListener(
    private val selectedIndexRef: Ref.IntRef,
    private val position: Int,
    private val activity: AuthorizationCodeDetailActivity,
    private val indicator: MagicIndicator
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (selectedIndexRef.element != position) {
            selectedIndexRef.element = position
            // pageIndex is one-based: tab 0 requests page 1.
            activity.pageIndex = position + 1
            activity.requestAuthCodes(true, true)
            indicator.navigator?.onPageSelected(position)
            indicator.navigator?.onPageScrolled(position, 0f, 0)
        }
    }

}
