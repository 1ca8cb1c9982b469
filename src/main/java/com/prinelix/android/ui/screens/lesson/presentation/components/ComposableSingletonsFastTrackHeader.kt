/*
 * Draws a loading placeholder for a row header: a rounded bar that stretches beside a fixed 100 dp
 * pill, both filled with the same elevation colour.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

/**
 * A RowScope receiver is needed because weight(1f) lets the first bar take all the width left over
 * after the pill is measured.
 */
val fastTrackHeaderLambda: @Composable RowScope.() -> Unit = {
    Box(Modifier.weight(1f).height(32.dp).roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X2))
    Box(
        Modifier.height(PillSize.L.height).width(100.dp)
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_FULL)
    )
}
