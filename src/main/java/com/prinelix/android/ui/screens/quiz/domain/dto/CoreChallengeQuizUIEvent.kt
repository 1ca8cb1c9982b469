/*
 * Events of the core challenge quiz screen.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel

/**
 * Delivered through ICoreChallengeQuizUICallback.onCoreChallengeQuizEvent; the sound and
 * next-level cases carry the PracticeCenterLevel they concern, while the continue and result cases
 * carry no data.
 */
sealed interface CoreChallengeQuizUIEvent {
    data object ContinueClicked : CoreChallengeQuizUIEvent
    data class PlaySoundLevelAchieved(val level: PracticeCenterLevel) : CoreChallengeQuizUIEvent
    data object OnResultClicked : CoreChallengeQuizUIEvent
    data class OnNextLevelClicked(val level: PracticeCenterLevel) : CoreChallengeQuizUIEvent
}
