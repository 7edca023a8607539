/*
 * Exposes CompositeQuestionAdapter.extractOptionIndex as a (String, Int) function tied to the
 * adapter given as receiver.
 */
package com.fenmelia.school.student.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CompositeQuestionAdapterOnCreateViewHolder2(arity: Int, receiver: Any, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    kotlin.jvm.functions.Function2<String, Int, Any?> {
    /**
     * The receiver must be a CompositeQuestionAdapter, or this cast throws on the first call.
     */
    override fun invoke(p1: String, p2: Int) =
        (receiver as com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter).extractOptionIndex(
            p1,
            p2
        )
}
