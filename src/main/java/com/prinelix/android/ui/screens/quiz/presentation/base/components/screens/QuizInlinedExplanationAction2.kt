/*
 * Implements the suspending (CoroutineScope) -> Unit function type as a class, so an instance can
 * stand in for such a block.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import kotlinx.coroutines.CoroutineScope

public class QuizInlinedExplanationAction2 : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
