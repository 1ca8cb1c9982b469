/*
 * Draws a placeholder row for a community list item: a 48dp avatar block beside two rounded bars
 * that stand in for two text lines. Every shape uses the BackgroundElevation3 colour. The BoxScope
 * receiver means the lambda must run inside a Box, which it centres the row within.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingCompact
import com.prinelix.android.ui.common.widjets.compose.spacingRegular

/**
 * Start padding is spacingRegular on tablets and spacingCompact otherwise. Avatar and text column
 * sit spacingRegular apart and are centred vertically against each other.
 */
internal val communityItemSurfaceLambda: @Composable (BoxScope.() -> Unit) =  {
    Row(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(start = if (isTablet()) spacingRegular else spacingCompact),
        horizontalArrangement = Arrangement.spacedBy(spacingRegular),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 48dp square with RADIUS_FULL corners, standing in for the avatar image.
        Box(
            modifier = Modifier
                .size(48.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_FULL,
                )
        )
        // The column is 32dp + 24dp = 56dp tall before its vertical spacingCompact padding, which
        // is taller than the 48dp avatar.
        Column(
            modifier = Modifier.padding(vertical = spacingCompact),
            horizontalAlignment = Alignment.Start
        ) {
            // The outer 32dp box fixes the first line's height. The 122×21dp bar is centred inside
            // it, leaving (32 − 21) / 2 = 5.5dp above and below.
            Box(modifier = Modifier.height(32.dp)) {
                Box(
                    modifier = Modifier
                        .width(122.dp)
                        .height(21.dp)
                        .roundedBackground(
                            color = Colors.BackgroundElevation3.value,
                            radius = Radius.RADIUS_X1,
                        )
                        .align(Alignment.Center)
                )
            }
            // The second line works the same way: a 64×16dp bar centred in a 24dp slot, leaving
            // 4dp on each side.
            Box(modifier = Modifier.height(24.dp)) {
                Box(
                    modifier = Modifier
                        .width(64.dp)
                        .height(16.dp)
                        .roundedBackground(
                            color = Colors.BackgroundElevation3.value,
                            radius = Radius.RADIUS_X1,
                        )
                        .align(Alignment.Center)
                )
            }
        }
    }
}
