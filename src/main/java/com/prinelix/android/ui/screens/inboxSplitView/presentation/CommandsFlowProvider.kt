/*
 * Supplies the video player's command flow, taken from the view model's lesson content controller
 * each time it is called.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow

class CommandsFlowProvider(private val viewModelProvider: () -> InboxSplitViewViewModelOld) : () -> Flow<VideoPlayerCommand> {
    /**
     * The provider is called on every invoke; the commands are the lesson content controller's
     * player commands, and the cast throws ClassCastException if its state has another type.
     */
    override fun invoke(): Flow<VideoPlayerCommand> =
        (viewModelProvider().lessonContentController.currentState() as LessonContentControllerSharedFlow).playerCommands
}
