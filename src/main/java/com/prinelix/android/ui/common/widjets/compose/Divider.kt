/*
 * Draws a 1 dp tall, full-width line, coloured BackgroundElevation4 unless another colour is
 * passed.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = Colors.BackgroundElevation4.value) {
    // The caller's modifier is applied before the fixed height, full width and rectangular
    // background.
    Box(
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(color, RectangleShape)
    )
}
