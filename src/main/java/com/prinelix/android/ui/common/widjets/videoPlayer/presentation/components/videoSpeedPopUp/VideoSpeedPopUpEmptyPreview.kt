/*
 * Previews the animated surface with an empty item list, so only the bare 200 dp column shows. The
 * transition starts already shown, so it renders at full scale and opacity without an enter
 * animation, pivoted at the top right like the expanded layout.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.TransformOrigin
import kotlinx.collections.immutable.persistentListOf

class VideoSpeedPopUpEmptyPreview {
    @Composable
    operator fun invoke() {
        PopupAnimatedVisibility(
            state = remember { MutableTransitionState(initialState = true) },
            transformOrigin = TransformOrigin(
                pivotFractionX = 1f,
                pivotFractionY = 0f
            ),
        ) {
            PopupContent(items = persistentListOf())
        }
    }
}
