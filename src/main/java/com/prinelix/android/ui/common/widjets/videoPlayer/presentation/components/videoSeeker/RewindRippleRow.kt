/*
 * Lays out two equal-width RewindRipple areas filling the parent: a dark-tinted left half clipped
 * to a left-edge half-circle and a light-tinted right half clipped to a right-edge one. No
 * callbacks or color are passed, so both areas use RewindRipple's defaults.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun RewindRippleRow() {
    Row(modifier = Modifier.fillMaxSize()) {
        RewindRipple(
            modifier = Modifier.weight(1f)
                .background(Color.Black.copy(alpha = 0.3f), RectangleShape),
            side = RippleSide.Left
        )
        RewindRipple(
            modifier = Modifier.weight(1f)
                .background(Color.White.copy(alpha = 0.3f), RectangleShape),
            side = RippleSide.Right
        )
    }
}
