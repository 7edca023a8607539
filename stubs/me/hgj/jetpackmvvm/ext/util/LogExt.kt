// Stand-in for JetpackMvvm's log helpers (LogExt), under the shortened names the app calls:
// a_2.a is the switch, a_2.b(msg, tag) / b(msg, tag) log with a tag, a_2.c(msg) logs an error
// and a_2.d(msg) a debug line under the default tag.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

private const val TAG = "JetpackMvvm"

object a_2 {
    /** Logging on/off (App turns it off). */
    @JvmField
    var a = true

    @JvmStatic
    fun b(msg: String, tag: String) {
        if (a) Log.d(tag, msg)
    }

    @JvmStatic
    fun c(msg: String) {
        if (a) Log.e(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        if (a) Log.d(TAG, msg)
    }
}

fun b(msg: String, tag: String) = a_2.b(msg, tag)
