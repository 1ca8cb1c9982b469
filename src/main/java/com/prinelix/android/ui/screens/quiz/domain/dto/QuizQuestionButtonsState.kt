/*
 * Pairs the two action buttons of a quiz question, with a helper that builds both from their
 * types.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

data class QuizQuestionButtonsState(
    val firstButton: Button,
    val secondButton: Button = defaultButton,
    val isEqualPair: Boolean = true,
) {
    /**
     * Computed once at construction rather than on each read; copy() builds a new instance and so
     * recomputes it.
     */
    val isAvailableToInteract: Boolean = firstButton.isEnableToInteract && secondButton.isEnableToInteract

    companion object {
        /**
         * Created on first access and reused after that.
         */
        val defaultButton by lazy {
            Button(type = QuizQuestionButtonType.NONE)
        }

        fun createTwoButtons(
            firstType: QuizQuestionButtonType,
            secondType: QuizQuestionButtonType,
        ): QuizQuestionButtonsState {
            return QuizQuestionButtonsState(
                firstButton = Button(
                    type = firstType,
                ),
                secondButton = Button(
                    type = secondType,
                ),
            )
        }
    }
}
