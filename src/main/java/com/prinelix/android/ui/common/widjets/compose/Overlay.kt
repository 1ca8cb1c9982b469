/*
 * Draws a box over the modifier's area, which is the full available size by default, filled edge
 * to edge with the tint held by the given OverlayColor.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun ColoredOverlay(color: OverlayColor, modifier: Modifier = Modifier.fillMaxSize()) {
    Box(
        modifier = modifier.background(color.color.value, RectangleShape),
    )
}
