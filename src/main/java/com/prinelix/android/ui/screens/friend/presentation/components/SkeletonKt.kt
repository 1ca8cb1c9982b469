/*
 * Renders a shimmering loading placeholder for a friend profile: a full-width bar inside the
 * heading's line height, a short bar inside the caption's line height, then a tile list of four
 * skeleton statistics tiles. One shimmer modifier on the column animates every placeholder shape
 * together.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun SkeletonPlaceholder() {
    // remember keeps the same persistent list across recompositions, so TileList gets a stable,
    // equal argument each time; the one Skeleton value is repeated four times to make four
    // identical tiles.
    val skeletonTiles = remember {
        StatisticsTileItem.Skeleton.let {
            persistentListOf(it, it, it, it)
        }
    }
    Column(
        modifier = Modifier.shimmer(),
        verticalArrangement = Arrangement.Top,
    ) {
        verticalSpacer(SpacingMedium)

        // The outer Box takes the heading style's line height, so the placeholder fills the same
        // vertical space as real heading text; the 32dp bar sits vertically centred inside it.
        Box(
            modifier = Modifier.height(headingStyle.lineHeight.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth()
                    .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                    .align(Alignment.CenterEnd)
            )
        }

        // The caption row has the same structure: its height follows captionStyle's line height,
        // and the bar inside is 24dp tall and 100dp wide.
        Box(
            modifier = Modifier.height(captionStyle.lineHeight.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .width(100.dp)
                    .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                    .align(Alignment.CenterEnd)
            )
        }

        verticalSpacer(SpacingMedium)

        // The remembered empty handler makes taps on skeleton tiles do nothing and keeps the same
        // lambda instance between recompositions.
        TileList(
            skeletonTiles,
            remember<(FriendProfileUIEvent) -> Unit> { {} },
        )
    }
}
