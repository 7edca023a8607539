package util

import android.content.Context
import u1.b_2

/** Shows a short toast (the app's toast, u1.b_2.B). */
fun showToast(context: Context, msg: String) = b_2.B(context, msg)

@JvmName("showToastOn")
fun Context.showToast(msg: String) = b_2.B(this, msg)
