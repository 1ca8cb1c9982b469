/*
 * Passes every received Haptic unchanged to performHaptic on the view model it was constructed
 * with.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.Haptic
import kotlinx.coroutines.flow.FlowCollector

internal class HapticCollector(
    private val viewModel: BaseQuizViewModel<*>
) : FlowCollector<Haptic> {

    override suspend fun emit(value: Haptic) {
        viewModel.performHaptic(value)
    }
}
