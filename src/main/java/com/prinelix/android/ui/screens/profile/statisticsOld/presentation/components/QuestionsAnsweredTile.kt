/*
 * Renders a statistics tile that compares how many questions the user answered with a comparable
 * count, all placed inside one ConstraintLayout. QuestionsAnsweredTile reads count,
 * comparableCount, percentSegment and the avatar URL from a StatisticsTileItem.QuestionsAnswered
 * and passes them to the smaller composables below. Each of those composables is positioned only
 * through the Modifier it receives. Two bars at the bottom take their images from the same pair of
 * counts, so they swap images depending on which count is larger. Sizes and margins switch between
 * tablet and phone values through isTablet.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingBarTop
import com.prinelix.android.ui.common.widjets.compose.spacingCountOffset
import com.prinelix.android.ui.common.widjets.compose.spacingCountOffsetTablet
import com.prinelix.android.ui.common.widjets.compose.spacingIconBottom
import com.prinelix.android.ui.common.widjets.compose.spacingPillHorizontal
import com.prinelix.android.ui.common.widjets.compose.spacingPillTop
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

@Composable
internal fun QuestionsAnsweredTile(item: StatisticsTileItem.QuestionsAnswered) {
    // The tile fills the bounds its parent gives it, and every child below is constrained either
    // to the parent or to a sibling reference.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val tablet = isTablet()
        val barWidth = if (isTablet()) 52.dp else 66.dp
        val iconBottomMargin = if (isTablet()) 46.dp else spacingIconBottom
        // As in the videos and duck challenge tiles, the caption sits tileSize below the count's top.
        val averageTopMargin = tileSize.dp
        // The nine references are matched to their names by position only, so adding a child means
        // adding a name to this destructuring.
        val (titleRef, pillRef, gradientRef, averageRef, countRef, trendIconRef, trendIndicatorRef, avatarRef, sizedIconRef) = createRefs()

        // The gradient is emitted first, so it is drawn behind the other children. It stretches to
        // all four parent edges and is skipped entirely when the count is zero.
        if (item.count > 0) {
            StatisticsTileGradient(
                color = ColorPrimitives.Green250.value,
                modifier = Modifier.constrainAs(gradientRef) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            )
        }

        tileTitle(
            text = stringResource(2132019195),
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                linkTo(start = parent.start, end = parent.end)
            },
        )

        PercentPill(
            segment = item.percentSegment,
            modifier = Modifier.constrainAs(pillRef) {
                top.linkTo(titleRef.bottom, margin = spacingPillTop)
                linkTo(start = parent.start, end = parent.end)
            },
        )

        CountText(
            modifier = Modifier.constrainAs(countRef) {
                // The count is centred vertically between the parent's top and bottom, then pushed
                // down by the top margin, which is larger or smaller on tablets.
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    topMargin = if (tablet) spacingCountOffsetTablet else spacingCountOffset,
                )
                linkTo(start = parent.start, end = parent.end)
            },
            count = item.count,
        )

        AverageCountText(
            modifier = Modifier.constrainAs(averageRef) {
                linkTo(start = parent.start, end = parent.end)
                // This is linked to the count's top edge, not its bottom, so averageTopMargin
                // alone sets how far below the count's top the caption starts.
                top.linkTo(countRef.top, margin = averageTopMargin)
            },
            count = item.comparableCount,
        )

        // The bar for the current count sits at the start edge. It has a fixed width, and its
        // height stretches from below the pill down to the tile bottom.
        TrendIcon(
            modifier = Modifier.constrainAs(trendIconRef) {
                top.linkTo(pillRef.bottom, margin = spacingBarTop)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start, margin = if (tablet) spacingPillHorizontal else spacingBarTop)
                width = Dimension.value(barWidth)
                height = Dimension.fillToConstraints
            },
            current = item.count,
            previous = item.comparableCount,
        )

        // This mirrors the start-side bar at the end edge and shows the compared count.
        TrendIndicator(
            modifier = Modifier.constrainAs(trendIndicatorRef) {
                top.linkTo(pillRef.bottom, margin = spacingBarTop)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, margin = if (tablet) spacingPillHorizontal else spacingBarTop)
                width = Dimension.value(barWidth)
                height = Dimension.fillToConstraints
            },
            current = item.count,
            previous = item.comparableCount,
        )

        // This is centred horizontally on the compared-count bar and lifted by iconBottomMargin
        // above that bar's bottom.
        SizedIcon(
            modifier = Modifier.constrainAs(sizedIconRef) {
                linkTo(start = trendIndicatorRef.start, end = trendIndicatorRef.end)
                bottom.linkTo(trendIndicatorRef.bottom, margin = iconBottomMargin)
            },
        )

        // This uses the same placement over the current-count bar, so the user's avatar marks
        // their own bar.
        AvatarImage(
            avatarUrl = item.statisticsUserAvatar,
            modifier = Modifier.constrainAs(avatarRef) {
                linkTo(start = trendIconRef.start, end = trendIconRef.end)
                bottom.linkTo(trendIconRef.bottom, margin = iconBottomMargin)
            },
        )
    }
}

@Composable
fun AverageCountText(count: Int, modifier: Modifier) {
    FontText(
        text = stringResource(2132019189, count.toString()),
        fontStyle = captionStyle,
        modifier = modifier.testTag("questions_answered_average_count"),
        color = Colors.UtilityOpacityLighten08,
    )
}

@Composable
fun PercentPill(segment: PercentSegment, modifier: Modifier) {
    // Both when blocks are exhaustive over PercentSegment, so a new segment value will not compile
    // until it gets both a text and a colour.
    val textRes = when (segment) {
        PercentSegment.TOP_1 -> 2132019191
        PercentSegment.TOP_25 -> 2132019192
        PercentSegment.TOP_50 -> 2132019193
        PercentSegment.TOP_75 -> 2132019194
        PercentSegment.BOTTOM -> 2132019190
    }
    val colors = when (segment) {
        PercentSegment.TOP_1 -> PillColors.GREEN
        PercentSegment.TOP_25 -> PillColors.PRIMARY
        PercentSegment.TOP_50 -> PillColors.INFO
        PercentSegment.TOP_75 -> PillColors.CUSTOM_PURPLE
        PercentSegment.BOTTOM -> PillColors.TRANSPARENT_WHITE
    }
    Pill(
        text = stringResource(textRes),
        colors = colors,
        size = PillSize.L,
        modifier = modifier.padding(horizontal = spacingPillHorizontal),
    )
}

@Composable
fun BarImage(drawableRes: Int, modifier: Modifier) {
    // BottomEnd alignment anchors the drawable to the bottom-end corner of the stretched bar box,
    // so bars of either image stay level with the tile bottom.
    Image(
        painter = painterResource(drawableRes),
        contentDescription = "",
        modifier = modifier,
        alignment = Alignment.BottomEnd,
    )
}

@Composable
fun SizedIcon(modifier: Modifier) {
    val painter = painterResource(2131231737)
    // This uses the same tablet and phone sizes as AvatarImage, so the two markers above the bars
    // match.
    val size = if (isTablet()) 28.dp else 40.dp
    Image(painter = painter, contentDescription = "", modifier = modifier.size(size))
}

@Composable
fun TrendIndicator(current: Int, previous: Int, modifier: Modifier) {
    // Bar for the compared count: its image depends on whether it falls below the current count
    BarImage(if (previous < current) 2131231954 else 2131231953, modifier)
}

@Composable
fun AvatarImage(avatarUrl: String?, modifier: Modifier) {
    // A null URL becomes an empty string, so the loader is still called and the circle keeps its
    // fixed size in the layout.
    val url = ImageData.ImageUrl(avatarUrl ?: "")
    val size = if (isTablet()) 28.dp else 40.dp
    loadImageComposeWithErrorPlaceholder(url, modifier.size(size).clip(Radius.RADIUS_FULL))
}

@Composable
fun CountText(count: Int, modifier: Modifier) {
    FontText(
        text = count.toString(),
        fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
        modifier = modifier.testTag("questions_answered_count"),
    )
}

@Composable
fun TrendIcon(current: Int, previous: Int, modifier: Modifier) {
    // Bar for the current count: a separate image is used when nothing was answered
    BarImage(
        if (current == 0) 2131231955 else if (current >= previous) 2131231953 else 2131231954,
        modifier,
    )
}
