/*
 * Resume state for submitOpenAiAnswer, with no question slot: invokeSuspend saves the incoming
 * Result unchanged in resumeValue, sets label's top bit and calls submitOpenAiAnswer(null, this)
 * again.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ExamSimulatorQuizViewModelSubmitOpenAiAnswerContinuation(
    val viewModel: ExamSimulatorQuizViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var resumeValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        label = label or (1 shl 31)
        return viewModel.submitOpenAiAnswer(null, this)
    }
}
