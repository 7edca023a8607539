package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Edits of the personal info screen: avatar, name and gender, each answered by its own event
 * (true when the server took the change).
 */
class RequestPersonInfoViewModel : BaseViewModel() {
    val profileResult = SingleLiveEvent<ResultState<Boolean>>()
    val nameResult = SingleLiveEvent<ResultState<Boolean>>()
    val genderResult = SingleLiveEvent<ResultState<Boolean>>()

    /** Makes the uploaded image at [profileUrl] the avatar. */
    fun editProfile(profileUrl: String) {
        // Each edit here shows a loading indicator and answers through its own event.
        request({ apiService.crmPersonalEditProfile(mapOf("profileUrl" to profileUrl)) }, profileResult, true)
    }

    fun updateName(name: String) {
        request({ apiService.crmPersonalUpdateName(mapOf("name" to name)) }, nameResult, true)
    }

    /** [sex] 1 male, 2 female. */
    fun editGender(sex: Int) {
        // sex is sent as a number, not a string.
        request({ apiService.crmPersonalEditGender(mapOf("sex" to sex)) }, genderResult, true)
    }
}
