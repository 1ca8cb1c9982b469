/*
 * Wraps an untyped source flow as a Boolean? flow. The source is collected only when this flow is
 * collected, and each value passes through RestrictEducationBooleanCollector.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RestrictEducationFlow(
    private val source: Flow<Any?>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(RestrictEducationBooleanCollector(collector))
    }
}
