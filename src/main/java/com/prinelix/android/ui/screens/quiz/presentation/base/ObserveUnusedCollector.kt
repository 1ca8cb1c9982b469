/*
 * Takes non-null Booleans but throws NullPointerException on each emit, so only an empty flow
 * collects through it without error.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.FlowCollector

class ObserveUnusedCollector : FlowCollector<Boolean> {

    // Has no body; always fails.
    override suspend fun emit(value: Boolean) {
        throw NullPointerException()
    }
}
