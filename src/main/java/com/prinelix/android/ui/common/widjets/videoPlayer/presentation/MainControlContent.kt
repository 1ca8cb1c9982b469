/*
 * Chooses what the main control shows during an animated content transition. It shows a static
 * image when the target state is true, and an animated play or pause icon otherwise.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.MainControlType
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.ControlledLottiePlayPauseAnimation
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.PlayPauseIconState

@Composable
internal fun AnimatedContentScope.MainControlContent(
    targetState: Boolean,
    controlType: MainControlType
) {
  // The image takes its content description from the control type.
  if (targetState) {
    Image(
        painter = painterResource(2131231643),
        contentDescription = controlType.contentDescription
    )
  } else {
    // Any type other than PLAY maps to the pause icon.
    ControlledLottiePlayPauseAnimation(
        targetState = if (controlType == MainControlType.PLAY) PlayPauseIconState.Play
        else PlayPauseIconState.Pause
    )
  }
}
