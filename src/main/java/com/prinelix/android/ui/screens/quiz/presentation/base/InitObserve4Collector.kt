/*
 * Ignores the emitted content mode and sets the submit-enabled flag from isQuizFinished, evaluated
 * over the same QuizFlows it writes to.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.entity.isQuizFinished
import kotlinx.coroutines.flow.FlowCollector

internal class InitObserve4Collector(
    private val flows: QuizFlows<*>
) : FlowCollector<QuizContentMode?> {

    override suspend fun emit(value: QuizContentMode?) {
        flows.submitEnabledFlow.value = isQuizFinished(flows)
    }
}
