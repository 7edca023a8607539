package com.fenmelia.school.student.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The application-wide view model that App creates at start (App.appViewModel). No screen reads
 * app-wide state from it yet.
 */
class AppViewModel : BaseViewModel()
