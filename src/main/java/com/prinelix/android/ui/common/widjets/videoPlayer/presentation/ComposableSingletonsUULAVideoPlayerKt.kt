/*
 * Holds composable lambdas as object properties, so each is created once and every caller shares
 * that instance. Two of them are empty BoxScope contents, and one fills an AnimatedVisibilityScope
 * with a ColoredOverlay using OverlayColor.DARKEN_06.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.compose.ColoredOverlay
import com.prinelix.android.ui.common.widjets.compose.OverlayColor

/**
 * Shared composable lambdas used by the video player.
 */
internal object ComposableSingletonsUULAVideoPlayerKt {
    val emptyBoxLambda: @Composable BoxScope.() -> Unit = {}

    /**
     * Has the same empty body as emptyBoxLambda but comes from a separate lambda literal, so it is
     * a different object.
     */
    val emptyBoxLambdaAlt: @Composable BoxScope.() -> Unit = {}

    // Darkening overlay shown inside an AnimatedVisibility block.
    val animatedOverlayLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        ColoredOverlay(OverlayColor.DARKEN_06)
    }
}
