/*
 * Reports a rating-prompt analytics event when a lesson's matching-pairs session finishes, tagged
 * with the course's English name.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

suspend fun MatchingPairsViewModel.sendFinishEvent() {
    val args = viewModelFlows.args
    val course = courseInteractor.getData(args?.courseId.orEmpty(), false, null)
    // Other argument kinds send nothing, though the course lookup above still runs.
    if (args is MatchingPairsArgs.Lesson) {
        analyticsController.trackRatingPrompt(
            viewModelFlows.currentCards.size,
            viewModelFlows.currentGameId.orEmpty(),
            course?.englishName
        )
    }
}
