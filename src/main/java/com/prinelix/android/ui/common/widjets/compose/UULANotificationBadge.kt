/*
 * Draws a small solid circle used as a notification dot.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun NotificationBadge(modifier: Modifier = Modifier) {
    // The 8 dp canvas matches the 4 dp radius, and drawCircle centers by default, so the dot fills
    // the canvas exactly.
    androidx.compose.foundation.Canvas(
        modifier = modifier.size(8.dp),
        onDraw = {
            drawCircle(
                color = Color(0xFFFFDE8A), radius = 4.dp.toPx()
            )
        })
}
