/*
 * Rebuilds the lesson playlist from the arguments stored in the model's flows and, when those
 * arguments request it, opens the practice center once, clearing the request first.
 */
package com.prinelix.android.ui.screens.lesson.presentation

internal class SetupPlaylistLambda(
    private val model: LessonViewModel
) {
    suspend fun invoke() {
        // With no stored arguments the method returns at once: no playlist is set up and no
        // navigation happens.
        val args = model.flows.getArgs() ?: return

        model.setupPlaylist(
            lessonId = args.lessonId,
            fastTrackId = args.fastTrackId,
            selectedContentId = args.selectedContentId,
            startSeconds = args.videoStartSeconds,
            featureController = model.featureController
        )

        // Флаг сбрасывается, чтобы переход выполнился только один раз
        val extraData = args.extraData
        if (extraData != null && extraData.openCoreChallengeOnStart) {
            val newExtraData = extraData.copy(
                openCoreChallengeOnStart = false,
                positionInSearchResults = extraData.positionInSearchResults,
                searchQuery = extraData.searchQuery
            )
            // The cleared flag is saved before opening, so a later run with these arguments skips
            // the opening.
            model.flows.saveArgs(
                args.copy(extraData = newExtraData)
            )

            model.openPracticeCenter()
        }
    }
}
