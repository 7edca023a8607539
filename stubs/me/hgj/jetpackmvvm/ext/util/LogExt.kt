// Stand-in for JetpackMvvm's log helpers (LogExt): jetpackMvvmLog switches them; logd and loge log
// the string under the given tag, JetpackMvvm's own by default.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

private const val TAG = "JetpackMvvm"

/** Logging on/off (App turns it off). */
var jetpackMvvmLog = true

fun String.logd(tag: String = TAG) {
    if (jetpackMvvmLog) Log.d(tag, this)
}

fun String.loge(tag: String = TAG) {
    if (jetpackMvvmLog) Log.e(tag, this)
}
