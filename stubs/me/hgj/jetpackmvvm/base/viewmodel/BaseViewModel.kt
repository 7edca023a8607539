// Stand-in for JetpackMvvm's BaseViewModel: the ViewModel every screen model extends. It carries
// the loading events request{} posts; the base activity/fragment observes them and shows or
// hides its loading dialog.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    /** One-shot events (not replayed to late observers): show with a message, dismiss. */
    class UiLoadingChange {
        val showDialog = UnPeekLiveData<String>()
        val dismissDialog = UnPeekLiveData<Boolean>()
    }
}
