/*
 * Holds a user's nickname, avatar URL and signature for display. "--" and a default avatar image
 * are shown until real values are set.
 */
package com.fenmelia.school.student.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LookInfoViewModel : BaseViewModel(){
    var nickName : StringObservableField
    var photoUrl : StringObservableField
    var sign : StringObservableField

    init {
        nickName = StringObservableField("--")
        photoUrl = StringObservableField("https://images.example/avatars/default.jpg")
        sign =  StringObservableField()
    }
}
