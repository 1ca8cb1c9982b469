/*
 * Collecting a flow with this collector throws NullPointerException at the first emitted value,
 * while an empty flow completes normally.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.FlowCollector

class ObserveResultFromArgsEmptyCollector : FlowCollector<Any?> {

    // Has no body; always fails.
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
