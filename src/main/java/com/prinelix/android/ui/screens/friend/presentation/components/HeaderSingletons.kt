/*
 * Draws a placeholder header inside a row. A centred column holds two rounded bars in the
 * elevation-2 background colour, and beside it sits a fully rounded box sized by avatarSize(),
 * standing in for the header's text lines and avatar.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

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
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.avatarSize

/**
 * The receiver is RowScope so that the column can use weight(1f). The column then takes all the
 * row width left after the fixed-size avatar box, and its bars are centred within that width.
 */
internal val headerLambda: @Composable RowScope.() -> Unit = {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // These Boxes have no content, so their width and height modifiers alone give them a size.
        // This one is 140 by 28 dp.
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                .width(140.dp)
                .height(28.dp),
        )
        // This is the shorter second bar, 75 by 17 dp, placed contentSpacing below the first.
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                .width(75.dp)
                .height(17.dp),
        )
    }
    Box(
        modifier = Modifier
            .size(avatarSize())
            .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_FULL),
    )
}
