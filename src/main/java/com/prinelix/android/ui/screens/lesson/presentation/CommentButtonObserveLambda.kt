/*
 * Keeps the player's comment button in step with the video content controller: a change in either
 * source flow is merged by CommentButtonCombineLambda and handed to CommentButtonCollector.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.combine

internal class CommentButtonObserveLambda(
    private val viewModel: LessonViewModel,
) {

    /**
     * Suspends while collection runs, and combine emits only after both flows have produced a
     * value.
     */
    suspend fun invoke() =
        combine(
            flow = viewModel.videoContentController.sharedFlow.fullscreenCommentButtonState,
            flow2 = viewModel.videoContentController.sharedFlow.videoPracticeState,
            transform = CommentButtonCombineLambda()::invoke
        ).collect(CommentButtonCollector(viewModel))
}
