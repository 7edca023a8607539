/*
 * Shows a centered upgrade prompt through the pop_update view binding, with cancel and upgrade
 * buttons.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.databinding.PopUpdateBinding

class UpdatePop(context: Context) : CenterPopupView(context){

    private lateinit var binding: PopUpdateBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_update
    }

    override fun onCreate() {
        // The binding wraps popupImplView instead of inflating pop_update again. Both buttons only
        // call dismiss().
        binding = PopUpdateBinding.bind(popupImplView)

        // Both buttons share UpdateClickListener, which is given this popup and a code of 0 for
        // cancel or 1 for upgrade.
        binding.btnCancel.setOnClickListener(UpdateClickListener(this, 0))
        binding.btnUpgrade.setOnClickListener(UpdateClickListener(this, 1))
    }

    interface OnUpgradeListener{
    }
    companion object{
        const val DEFAULT_ZERO = 0
    }
}
