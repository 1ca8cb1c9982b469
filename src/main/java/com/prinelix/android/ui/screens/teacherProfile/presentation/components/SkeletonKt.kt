/*
 * Draws the teacher profile's loading skeleton from rounded placeholder boxes in two background
 * shades, with a landscape and a portrait variant. SkeletonScreen picks the variant and wraps it
 * in one Box, which shimmers when animated. The toolbar is drawn in a sibling Box and is never
 * shimmered. Each variant stacks a header with content sections below it. Every other function
 * here builds one piece, taking sizes from shared spacing and size constants.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidth
import com.prinelix.android.ui.common.widjets.compose.chipsTopSpacing
import com.prinelix.android.ui.common.widjets.compose.edgePadding
import com.prinelix.android.ui.common.widjets.compose.headerTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedBottomBackground
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.valentinilk.shimmer.shimmer

/**
 * The caller's modifier comes first in the chain, so alignment and padding passed in are applied
 * before the fixed button width and height.
 */
@Composable
fun SkeletonButton(
    modifier: Modifier,
) {
    Box(
        modifier = modifier.roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_FULL)
            .width(buttonWidth.dp)
            .height(buttonHeightMedium.dp),
    )
}

@Composable
fun SkeletonLandscapeHeader() {
    // The header fills the width, and roundedBottomBackground gets largeRadius. Its
    // content box starts below the overlaid toolbar, offset by DefaultToolbarHeight plus
    // sectionSpacing.
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(headerHeight)
            .roundedBottomBackground(Colors.BackgroundElevation3.value, largeRadius),
    ) {
        // fillMaxHeight makes this box reach the header's bottom edge. That lets the bar aligned
        // to BottomStart below sit at the bottom of the header instead of right under the chips.
        Box(
            modifier = Modifier.padding(top = DefaultToolbarHeight + sectionSpacing)
                .align(Alignment.BottomStart)
                .fillMaxHeight()
                .width(bannerHeight),
        ) {
            Column {
                Box(
                    modifier = Modifier.width(320.dp)
                        .height(24.dp)
                        .roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X1),
                )
                SkeletonChips(
                    modifier = Modifier.padding(top = chipsTopSpacing),
                )
            }
            Box(
                modifier = Modifier.align(Alignment.BottomStart)
                    .padding(bottom = bottomSpacing)
                    .width(200.dp)
                    .height(48.dp)
                    .roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X8),
            )
        }
    }
}

/**
 * The two bars have fixed widths of 514dp and 385dp and are centred both ways, whatever size the
 * caller's modifier gives the card.
 */
@Composable
fun SkeletonTextCard(
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X8),
    ) {
        Box(
            modifier = Modifier.roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X1)
                .width(514.dp)
                .height(24.dp),
        )
        Spacer(modifier = Modifier.size(itemSpacing))
        Box(
            modifier = Modifier.roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X1)
                .width(385.dp)
                .height(24.dp),
        )
    }
}

@Composable
fun SkeletonInfoCard(
    modifier: Modifier,
) {
    // Box children are stacked, so the icon placeholder and the text column overlap freely. They
    // are kept apart only by their opposite alignments, BottomEnd and TopStart.
    Box(
        modifier = modifier.roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X8),
    ) {
        // Padding comes before the background and size, so sectionGap insets the icon
        // from the card's corner. It does not enlarge the drawn square.
        Box(
            modifier = Modifier.padding(sectionGap)
                .roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X8)
                .size(iconSize)
                .align(Alignment.BottomEnd),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            modifier = Modifier.align(Alignment.TopStart).padding(innerSpacing),
        ) {
            Box(
                modifier = Modifier.roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X1)
                    .width(165.dp)
                    .height(24.dp),
            )
            Box(
                modifier = Modifier.roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X1)
                    .width(130.dp)
                    .height(24.dp),
            )
        }
    }
}

/**
 * width is read as dp. For example, 96 gives a 96dp by 32dp pill.
 */
@Composable
fun SkeletonChip(
    width: Int,
) {
    Box(
        modifier = Modifier.roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_FULL)
            .width(width.dp)
            .height(32.dp),
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SkeletonChips(
    modifier: Modifier,
) {
    // Three 96dp chips with a limit of three per row fill exactly one row when there is room.
    // contentGap only matters if a narrow parent forces the chips to wrap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(tinySpacing),
        verticalArrangement = Arrangement.spacedBy(contentGap),
        maxItemsInEachRow = 3,
    ) {
        repeat(times = 3) {
            SkeletonChip(width = 96)
        }
    }
}

/**
 * This function emits the header and the Row as siblings with no container of its own. It relies
 * on the calling Column in SkeletonScreen to stack them vertically.
 */
@Composable
fun SkeletonLandscapeContent() {
    SkeletonLandscapeHeader()
    // The Row has a fixed height, cardHeight, and both cards fill it through
    // fillMaxHeight.
    Row(
        horizontalArrangement = Arrangement.spacedBy(mediumSpacing),
        modifier = Modifier.padding(top = largeSpacing)
            .padding(horizontal = paddingStart)
            .fillMaxWidth()
            .height(cardHeight),
    ) {
        // The weights 4f and 6f split the Row's width left after spacing 40/60. With 1000dp left
        // over, the info card gets 400dp and the text card gets 600dp.
        SkeletonInfoCard(
            modifier = Modifier.fillMaxHeight().weight(weight = 4f, fill = true),
        )
        SkeletonTextCard(
            modifier = Modifier.fillMaxHeight().weight(weight = 6f, fill = true),
        )
    }
}

