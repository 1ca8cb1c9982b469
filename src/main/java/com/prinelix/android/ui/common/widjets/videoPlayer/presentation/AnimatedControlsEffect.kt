/*
 * Copies a non-null overlay state into the shared visibility state. A null input leaves the
 * previously stored overlay in place.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState

internal fun animatedControlsEffect(
    overlayState: OverlayWithControlsState?,
    visibilityState: MutableState<OverlayWithControlsState?>
) {
    overlayState?.let { state -> visibilityState.value = state }
}
