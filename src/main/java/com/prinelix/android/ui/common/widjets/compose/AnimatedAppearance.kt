/*
 * Fades an element in when it first enters the composition.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Each element using this modifier keeps its own remembered alpha, starting at 0f and tweened to
 * 1f over durationMillis, which is 800 ms by default.
 */
fun Modifier.animatedAppearance(durationMillis: Int = 800): Modifier = composed {
    val alpha = remember { Animatable(0f) }
    // Keyed on Unit, the fade starts once on entry and recomposition does not restart it.
    LaunchedEffect(Unit) { alpha.animateTo(1f, tween(durationMillis)) }
    // Reading alpha.value inside the layer block updates only the layer on each frame.
    graphicsLayer { this.alpha = alpha.value }
}
