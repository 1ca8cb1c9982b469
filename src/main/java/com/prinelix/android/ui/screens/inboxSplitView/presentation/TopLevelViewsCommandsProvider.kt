/*
 * Supplies the video player command flow lazily: the view model is fetched through the provider on
 * every call, so the instance current at call time is used, not one captured at construction.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow

internal class TopLevelViewsCommandsProvider(private val provider: () -> InboxSplitViewViewModel) : () -> Flow<VideoPlayerCommand> {
    override fun invoke(): Flow<VideoPlayerCommand> {
        val receiver = provider()
        return (receiver.viewState as InboxSplitViewState).commands
    }
}
