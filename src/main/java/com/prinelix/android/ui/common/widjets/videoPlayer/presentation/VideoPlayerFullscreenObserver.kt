/*
 * Reacts to fullscreen changes by choosing a layout mode and rotation lock. It pairs the
 * fullscreen flag with whether player args exist. The result is turned into a state flow in
 * viewModelScope and collected, so the call stays suspended until that scope is cancelled.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.lifecycle.viewModelScope
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal suspend fun VideoPlayerViewModel.observeFullscreen(flows: VideoPlayerFlows, model: VideoPlayerViewModel) {
    // Emits null while no player args are set.
    flows.isFullscreen.combine(
        flows.argsState.map { it != null },
        { isFullscreen, hasArgs -> if (hasArgs) isFullscreen else null }
    ).stateIn(viewModelScope).collect { fs ->
        if (fs == null) {
            // With no args, layout mode 1 is set and rotation is left untouched.
            setLayoutMode(1)
            return@collect
        }
        val rotationUtil = rotationUtil
        val fl = viewModelFlows
        if (fs) {
            // Rotation is locked only if args request landscape and the inset height state equals
            // 1; otherwise mode -1 applies.
            if (fl.args?.rotateToLandscapeInFullscreen == true && (layoutController.currentState() as LayoutSharedFlow).insetHeightState.value == 1) {
                setLayoutMode(0)
                rotationUtil.lockMode = 0
                rotationUtil.onUnlock = { rotationUtil.handleOrientation(rotationUtil.orientation) }
                rotationUtil.handleOrientation(rotationUtil.orientation)
            } else {
                setLayoutMode(-1)
            }
        } else if (fl.args?.canCancelFullscreen == true) {
            setLayoutMode(1)
            rotationUtil.lockMode = 1
            rotationUtil.onUnlock = { rotationUtil.handleOrientation(rotationUtil.orientation) }
            rotationUtil.handleOrientation(rotationUtil.orientation)
        }
    }
}
