/*
 * Resume state for submitQuestionResultUpdate, with slots for the QuizFlows and QuizEntity,
 * because invokeSuspend passes null for both arguments when it calls the function again with
 * itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for submitQuestionResultUpdate helper
 */
internal class ExamSimulatorQuizViewModelSubmitQuestionResultUpdateContinuation(
    val viewModel: ExamSimulatorQuizViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var flows: QuizFlows<*>? = null
    var entity: QuizEntity? = null
    var resumeValue: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        // The step stays in the low bits and bit 31 is added, so 0 becomes Int.MIN_VALUE.
        label = label or (1 shl 31)
        return viewModel.submitQuestionResultUpdate(null, null, this)
    }
}
