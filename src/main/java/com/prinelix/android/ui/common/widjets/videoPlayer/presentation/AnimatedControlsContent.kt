/*
 * Renders the overlay controls from the state held in a shared MutableState, and passes the
 * visibility flag and dismiss callback on to overlayControls.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState

@Composable
internal fun AnimatedVisibilityScope.AnimatedControlsContent(
    visible: Boolean,
    overlayState: MutableState<OverlayWithControlsState?>,
    onDismiss: (VideoPlayerUIEvent) -> Unit
) {
    // Draws nothing while the stored state is null.
    overlayState.value?.apply {
        OverlayWithControls(visible, this, onDismiss)
    }
}
