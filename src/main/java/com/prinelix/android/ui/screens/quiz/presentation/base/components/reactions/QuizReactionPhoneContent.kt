/*
 * Renders a quiz reaction inside a BoxScope by choosing a composable from the reaction's runtime
 * subtype and passing the same listener through. Reaction and listener are fixed at construction,
 * so showing another reaction needs a new instance.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction

internal class QuizReactionPhoneContent(private val reaction: QuizReaction, private val listener: QuizReactionsClickListener) {
    @Composable
    fun BoxScope.Content() {
        // Subtypes without a branch below render nothing, so a new QuizReaction subtype shows no
        // phone UI until it is matched here.
        when (reaction) {
            is QuizReaction.Submitted -> submittedReaction(reaction = reaction, listener = listener)
            is QuizReaction.OpenQuestionAnswer -> quizReactionsContent(listener = listener)
            is QuizReaction.SeparateQuestionSubmitted -> {
                separateQuestionReaction(reaction = reaction, listener = listener)
            }
            is QuizReaction.ExamSimulatorReview -> {
                examSimulatorReviewContent(
                    examSimulator = reaction,
                    listener = listener,
                )
            }
            else -> {
                // no op
            }
        }
    }
}
