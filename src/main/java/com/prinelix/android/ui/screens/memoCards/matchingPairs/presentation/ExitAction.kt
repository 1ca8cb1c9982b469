/*
 * Leaves the matching pairs screen. With lesson arguments, it reloads the lesson's practice
 * progress if a game was submitted since the last reload. If the exit confirmation was shown, it
 * then emits an event so a pending deeplink is handled.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.arch.utils.ext.emitEvent

internal class ExitAction(private val viewModel: MatchingPairsViewModel) {

    suspend fun run() = with(viewModel) {
        with(viewModelFlows) {
            isClosing = true
            navigationController.navigateBack()
            val lessonArgs = args as? MatchingPairsArgs.Lesson
            if (lessonArgs != null && hasCompletedGame) {
                // Reset before loading, so a later exit reloads only after another completion.
                hasCompletedGame = false
                coursePracticeMenuInteractor.reloadProgress(lessonArgs.termId, lessonArgs.lessonId)
            }
            // A pending confirmation ends with an event, so a pending deeplink is handled.
            if (isExitConfirmationShown) {
                isExitConfirmationShown = false
                eventFlow.emitEvent()
            }
        }
    }
}
