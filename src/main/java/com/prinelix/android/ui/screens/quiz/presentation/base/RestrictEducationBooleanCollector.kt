/*
 * Used by RestrictEducationFlow around its downstream collector. A null input is also passed on as
 * null, and each emit waits on the downstream collector.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.FlowCollector

// Passes Boolean values on as they are; any other value becomes null.
class RestrictEducationBooleanCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as? Boolean)
    }
}
