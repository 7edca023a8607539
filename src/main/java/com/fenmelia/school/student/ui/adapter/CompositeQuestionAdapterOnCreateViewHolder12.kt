/*
 * Binds CompositeQuestionAdapter.convertIndexesToOptionIds to one adapter instance as a
 * two-argument function taking a String and a list of AnswerOption. Code can pass it around
 * without holding the adapter type.
 */
package com.fenmelia.school.student.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CompositeQuestionAdapterOnCreateViewHolder12(arity: Int, receiver: Any, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    kotlin.jvm.functions.Function2<String, List<com.fenmelia.school.student.data.model.bean.AnswerOption>, Any?> {
    /**
     * Casts the stored receiver on each call and returns whatever convertIndexesToOptionIds
     * returns, typed as Any?.
     */
    override fun invoke(p1: String, p2: List<com.fenmelia.school.student.data.model.bean.AnswerOption>) =
        (receiver as com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter).convertIndexesToOptionIds(
            p1,
            p2
        )
}
