/*
 * Wraps CompositeQuestionAdapter.loadHtmlContentSafely as a four-argument function object bound to
 * one adapter instance. It can then be passed wherever an (AgentWebView, String, String, String)
 * function is expected.
 */
package com.fenmelia.school.student.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CompositeQuestionAdapterOnCreateViewHolder1(arity: Int, receiver: Any, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    kotlin.jvm.functions.Function4<com.just.agentweb.AgentWebView, String, String, String, Any?> {
    /**
     * Each call casts receiver to CompositeQuestionAdapter and forwards all four arguments
     * unchanged. A receiver of any other type throws ClassCastException here.
     */
    override fun invoke(p1: com.just.agentweb.AgentWebView, p2: String, p3: String, p4: String) =
        (receiver as com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter).loadHtmlContentSafely(
            p1,
            p2,
            p3,
            p4
        )
}
