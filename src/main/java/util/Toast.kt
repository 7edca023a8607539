package util

import android.content.Context
import u1.ContextExt

/** Shows a short toast (the app's toast, ContextExt.toast). */
fun showToast(context: Context, msg: String) = ContextExt.toast(context, msg)

/**
 * Both functions would compile to showToast(Context, String) in the same class. The JvmName keeps
 * them from clashing.
 */
@JvmName("showToastOn")
fun Context.showToast(msg: String) = ContextExt.toast(this, msg)