@Composable
fun SkeletonProfileHeader() {
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(profileImageHeight)
            .roundedBottomBackground(Colors.BackgroundElevation3.value, smallRadius),
    ) {
        // The top offset adds DefaultToolbarHeight to headerTopSpacing. Without it, this pill
        // would sit under the toolbar, which SkeletonScreen draws over the content.
        Box(
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = edgePadding, top = headerTopSpacing + DefaultToolbarHeight)
                .width(140.dp)
                .height(32.dp)
                .roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_FULL),
        )
        Box(
            modifier = Modifier.align(Alignment.BottomStart)
                .padding(edgePadding)
                .width(184.dp)
                .height(40.dp)
                .roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_FULL),
        )
    }
}

/**
 * Draws three full-width bars of 24dp, spaced by itemSpacing. The caller's modifier is applied
 * before fillMaxWidth, so any padding passed in narrows the bars.
 */
@Composable
fun SkeletonBlocks(
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        modifier = modifier.fillMaxWidth(),
    ) {
        repeat(times = 3) {
            Box(
                modifier = Modifier.roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X2)
                    .fillMaxWidth()
                    .height(24.dp),
            )
        }
    }
}

@Composable
fun SkeletonStatsCard(
    modifier: Modifier,
) {
    // The height and background are set before the padding, so horizontalPadding insets the two
    // inner placeholders inside the 124dp card rather than around it.
    Box(
        modifier = modifier.height(124.dp)
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6)
            .padding(horizontalPadding),
    ) {
        Box(
            modifier = Modifier.roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X1)
                .width(165.dp)
                .height(36.dp)
                .align(Alignment.CenterStart),
        )
        Box(
            modifier = Modifier.roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X4)
                .size(footerHeight)
                .align(Alignment.CenterEnd),
        )
    }
}

/**
 * SkeletonPill fixes only the height. Its width must come from the caller, either as a weight in a
 * Row or an explicit width.
 */
@Composable
fun SkeletonPill(
    modifier: Modifier,
) {
    Box(
        modifier = modifier.roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_FULL)
            .height(32.dp),
    )
}

@Composable
fun SkeletonStatsGrid(
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(contentGap),
        modifier = modifier.fillMaxWidth(),
    ) {
        // The weights 0.45 and 0.55 are relative, so each pill gets that share of the row width
        // left after sectionGap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(sectionGap),
            modifier = Modifier.fillMaxWidth(),
        ) {
            SkeletonPill(
                modifier = Modifier.weight(weight = 0.45f, fill = true),
            )
            SkeletonPill(
                modifier = Modifier.weight(weight = 0.55f, fill = true),
            )
        }
        // The second row reverses the weights of the first, so the long and short pills alternate
        // between rows.
        Row(
            horizontalArrangement = Arrangement.spacedBy(sectionGap),
            modifier = Modifier.fillMaxWidth(),
        ) {
            SkeletonPill(
                modifier = Modifier.weight(weight = 0.55f, fill = true),
            )
            SkeletonPill(
                modifier = Modifier.weight(weight = 0.45f, fill = true),
            )
        }
        // The pill has a fixed 142dp width and no alignment, so it sits at the start of the
        // full-width Column.
        SkeletonPill(modifier = Modifier.width(142.dp))
    }
}

/**
 * Like the landscape variant, this emits several siblings with no wrapper and depends on the
 * caller's Column for vertical order. The stats card uses edgePadding as its top gap, while the
 * sections before it use sectionSpacing.
 */
@Composable
fun SkeletonPortraitContent() {
    SkeletonProfileHeader()
    Box(
        modifier = Modifier.padding(top = sectionSpacing)
            .padding(horizontal = paddingEnd)
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X1)
            .width(184.dp)
            .height(24.dp),
    )
    SkeletonStatsGrid(
        modifier = Modifier.padding(top = sectionSpacing)
            .padding(horizontal = paddingEnd),
    )
    SkeletonBlocks(
        modifier = Modifier.padding(top = sectionSpacing)
            .padding(horizontal = paddingEnd),
    )
    SkeletonStatsCard(
        modifier = Modifier.padding(top = edgePadding)
            .padding(horizontal = paddingEnd),
    )
}

/**
 * Loading placeholder of the teacher profile; the layout depends on the orientation
 * and the placeholders shimmer while [animated] is set.
 */
@Composable
fun SkeletonScreen(
    isLandscape: Boolean = isLandscape(),
    animated: Boolean = true,
    onBackClicked: () -> Unit,
) {
    // The toolbar is declared after the shimmering Box inside this outer Box, so it is drawn on
    // top of the placeholders. Because it lies outside the shimmer modifier, it stays static and
    // clickable for going back.
    Box(modifier = Modifier.fillMaxSize()) {
        // When animated is false, the box gets the same fillMaxSize with no shimmer, so the layout
        // is identical in both cases.
        val shimmer = if (animated) Modifier.fillMaxSize().shimmer() else Modifier.fillMaxSize()
        Box(modifier = shimmer) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The isLandscape default is evaluated each time SkeletonScreen composes without
                // that argument. A caller can pass a fixed value to force one variant.
                if (isLandscape) {
                    SkeletonLandscapeContent()
                } else {
                    SkeletonPortraitContent()
                }
            }
            // The button is a child of the shimmer Box, not of the Column. It is therefore
            // positioned by contentAlignment over the whole screen, independent of how tall
            // the content is.
            SkeletonButton(
                modifier = Modifier.align(contentAlignment)
                    .padding(bottom = baseSpacing),
            )
        }
        // Clicks on the toolbar button are passed on to onBackClicked unchanged.
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { onBackClicked() },
        )
    }
}
