/*
 * Overlay state: optional title, main control kind, optional playlist buttons and the bottom row.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

data class OverlayWithControlsState(
    val videoName: String?,
    val mainControlType: MainControlType,
    val playlistControls: PlaylistControls?,
    val bottomControlsState: BottomControlsState
)
