/*
 * Adds nothing to BaseViewModel, so it has only the inherited behaviour.
 */
package com.fenmelia.school.student.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel()
