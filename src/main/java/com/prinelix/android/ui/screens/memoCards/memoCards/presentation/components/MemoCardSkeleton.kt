/*
 * Draws the placeholder shown while memo cards load: a centered, rounded, shimmering card holding
 * three grey text bars, with a button-sized block pinned to its bottom. MemoCardSkeleton fills the
 * space it is given and calls LoadingState inside a Box, because LoadingState needs that BoxScope
 * to use align. Padding values are chosen at composition time from isTablet and isLandscape.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.valentinilk.shimmer.shimmer

/**
 * Fills all the space the caller's modifier allows, so LoadingState can center its card within
 * that area.
 */
@Composable
fun MemoCardSkeleton(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize()) {
        LoadingState()
    }
}

@Composable
private fun BoxScope.LoadingState() {
    // The card is centered in the outer Box. The test tag lets UI tests find the loading
    // container, and shimmer comes last in the modifier chain.
    Box(
        modifier = Modifier
            .cardPadding()
            .align(Alignment.Center)
            .roundedBackground(
                color = Colors.BackgroundElevation2,
                radius = Radius.RADIUS_X6,
            )
            .testTag("memo_cards_loading_state_container")
            .shimmer()
    ) {
        // Tablets get wider side margins for the bar column: 64 dp instead of 24 dp.
        val horPadding = if (isTablet()) {
            64.dp
        } else {
            24.dp
        }
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = horPadding),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(24.dp)
                    .roundedBackground(
                        radius = Radius.RADIUS_X1,
                        color = Colors.BackgroundElevation3,
                    ),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(24.dp)
                    .roundedBackground(
                        radius = Radius.RADIUS_X1,
                        color = Colors.BackgroundElevation3,
                    ),
            )
            // Padding is placed after fillMaxWidth and before the background, so the drawn bar
            // shrinks by 52 dp on each side while keeping its 24 dp height. This makes the third
            // line look shorter than the two above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(24.dp)
                    .padding(horizontal = 52.dp)
                    .roundedBackground(
                        radius = Radius.RADIUS_X1,
                        color = Colors.BackgroundElevation3,
                    ),
            )
        }
        // Only tablets in portrait raise the bottom block to 32 dp. Landscape tablets and all
        // phones use 24 dp.
        val bottomPadding = if (isTablet() && !isLandscape()) {
            32.dp
        } else {
            24.dp
        }
        // This block is aligned to the card's bottom independently of the centered column and
        // stands in for a button. Because the padding comes before the size modifiers, the block
        // stays 78 by 48 dp and the gap is added below it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = bottomPadding)
                .width(78.dp)
                .height(48.dp)
                .roundedBackground(
                    radius = Radius.RADIUS_X1,
                    color = Colors.BackgroundElevation3,
                ),
        )
    }
}
