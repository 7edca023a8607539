/*
 * Holds the course id for a course paper list and owns a RequestCoursePaperViewModel created with
 * it. courseId stays unset until assigned.
 */
package com.fenmelia.school.student.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.viewmodel.request.RequestCoursePaperViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CoursePaperListViewModel : BaseViewModel(){

  val requestCoursePaperViewModel = RequestCoursePaperViewModel()

  var courseId: MutableLiveData<Int>

  init {
    courseId = MutableLiveData()
  }
}
