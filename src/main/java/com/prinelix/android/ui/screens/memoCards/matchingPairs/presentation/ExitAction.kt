/*
 * Leaves the matching pairs screen. With lesson arguments, it reloads the course practice menu if
 * a pair was submitted since the last reset, that is, if isFirstRun is false. It also reports
 * solved pairs against the pair count to analytics. It then calls canNavigate for the unified
 * practice endpoint and, if busy, switches to tutorial mode and emits an event.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal class ExitAction(private val viewModel: MatchingPairsViewModel) {

    suspend fun run() = with(viewModel) {
        with(viewModelFlows) {
            val lessonArgs = (args as? MatchingPairsArgs.Lesson)
            if (lessonArgs != null && !isFirstRun) {
                // Reset before loading, so a later exit reloads the menu only after another
                // completion sets it false again.
                isFirstRun = true
                coursePracticeMenuInteractor.loadMenu(
                    termId = lessonArgs.termId,
                    lessonId = lessonArgs.lessonId
                )
            }
            if (args is MatchingPairsArgs.Lesson) {
                val pairState = with(MatchingPairsEntity) { getPlayState() }
                if (pairState != null) {
                    val cardId = selectedCardId ?: ""
                    // Every solved pair consists of two cards
                    val correct = pairState.cardsGrid.cards.filter { card -> card.isSolved }.size / 2
                    val total = pairs.size
                    analyticsController.trackGameFinished(
                        correct = correct,
                        total = total,
                        cardId = cardId
                    )
                }
            }
            navigationController.canNavigate(NavEndpoint.COURSE_PRACTICE_UNIFIED, false)
            if (isBusy) {
                isTutorialActive = true
                isBusy = false
                eventFlow.emitEvent()
            }
        }
    }
}
