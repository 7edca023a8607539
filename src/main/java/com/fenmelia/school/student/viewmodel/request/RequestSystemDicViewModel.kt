package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.SysDicResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * System dictionary lookups: the store filter asks for the majors under an education level.
 */
class RequestSystemDicViewModel : BaseViewModel() {

    val dicResult = SingleLiveEvent<ResultState<ArrayList<SysDicResponse>>>()

    /** Loads the dictionary tree of the set [setCode] into [dicResult]. */
    fun loadDicItems(setCode: String?) {
        // setCode may be null and is sent as it is. No loading flag is passed.
        request({ apiService.sysDicItemTreeList(setCode) }, dicResult)
    }
}
