// Part of the JetpackMvvm stand-in: how the base activities/fragments find their view model and
// binding classes. Both are the type arguments the app's screen classes give (for example
// LoginActivity : BaseActivity<LoginViewModel, ActivityLoginregBinding>).
package me.hgj.jetpackmvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] by the nearest superclass that names concrete ones. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, index: Int): Class<T> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            val arg = generic.actualTypeArguments.getOrNull(index)
            if (arg is Class<*>) return arg as Class<T>
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} gives no type argument $index")
}

/** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
internal fun <B> inflateBinding(bindingClass: Class<B>, inflater: LayoutInflater, parent: ViewGroup?): B =
    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as B
