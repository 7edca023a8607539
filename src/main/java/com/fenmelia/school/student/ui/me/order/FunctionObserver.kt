/*
 * Adapts a one-argument function into a LiveData Observer that hands each value to it. Equality
 * and hash come from the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package com.fenmelia.school.student.ui.me.order

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData 观察者，把每次变化交给 function 处理
 */
class FunctionObserver(val kind: Int, val function: Function1<Any?, *>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun equals(p0: Any?): Boolean {
        return p0 is Observer<*> &&
            p0 is FunctionAdapter &&
            function == p0.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
