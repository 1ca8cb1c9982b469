/*
 * Supplies the video player's command flow, taken from the view model's current state each time it
 * is called.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow

class CommandsFlowProvider(private val viewModelProvider: () -> InboxSplitViewViewModelOld) : () -> Flow<VideoPlayerCommand> {
    /**
     * The provider is called on every invoke, and the cast throws ClassCastException if
     * currentState is not an InboxSplitViewState.
     */
    override fun invoke(): Flow<VideoPlayerCommand> =
        (viewModelProvider().currentState as InboxSplitViewState).videoPlayerCommands
}
