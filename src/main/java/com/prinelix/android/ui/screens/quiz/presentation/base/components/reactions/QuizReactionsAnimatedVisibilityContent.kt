/*
 * Renders a quiz reaction within an AnimatedVisibilityScope, choosing the tablet or phone
 * composable with the same reaction and listener.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction

internal class QuizReactionsAnimatedVisibilityContent(private val reaction: QuizReaction, private val listener: QuizReactionsClickListener) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Both branches receive identical arguments; only the isTablet check decides which
        // composable runs.
        if (isTablet()) {
                quizReaction(
                    quizReaction = reaction,
                    listener = listener,
                )
            } else {
                quizReactionPhone(
                    reaction,
                    listener,
                )
            }
    }
}
