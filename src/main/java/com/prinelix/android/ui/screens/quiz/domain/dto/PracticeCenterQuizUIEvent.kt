/*
 * Sealed set of practice-center quiz UI events, so a when over them needs no else branch.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel

sealed interface PracticeCenterQuizUIEvent {

    data object ContinueClicked : PracticeCenterQuizUIEvent

    data class PlaySoundLevelAchieved(val level: PracticeCenterLevel) : PracticeCenterQuizUIEvent
}
