/*
 * Callback of the core challenge quiz screen.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

interface ICoreChallengeQuizUICallback : IFullQuizUICallback {
    fun onCoreChallengeQuizEvent(event: CoreChallengeQuizUIEvent)
}
