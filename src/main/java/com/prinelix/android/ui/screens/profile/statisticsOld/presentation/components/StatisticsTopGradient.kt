/*
 * Draws a full-width blurred canvas backdrop at the top of the statistics screen, sized by device
 * form factor. On API 31 it keeps its own copy of the color and briefly drops the canvas when the
 * color changes, then shows it again. Elsewhere it passes color and modifier straight to the inner
 * composable.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import android.os.Build

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.goals.main.presentation.components.RaffleCanvasDrawer

import kotlinx.coroutines.delay

@Composable
fun StatisticsTopGradient(color: Color, modifier: Modifier = Modifier) {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
        // On API 31 the gradient is removed for a moment and drawn again when the color changes.
        var endColor by remember { mutableStateOf(color) }
        var show by remember { mutableStateOf(true) }

        // Keyed on color, so each change restarts the effect and cancels any pending delay from
        // the previous change.
        LaunchedEffect(color) {
            // On first composition endColor already equals color, so the canvas shows at once
            // without flicker.
            if (endColor != color) {
                show = false
                endColor = color
                delay(10)
                show = true
            }
        }

        if (show) {
            StatisticsTopGradientInner(endColor, modifier)
        }
    } else {
        StatisticsTopGradientInner(color, modifier)
    }
}

@Composable
private fun StatisticsTopGradientInner(color: Color, modifier: Modifier = Modifier) {
    val isWideScreen = isTablet()
    // Landscape is checked first, so a tablet in portrait gets 500 and a phone gets 400.
    val size = if (isTabletLandscape()) 600f else if (isWideScreen) 500f else 400f

    Canvas(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(size.dp)
            .thenIf(isBlurSupported()) {
                // Radius grows with screen width, and RectangleShape keeps the blur clipped to the
                // canvas bounds.
                blur(
                    if (isWideScreen) 250.dp else 200.dp,
                    BlurredEdgeTreatment(RectangleShape)
                )
            },
        onDraw = remember(color, isWideScreen) {
            RaffleCanvasDrawer(2, color.value.toLong(), isWideScreen)
        }
    )
}
