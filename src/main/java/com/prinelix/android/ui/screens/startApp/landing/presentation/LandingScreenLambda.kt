/*
 * Holds one composable content lambda, run inside an animated visibility scope, that draws
 * LandingHeader.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

private object LandingScreenLambda {
    val instance: @Composable AnimatedVisibilityScope.() -> Unit = {
        LandingHeader()
    }
}
