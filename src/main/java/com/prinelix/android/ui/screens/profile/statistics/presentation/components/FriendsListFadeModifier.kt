/*
 * Supplies a composable Modifier extension that fades the list's left and right edges. Each fade
 * is 60 units wide, so items scrolling past either side blend out.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.arch.utils.horizontalFadingEdges

internal val friendsListFadeModifier: @Composable Modifier.() -> Modifier = {
    horizontalFadingEdges(
        leftFadingEdgeWidth = 60f,
        rightFadingEdgeWidth = 60f,
    )
}
