/*
 * Bottom-controls transforms for VideoPlayerEntity.updateBottomControlsState, with the change
 * chosen by an integer branch fixed at construction.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.BottomControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.SpeedPickerState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerFlows
import kotlinx.collections.immutable.toImmutableList

class BottomControlsUpdater(
    private val flows: VideoPlayerFlows,
    private val branch: Int,
) : (BottomControlsState) -> BottomControlsState {

    override fun invoke(state: BottomControlsState): BottomControlsState {
        // Branch 0 refreshes the timer text from the clamped player position in whole seconds. Any
        // other value opens the speed picker with flows.speedItems as an immutable list, and
        // an empty list still counts as open.
        return when (branch) {
            0 -> {
                state.copy(
                    formattedTimer = VideoEntity.formatDuration(VideoPlayerEntity.getCurrentPosition(flows).div(1000).toInt()),
                )
            }

            else -> {
                state.copy(
                    speedPickerState = SpeedPickerState(speedOptions = flows.speedItems.toImmutableList()),
                )
            }
        }
    }
}
