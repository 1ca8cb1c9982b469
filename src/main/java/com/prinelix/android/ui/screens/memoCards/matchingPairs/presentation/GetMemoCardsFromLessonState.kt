/*
 * Stores the awaited result in result and sets the highest bit of state while keeping its lower
 * bits. It then calls getMemoCardsFromLesson again with null, false, false and itself as the
 * continuation.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes getMemoCardsFromLesson after a suspension
private class GetMemoCardsFromLessonState(
    private val viewModel: MatchingPairsViewModel,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    private var flag = false

    private var result: Any? = null

    private var state = 0

    override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data
        this.state = state or Int.MIN_VALUE
        return viewModel.getMemoCardsFromLesson(null, false, false, this)
    }
}
