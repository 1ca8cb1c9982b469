/*
 * Draws a gray placeholder of the home screen while real content is not yet shown. HomeSkeleton
 * stacks, top to bottom, a stories strip, a thin divider, a title bar, two rows of square cards, a
 * header bar and one feed card, and applies shimmerIfNotPreview once to the Column holding them
 * all. Each section calls UULAApp.isTablet() itself and picks fixed tablet widths or fill-width
 * phone layouts. Containers use BackgroundElevation3 and the bars inside them use
 * BackgroundElevation4. The only state is the scroll position remembered by each horizontal row.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXXLarge
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview

@Composable
fun HeaderSkeleton() {
    val isTablet = UULAApp.isTablet()
    // Both branches use the same padding and differ only in width: a fixed 462dp on tablets, which
    // matches the feed card, or the full width on phones.
    val modifier = if (isTablet) {
        Modifier
            .padding(start = SpacingLarge, top = SpacingXXLarge, end = SpacingLarge)
            .width(462.dp)
    } else {
        Modifier
            .padding(start = SpacingLarge, top = SpacingXXLarge, end = SpacingLarge)
            .fillMaxWidth()
    }
    // The outer Box has no height of its own, so it wraps its tallest child: 28dp plus
    // SpacingLarge padding above and below.
    Box(
        modifier = modifier.roundedBackground(
            Colors.BackgroundElevation3.value,
            Radius.RADIUS_X3
        )
    ) {
        // This bar has no align, so the Box places it at TopStart.
        Box(
            modifier = Modifier
                .padding(SpacingLarge)
                .width(129.dp)
                .height(28.dp)
                .roundedBackground(
                    Colors.BackgroundElevation4.value,
                    Radius.RADIUS_X1
                )
        )
        // The two bars have the same height and padding, so CenterEnd puts this bar level with the
        // left one, at the opposite edge.
        Box(
            modifier = Modifier
                .padding(SpacingLarge)
                .width(56.dp)
                .height(28.dp)
                .align(Alignment.CenterEnd)
                .roundedBackground(
                    Colors.BackgroundElevation4.value,
                    Radius.RADIUS_X1
                )
        )
    }
}

@Composable
fun CardsSkeleton() {
    // Tablets show four cards per row and phones show three.
    val cardsPerRow = if (UULAApp.isTablet()) 4 else 3

    // CardsSkeleton emits two rows with no container of its own, so they stack in whatever layout
    // calls it, which is the Column in HomeSkeleton.
    RowSkeleton(
        modifier = Modifier.padding(start = SpacingLarge, top = SpacingLarge),
        cardsPerRow = cardsPerRow,
    )
    RowSkeleton(
        modifier = Modifier.padding(start = SpacingLarge, top = SpacingLarge),
        cardsPerRow = cardsPerRow,
    )
}

@Composable
fun RowSkeleton(modifier: Modifier, cardsPerRow: Int) {
    // With horizontalScroll, the row can run wider than the screen instead of squeezing the cards.
    // On a phone it is 3 × 146dp plus two SpacingLarge gaps.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingLarge),
    ) {
        // Each card is a fixed 146dp square, so cardsPerRow only changes how many are drawn and
        // never their size.
        for (i in 0 until cardsPerRow) {
            Box(
                modifier = Modifier
                    .size(146.dp)
                    .roundedBackground(
                        Colors.BackgroundElevation3.value,
                        Radius.RADIUS_X3
                    ),
            ) {
                // With no align, this 24dp circle sits in the top-start corner of the card.
                Box(
                    modifier = Modifier
                        .padding(SpacingMedium)
                        .size(24.dp)
                        .background(Colors.BackgroundElevation4.value, CircleShape)
                )
                // fillMaxWidth fixes the width to the card's inner width, and size(24.dp) is held
                // to those incoming constraints. As a result it only sets the height, which gives
                // a full-width bar 24dp tall at the bottom.
                Box(
                    modifier = Modifier
                        .padding(SpacingMedium)
                        .align(Alignment.BottomStart)
                        .fillMaxWidth(1f)
                        .size(24.dp)
                        .roundedBackground(
                            Colors.BackgroundElevation4.value,
                            Radius.RADIUS_X1
                        )
                )
            }
        }
    }
}

@Composable
fun HomeSkeleton(modifier: Modifier) {
    Column(
        modifier = modifier.shimmerIfNotPreview(),
    ) {
        StoriesSkeleton()
        val isTablet = UULAApp.isTablet()
        // This is the divider: 1dp tall, 328dp wide and centered on tablets, or full width inside
        // side padding on phones.
        Box(
            modifier = Modifier
                .let {
                    if (isTablet) {
                        it.padding(top = SpacingMedium).width(328.dp)
                    } else {
                        it.padding(start = SpacingLarge, top = SpacingLarge, end = SpacingLarge).fillMaxWidth()
                    }
                }
                .height(1.dp)
                .background(Colors.BackgroundElevation3.value, RectangleShape)
                .align(Alignment.CenterHorizontally)
        )
        // Padding comes after width and height here, so it eats into the 200×30dp box. The visible
        // bar is (200dp − SpacingLarge) wide and (30dp − SpacingLarge) tall.
        Box(
            modifier = Modifier
                .width(200.dp)
                .height(30.dp)
                .padding(start = SpacingLarge, top = SpacingLarge)
                .roundedBackground(
                    Colors.BackgroundElevation4.value,
                    Radius.RADIUS_X1,
                )
        )
        // The Column draws the sections in call order, so this order is the on-screen order from
        // top to bottom.
        CardsSkeleton()
        HeaderSkeleton()
        FeedItemSkeleton()
    }
}

@Composable
fun FeedItemSkeleton() {
    val isTablet = UULAApp.isTablet()

    val modifier = if (isTablet) {
        Modifier
            .padding(horizontal = SpacingLarge, vertical = SpacingXXLarge)
            .width(462.dp)
    } else {
        Modifier
            .padding(horizontal = SpacingLarge, vertical = SpacingXXLarge)
            .fillMaxWidth()
    }
    // The padding sits before height(330.dp), so the rounded card itself is 330dp tall. The whole
    // item takes 330dp plus twice SpacingXXLarge.
    Box(
        modifier = modifier
            .height(330.dp)
            .roundedBackground(
                Colors.BackgroundElevation3.value,
                Radius.RADIUS_X6
            )
    ) {
        // Aligning to TopEnd with End horizontal alignment stacks the three bars right-aligned in
        // the card's top-right corner.
        Column(
            modifier = Modifier
                .padding(SpacingLarge)
                .align(Alignment.TopEnd),
            horizontalAlignment = Alignment.End,
        ) {
            Box(
                modifier = Modifier
                    .padding(SpacingLarge)
                    .width(160.dp)
                    .height(40.dp)
                    .roundedBackground(
                        Colors.BackgroundElevation4.value,
                        Radius.RADIUS_X1,
                    )
            )
            // Only top and end padding apply here, so this bar keeps the same right inset as the
            // 160dp bar above it.
            Box(
                modifier = Modifier
                    .padding(top = SpacingXSmall, end = SpacingLarge)
                    .width(264.dp)
                    .height(24.dp)
                    .roundedBackground(
                        Colors.BackgroundElevation4.value,
                        Radius.RADIUS_X1,
                    )
            )
            Box(
                modifier = Modifier
                    .padding(top = SpacingLarge, end = SpacingLarge)
                    .width(80.dp)
                    .height(24.dp)
                    .roundedBackground(
                        Colors.BackgroundElevation4.value,
                        Radius.RADIUS_X16,
                    )
            )
        }
        // A 120×20dp pill sits alone in the bottom-end corner, apart from the column above.
        Box(
            modifier = Modifier
                .padding(end = SpacingLarge, bottom = SpacingLarge)
                .width(120.dp)
                .height(20.dp)
                .align(Alignment.BottomEnd)
                .roundedBackground(
                    Colors.BackgroundElevation4.value,
                    Radius.RADIUS_X16,
                )
        )
    }
}

@Composable
fun StoriesSkeleton() {
    val isTablet = UULAApp.isTablet()
    // Tablets get larger spacing and larger items. A phone item is 64×84dp and a tablet item is
    // 72×100dp.
    val topPadding = if (isTablet) SpacingLarge else SpacingSmall
    val itemSpacing = if (isTablet) SpacingLarge else SpacingSmall
    val itemWidthDp = if (isTablet) 72.dp else 64.dp
    val itemHeightDp = if (isTablet) 100.dp else 84.dp

    // No constraints are declared, so the Row inside is placed at the layout's start.
    ConstraintLayout(modifier = Modifier.padding(top = topPadding)) {
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(start = SpacingLarge),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // The strip always shows exactly six placeholder stories on any screen size, and it
            // scrolls when they do not fit.
            repeat(6) {
                Box(
                    modifier = Modifier.size(
                        width = itemWidthDp,
                        height = itemHeightDp
                    )
                ) {
                    // The circle's diameter equals the item width. On a phone that leaves 84 − 64
                    // = 20dp under it, and the 16dp label below mostly fills that gap.
                    Box(
                        modifier = Modifier
                            .background(Colors.BackgroundElevation4.value, CircleShape)
                            .size(itemWidthDp)
                    )
                    // Label bar pinned under the story circle
                    Box(
                        modifier = Modifier
                            .size(width = itemWidthDp, height = 16.dp)
                            .background(Colors.BackgroundElevation4.value, CircleShape)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }
}
