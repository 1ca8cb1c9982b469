/*
 * Continuation that keeps submitAnswer's suspended state: invokeSuspend stores the raw Result,
 * sets the top bit of label while keeping the low bits, then calls submitAnswer again with a null
 * question and itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.models.lesson.quiz.IQuestionData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ExamSimulatorQuizViewModelSubmitAnswerContinuation(
    val viewModel: ExamSimulatorQuizViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var resumeValue: Any? = null
    var label: Int = 0
    var question: IQuestionData? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        label = label or (1 shl 31)
        return viewModel.submitAnswer(null, this)
    }
}
