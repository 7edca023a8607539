// Stand-in for JetpackMvvm's BooleanObservableField: an ObservableField<Boolean> that starts at
// [value] (false by default) and whose get() is never null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
