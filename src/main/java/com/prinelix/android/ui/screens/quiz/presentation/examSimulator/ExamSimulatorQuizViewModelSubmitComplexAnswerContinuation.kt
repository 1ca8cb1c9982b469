/*
 * Same resume pattern for submitComplexAnswer: the question slot and the last Result ride on this
 * continuation, and every resume calls submitComplexAnswer(null, this).
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.models.lesson.quiz.IQuestionData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ExamSimulatorQuizViewModelSubmitComplexAnswerContinuation(
    val viewModel: ExamSimulatorQuizViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var resumeValue: Any? = null
    var label: Int = 0
    var question: IQuestionData? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        // OR-ing in bit 31 keeps the step number in the low bits, so label 2 becomes -2147483646.
        label = label or (1 shl 31)
        return viewModel.submitComplexAnswer(null, this)
    }
}
