/*
 * Holds no requests or state and only inherits BaseViewModel.
 */
package com.fenmelia.school.student.viewmodel.request

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RequestMainViewModel : BaseViewModel() {
}
