/*
 * Holds the points data in one bindable field that starts out holding null.
 */
package com.fenmelia.school.student.viewmodel.state

import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IntegralViewModel : BaseViewModel()
{
    /**
     * 积分信息
     */
    var integralData: ObservableField<Any>

    init
    {
        integralData = ObservableField()
    }
}
