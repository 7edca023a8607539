// Stand-in for JetpackMvvm's StringObservableField: an ObservableField<String> that starts at
// [value] ("" by default) and whose get() is never null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
