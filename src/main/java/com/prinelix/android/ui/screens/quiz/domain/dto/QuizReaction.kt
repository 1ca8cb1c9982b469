/*
 * Models the reaction shown after a quiz answer as a sealed set of variants, so a `when` over
 * QuizReaction is exhaustive. The submitted and review variants share one rule through their
 * interface overrides. The explanation is visible only when the answer is correct, and available
 * only when hasExplanation is set. Its text is always the supportPhrase. Animation state is kept
 * in isAnimating, next to a separate isUsingAnimatableButton flag.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.arch.domain.dto.Text

/**
 * Shows some kind of reaction to user action.
 */
sealed interface QuizReaction {
    data class Submitted(
        val isCorrect: Boolean,
        val buttonTextRes: Int,
        val supportPhrase: Text,
        val hasExplanation: Boolean = true,
        override val isExplanationEnabled: Boolean = true,
        override val isAnimating: Boolean = false,
        val isUsingAnimatableButton: Boolean = false,
    ) : QuizReaction,
        IReactionWithExplanationButton,
        IReactionWithAnimatableButton {
        override fun getExplanationText(): Text = supportPhrase
        /**
         * With isCorrect = false the explanation stays hidden even if hasExplanation is true,
         * because visibility and availability come from different flags.
         */
        override val isExplanationVisible: Boolean
            get() = isCorrect
        override val isExplanationAvailable: Boolean
            get() = hasExplanation
    }

    /**
     * Unlike SeparateQuestionSubmitted, it has no explanation members and needs both animation
     * flags passed explicitly.
     */
    @Deprecated("")
    data class SeparateQuestionSubmittedOld(
        val isCorrect: Boolean,
        val supportPhrase: Text,
        override val isAnimating: Boolean,
        val isUsingAnimatableButton: Boolean,
    ) : QuizReaction,
        IReactionWithAnimatableButton

    data class SeparateQuestionSubmitted(
        val isCorrect: Boolean,
        val supportPhrase: Text,
        val hasExplanation: Boolean = true,
        override val isExplanationEnabled: Boolean = true,
        override val isAnimating: Boolean = false,
        val isUsingAnimatableButton: Boolean = false,
    ) : QuizReaction,
        IReactionWithExplanationButton,
        IReactionWithAnimatableButton {
        override fun getExplanationText(): Text = supportPhrase
        override val isExplanationVisible: Boolean
            get() = isCorrect
        override val isExplanationAvailable: Boolean
            get() = hasExplanation
    }

    data object OpenQuestionAnswer : QuizReaction

    /**
     * Unlike the submitted variants, hasExplanation has no default here, so every caller must
     * state it.
     */
    data class ExamSimulatorReview(
        val isPreviousEnabled: Boolean,
        val isNextEnabled: Boolean,
        val isCorrect: Boolean,
        val supportPhrase: Text,
        val hasExplanation: Boolean,
        override val isExplanationEnabled: Boolean = true,
    ) : QuizReaction,
        IReactionWithExplanationButton {
        override val isExplanationVisible: Boolean
            get() = isCorrect
        override val isExplanationAvailable: Boolean
            get() = hasExplanation

        override fun getExplanationText(): Text = supportPhrase
    }
}
