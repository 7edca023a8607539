/*
 * Holds a page title, URL and author name as bindable string fields, all created in init with no
 * initial value passed.
 */
package com.fenmelia.school.student.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class AriticleViewModel : BaseViewModel(){

    var pageTitle: StringObservableField
    var pageUrl: StringObservableField
    var authorName: StringObservableField

    init {
       pageTitle = StringObservableField()
        pageUrl = StringObservableField()
        authorName = StringObservableField()
    }
}
