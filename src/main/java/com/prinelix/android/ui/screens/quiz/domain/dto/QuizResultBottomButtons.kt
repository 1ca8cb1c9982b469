/*
 * Lists the button sets shown at the bottom of a quiz result, each reporting through isAnimating
 * whether it animates.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface QuizResultBottomButtons {
    val isAnimating: Boolean

    data object FixMistakesOrFinish : QuizResultBottomButtons {
        override val isAnimating: Boolean
            get() = false
    }

    /**
     * Only RepeatOrFinish defaults to animating; both data objects always report false.
     */
    data class RepeatOrFinish(override val isAnimating: Boolean = true) : QuizResultBottomButtons

    data class Finish(override val isAnimating: Boolean) : QuizResultBottomButtons

    data object FixMistakes : QuizResultBottomButtons {
        override val isAnimating: Boolean
            get() = false
    }
}
