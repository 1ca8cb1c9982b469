/*
 * Draws a placeholder header with two stacked rounded bars on the left and a circle on the right,
 * all filled with Colors.BackgroundElevation2 and holding no content. It is a RowScope lambda
 * value, so it must be invoked inside a Row, which supplies the weight modifier it uses.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacing

val statisticsHeaderLambda: @Composable RowScope.() -> Unit = {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                .width(140.dp)
                .height(28.dp)
        )
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                .width(75.dp)
                .height(17.dp)
        )
    }
    Box(
        modifier = Modifier
            .size(avatarSize())
            .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_FULL)
    )
}
