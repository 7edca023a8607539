package com.fenmelia.school.student.app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import k1.EventForwardFunction
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is handed to an observer once, and an observer
 * that attaches later does not get the last value again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /** True from a setValue until an observer has taken that value. */
    @JvmField
    val pending = AtomicBoolean(false)

    /** The wrappers observe() registered, by the observer they wrap, for removeObserver. */
    private val wrappers = HashMap<Observer<*>, FunctionObserver>()

    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper is registered instead of the observer and gets this LiveData and the
        // observer.
        val wrapper = FunctionObserver(0, EventForwardFunction(0, this, observer))
        wrappers[observer] = wrapper
        super.observe(owner, wrapper as Observer<in T>)
    }

    /** Takes either the observer given to observe() or its wrapper (as LiveData itself does). */
    @Suppress("UNCHECKED_CAST")
    override fun removeObserver(observer: Observer<in T>) {
        // If the argument was not a key, it is taken to be a wrapper itself and dropped from the
        // map by identity.
        val registered = wrappers.remove(observer) ?: observer.also { wrappers.values.removeAll { w -> w === it } }
        super.removeObserver(registered as Observer<in T>)
    }

    override fun setValue(value: T?) {
        // Set before super.setValue because the value is dispatched inside that call.
        pending.set(true)
        super.setValue(value)
    }
}
