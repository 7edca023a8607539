/*
 * Holds the profile header's bindable fields, with placeholder text until real user data is set.
 */
package com.fenmelia.school.student.viewmodel.state

import common.PhotoList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import java.util.Random

class MeViewModel : BaseViewModel(){
    var userName : StringObservableField
    var rank : IntObservableField
    var integral : StringObservableField
    var photo : StringObservableField

    init {
        userName = StringObservableField("请先登录~")
        rank = IntObservableField()
        integral = StringObservableField("id：--　排名：-")
        // Picks a random avatar once per instance. PhotoList.items must not be empty, since
        // nextInt needs a positive bound.
        photo = StringObservableField(PhotoList.items.get(Random().nextInt(PhotoList.items.size)))
    }
}
