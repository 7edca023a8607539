package com.fenmelia.school.student.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The application-wide event view model that App creates at start (App.eventViewModel). No
 * screen sends app-wide events through it yet.
 */
class EventViewModel : BaseViewModel()
