/*
 * Switches the screen to another lesson by rebuilding the playlist for the given lesson and parent
 * id.
 */
package com.prinelix.android.ui.screens.lesson.presentation

internal class ChangeLessonLambda(
    private val viewModel: LessonViewModel,
    private val lessonId: String,
    private val parentId: String?
) {
    suspend fun invoke() {
        val featureController = viewModel.featureController
        // No content is preselected and no start position is given; parentId is passed as
        // fastTrackId.
        viewModel.setupPlaylist(
            lessonId = lessonId,
            fastTrackId = parentId,
            selectedContentId = null,
            startSeconds = null,
            featureController = featureController
        )
    }
}
