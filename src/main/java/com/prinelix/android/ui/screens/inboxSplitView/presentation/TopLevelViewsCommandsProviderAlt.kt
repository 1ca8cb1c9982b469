/*
 * Returns the command flow held in the split view model's state, resolving the view model again on
 * each call; the cast throws ClassCastException unless viewState is an InboxSplitViewState.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow

internal class TopLevelViewsCommandsProviderAlt(private val provider: () -> InboxSplitViewViewModel) : () -> Flow<VideoPlayerCommand> {
    override fun invoke(): Flow<VideoPlayerCommand> {
        val receiver = provider()
        return (receiver.viewState as InboxSplitViewState).commands
    }
}
