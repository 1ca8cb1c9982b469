/*
 * Holds the state of PracticeCenterQuizViewModel.submitOpenAnswerRemote between suspensions. The
 * fields carry values across resumption, and invokeSuspend stores the resumed value before
 * re-entering the function with itself as the continuation. The file-level suppression lets it
 * reach internal stdlib members such as Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import com.prinelix.android.models.lesson.quiz.IQuestionData
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for submitOpenAnswerRemote; extends the stdlib's internal continuation base class.
internal class PracticeCenterQuizViewModelSubmitOpenAnswerRemoteContinuation(
    val viewModel: PracticeCenterQuizViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var pair: Pair<*, *>? = null

    var question: IQuestionData? = null

    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit while keeping the lower bits, so the step number held in label
        // survives re-entry.
        this.label = this.label or Integer.MIN_VALUE
        return PracticeCenterQuizViewModel.submitOpenAnswerRemote(viewModel, false, this)
    }
}
