/*
 * Callers render the gradient from colorTransition and animate it while animateFade is true; this
 * effect rewrites both when targetColor changes.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.delay

// Switches the gradient to a new color and restarts the fade animation
@Composable
fun LaunchedEffectGradientColor(
    targetColor: Color,
    colorTransition: MutableState<Color>,
    animateFade: MutableState<Boolean>,
) {
    // A new targetColor cancels any pending run before the delay ends.
    LaunchedEffect(targetColor) {
        if (colorTransition.value != targetColor) {
            animateFade.value = false
            colorTransition.value = targetColor

            // The pause gives composition a chance to see false, so the fade restarts.
            delay(10)

            animateFade.value = true
        }
    }
}
