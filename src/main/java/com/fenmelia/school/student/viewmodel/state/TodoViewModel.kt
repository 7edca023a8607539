package com.fenmelia.school.student.viewmodel.state

import com.fenmelia.school.student.data.model.enums.TodoType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class TodoViewModel : BaseViewModel() {
    var priorityContent: StringObservableField
    var completeDate: StringObservableField
    var title: StringObservableField
    var content: StringObservableField
    var color: IntObservableField

    init {
        priorityContent = StringObservableField()
        completeDate = StringObservableField()
        title = StringObservableField()
        content = StringObservableField(TodoType.TodoType1.content)
        color = IntObservableField(TodoType.TodoType1.color)

    }
}
