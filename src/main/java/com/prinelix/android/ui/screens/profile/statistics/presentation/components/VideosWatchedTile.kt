/*
 * Builds the statistics tile that shows how many videos were watched, laid out with
 * ConstraintLayout. A title and a percent-segment pill sit at the top. An accent image sits just
 * below the vertical centre, with the user's count to its left and the average count to its right.
 * A segment-dependent icon fills the space beneath the accent image. The PercentSegment value
 * chooses both the pill's label and colour and the pool the icon is drawn from. A tablet check
 * changes image sizes, number fonts and the count tiles' top margin.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.compactTopSpacing
import com.prinelix.android.ui.common.widjets.compose.edgeSpacing
import com.prinelix.android.ui.common.widjets.compose.expandedTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem
import kotlinx.collections.immutable.persistentListOf
import kotlin.random.Random

@Composable
fun VideosWatchedTile(
    item: StatisticsTileItem.VideosWatched
) {
    // Every child is placed relative to parent edges or to countRef, the accent image, so moving
    // that image shifts the icon and both count tiles.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // One tablet flag read here picks the top margin for both count tiles, so they always
        // share the same offset.
        val isTable = isTablet()
        val (
            textRef,
            pillRef,
            iconRef,
            countRef,
            averageCountRef,
            userCountRef,
            gradientRef
        ) = createRefs()

        // The gradient is composed only for a positive count, so a zero count shows a plain
        // background. It is declared first, so the later children draw over it.
        if (item.count > 0) {
            StatisticsTileGradient(
                gradient = ColorPrimitives.Cyan400.value,
                modifier = Modifier.constrainAs(gradientRef) {
                    linkTo(parent.top, parent.bottom)
                    linkTo(parent.start, parent.end)
                    fillConstraints()
                }
            )
        }

        // The icon's height comes from its constraints rather than its own size: it spans from
        // itemSpacing below the accent image down to the tile bottom, so a taller tile gives a
        // bigger icon.
        SegmentIcon(
            item.percentSegment,
            modifier = Modifier.constrainAs(iconRef) {
                bottom.linkTo(parent.bottom)
                top.linkTo(countRef.bottom, margin = itemSpacing)
                linkTo(parent.start, parent.end)
                height = Dimension.fillToConstraints
            }
        )

        IconImage(
            modifier = Modifier.constrainAs(countRef) {
                linkTo(parent.start, parent.end)
                // A bias of 0.54 puts slightly more free space above the image than below it; with
                // 100dp of free height, 54dp goes above and 46dp below.
                linkTo(parent.top, parent.bottom, bias = 0.54f)
            }
        )

        TileTitle(
            text = stringResource(R.string.video_watched_label),
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top)
                linkTo(parent.start, parent.end)
            }
        )

        SegmentPill(
            segment = item.percentSegment,
            modifier = Modifier.constrainAs(pillRef) {
                top.linkTo(textRef.bottom, margin = itemSpacing)
                linkTo(parent.start, parent.end)
            }
        )

        UserCountTile(
            count = item.count,
            modifier = Modifier.constrainAs(userCountRef) {
                // Each count tile is centred between the parent's top and bottom with an extra top
                // margin, which moves it down from the true centre.
                linkTo(
                    parent.top,
                    parent.bottom,
                    topMargin = if (isTable) expandedTopSpacing else compactTopSpacing
                )
                start.linkTo(parent.start, margin = edgeSpacing)
                // The user count fills the gap between the tile's start edge and the accent image,
                // and the average count mirrors it on the end side.
                end.linkTo(countRef.start, margin = itemSpacing)
                width = Dimension.fillToConstraints
            }
        )

        AverageCountTile(
            count = item.comparableCount,
            modifier = Modifier.constrainAs(averageCountRef) {
                linkTo(
                    parent.top,
                    parent.bottom,
                    topMargin = if (isTable) expandedTopSpacing else compactTopSpacing
                )
                end.linkTo(parent.end, margin = edgeSpacing)
                start.linkTo(countRef.end, margin = itemSpacing)
                width = Dimension.fillToConstraints
            }
        )
    }
}

@Composable
fun SegmentIcon(
    segment: PercentSegment,
    modifier: Modifier = Modifier
) {
    // Seeded from the clock and remembered, so one generator serves this composable for as long as
    // it stays in the composition.
    val random = remember { Random(System.currentTimeMillis()) }
    // The when has no else branch, so a new PercentSegment value will not compile until it is
    // given a pool here. TOP_1 and TOP_25 share three drawables; the other segments share six.
    val drawables = remember(segment) {
        when (segment) {
            PercentSegment.TOP_1, PercentSegment.TOP_25 ->
                persistentListOf(
                    R.drawable.ic_smile_slight_posit_grad,
                    R.drawable.ic_dislike_grad,
                    R.drawable.ic_like_grad
                )
            PercentSegment.TOP_50, PercentSegment.TOP_75, PercentSegment.BOTTOM ->
                persistentListOf(
                    R.drawable.ic_heart_grad,
                    R.drawable.ic_like_slight_grad,
                    R.drawable.ic_pie_check_grad,
                    R.drawable.ic_coconut_grad,
                    R.drawable.ic_rocket_grad,
                    R.drawable.ic_thumb_grad
                )
        }
    }
    // Picked once per segment so the icon stays stable across recompositions
    val drawableRes = remember(segment) { drawables.random(random) }
    // BottomEnd alignment pins the scaled drawable to the bottom-right of the stretched area left
    // for the icon.
    Image(
        painter = painterResource(drawableRes),
        contentDescription = "",
        modifier = modifier,
        alignment = Alignment.BottomEnd
    )
}

@Composable
fun IconImage(
    modifier: Modifier = Modifier
) {
    val isTable = isTablet()
    // Both sizes keep about a 3:4 width-to-height ratio: 48x64dp on tablets and 83x111dp
    // elsewhere.
    Image(
        modifier = modifier
            .width(if (isTable) 48.dp else 83.dp)
            .height(if (isTable) 64.dp else 111.dp),
        painter = painterResource(R.drawable.featured_accent),
        contentDescription = ""
    )
}

@Composable
fun SegmentPill(
    segment: PercentSegment,
    modifier: Modifier = Modifier
) {
    // Each segment maps to a pair holding a localized label and a pill colour, and the pair is
    // destructured into the two values passed to Pill.
    val (color, colorsPill) = when (segment) {
        PercentSegment.TOP_1 -> stringResource(
            R.string.top_1_percent_label
        ) to PillColors.GREEN

        PercentSegment.TOP_25 -> stringResource(
            R.string.top_25_percent_label
        ) to PillColors.PRIMARY

        PercentSegment.TOP_50 -> stringResource(
            R.string.top_50_percent_label
        ) to PillColors.INFO

        PercentSegment.TOP_75 -> stringResource(
            R.string.top_75_percent_label
        ) to PillColors.CUSTOM_PURPLE

        PercentSegment.BOTTOM -> stringResource(
            R.string.bottom_percent_label
        ) to PillColors.TRANSPARENT_WHITE
    }
    // The horizontal edgeSpacing padding stops the pill from touching the tile's sides.
    Pill(
        modifier = modifier.padding(horizontal = edgeSpacing),
        text = color,
        colors = colorsPill,
        size = PillSize.L
    )
}

@Composable
fun CountTile(
    count: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // Both texts are aligned TopEnd in the Box, so the number and its caption share a right edge.
    // The caption is pushed down by the tile size so it sits beneath the number.
    Box(
        modifier = modifier, contentAlignment = Alignment.TopEnd
    ) {
        FontText(
            text = count.toString(),
            fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
            modifier = Modifier.testTag("videos_watched_count_text")
        )
        FontText(
            modifier = Modifier.padding(top = getTileSize().dp),
            text = text,
            fontStyle = getCaptionTextStyle(),
            color = Colors.TextBasicSecondary
        )
    }

}

@Composable
fun UserCountTile(
    count: Int,
    modifier: Modifier = Modifier
) {
    // The outer Box takes the constraint modifier from the parent layout, while the inner
    // CountTile carries only its test tag.
    Box(
        modifier = modifier, contentAlignment = Alignment.TopEnd
    ) {
        CountTile(
            count = count,
            text = stringResource(R.string.user_count_label),
            modifier = Modifier.testTag("videos_watched_user_count")
        )
    }
}

@Composable
fun AverageCountTile(
    count: Int,
    modifier: Modifier = Modifier
) {
    // Same wrapping as the user count, with the average-count caption and its own test tag.
    Box(
        modifier = modifier, contentAlignment = Alignment.TopEnd
    ) {
        CountTile(
            count = count,
            modifier = Modifier.testTag("videos_watched_average_count"),
            text = stringResource(R.string.average_count_label)
        )
    }
}
