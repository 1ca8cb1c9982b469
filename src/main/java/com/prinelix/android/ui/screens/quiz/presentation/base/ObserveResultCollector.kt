/*
 * Provides a FlowCollector for SubmitResult values, so collecting any flow with it ends at the
 * first emission with a NullPointerException.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveResultCollector : FlowCollector<SubmitResult> {
    // Always throws, whatever the result holds.
    override suspend fun emit(value: SubmitResult) {
        throw NullPointerException()
    }
}
