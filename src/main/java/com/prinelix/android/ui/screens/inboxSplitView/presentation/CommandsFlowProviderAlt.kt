/*
 * Lazily yields the video player command flow by asking the provider for the view model on each
 * call.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow

class CommandsFlowProviderAlt(private val viewModelProvider: () -> InboxSplitViewViewModelOld) : () -> Flow<VideoPlayerCommand> {
    /**
     * A new state is read on each call, and a currentState that is not an InboxSplitViewState
     * makes the cast throw ClassCastException.
     */
    override fun invoke(): Flow<VideoPlayerCommand> =
        (viewModelProvider().currentState as InboxSplitViewState).videoPlayerCommands
}
