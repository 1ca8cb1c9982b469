/*
 * Draws the questions-answered statistics tile as one ConstraintLayout filled from a
 * StatisticsTileItem.QuestionsAnswered. QuestionsAnsweredTile places every element, and the
 * private composables below each draw one element from the item's fields. The title and percentile
 * pill sit at the top, with the count centred and the average caption under it. Two equal-width
 * trend images share the bottom row: the left one has the avatar above it and the right one has
 * the trophy above it. Sizes and margins switch between tablet and phone values through
 * isTablet().
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.annotation.DrawableRes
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
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.spacingXxs
import com.prinelix.android.ui.common.widjets.compose.spacingXs
import com.prinelix.android.ui.common.widjets.compose.spacingS
import com.prinelix.android.ui.common.widjets.compose.spacingM
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingXxl
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem

@Composable
internal fun QuestionsAnsweredTile(item: StatisticsTileItem.QuestionsAnswered) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // One reference per element; backgroundRef stays unused when no gradient is drawn.
        val (
            titleRef,
            segmentRef,
            backgroundRef,
            averageCountRef,
            countRef,
            trendIndicatorRef,
            trendRef,
            avatarRef,
            statusIconRef
        ) = createRefs()

        // Read once so the constraint lambdas below use a plain Boolean instead of calling
        // isTablet() for each element.
        val isTablet = isTablet()

        // Both trend images use this width, which keeps the left and right columns the same size.
        val trendWidth = if (isTablet()) 52.dp else 66.dp

        // The avatar and trophy bottoms sit this far above the bottoms of the trend images, so
        // each icon floats over its column.
        val iconBottomMargin = if (isTablet()) 46.dp else spacingXxl

        val tileSize = getTileSize().dp

        // The green gradient appears only for a positive count; a count of zero leaves the tile
        // without a background.
        if (item.count > 0) {
            StatisticsTileGradient(
                gradient = ColorPrimitives.Green250.value,
                modifier = Modifier
                    .constrainAs(backgroundRef) {
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom
                        )
                        linkTo(
                            start = parent.start,
                            end = parent.end
                        )
                        // Linked on all four sides, so fillConstraints stretches the gradient over
                        // the whole tile.
                        fillConstraints()
                    }
            )
        }
        TileTitle(
            text = stringResource(R.string.ar_mobile_loc_statistics_tile_title_questions_answered),
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(
                    parent.top
                )
                linkTo(
                    start = parent.start,
                    end = parent.end
                )
            }
        )

        PercentPill(
            modifier = Modifier.constrainAs(segmentRef) {
                top.linkTo(
                    titleRef.bottom,
                    margin = spacingXs
                )
                linkTo(
                    start = parent.start,
                    end = parent.end
                )
            },
            segment = item.percentSegment
        )

        // The count is centred vertically, and the top margin nudges it down by spacingS on tablet
        // or spacingXxs on phone.
        QuestionsAnsweredCount(modifier = Modifier.constrainAs(countRef) {
            linkTo(
                top = parent.top,
                bottom = parent.bottom,
                topMargin = if (isTablet) spacingS else spacingXxs
            )
            linkTo(
                start = parent.start,
                end = parent.end
            )
        }, count = item.count)

        AverageCount(
            modifier = Modifier.constrainAs(averageCountRef) {
                linkTo(
                    start = parent.start,
                    end = parent.end
                )
                // The caption's top is measured from the count's top rather than its bottom, so
                // tileSize sets the whole gap between the two.
                top.linkTo(
                    countRef.top,
                    margin = tileSize
                )
            }, count = item.comparableCount
        )
        // Both trend images are bound between the pill's bottom plus spacingL and the tile's
        // bottom. With wrapped height they centre in that span, inset from the side edges by
        // spacingM on tablet and spacingL on phone.
        TrendIndicator(
            modifier = Modifier.constrainAs(trendIndicatorRef) {
                top.linkTo(
                    segmentRef.bottom,
                    margin = spacingL
                )
                bottom.linkTo(
                    parent.bottom
                )
                start.linkTo(
                    parent.start,
                    margin = if (isTablet) spacingM else spacingL
                )
                width = Dimension.value(trendWidth)
                height = Dimension.wrapContent
            },
            count = item.count,
            average = item.comparableCount
        )
        TrendIcon(
            modifier = Modifier.constrainAs(trendRef) {
                top.linkTo(
                    segmentRef.bottom,
                    margin = spacingL
                )
                bottom.linkTo(
                    parent.bottom
                )
                end.linkTo(
                    parent.end,
                    margin = if (isTablet) spacingM else spacingL
                )
                width = Dimension.value(trendWidth)
                height = Dimension.wrapContent
            },
            count = item.count,
            average = item.comparableCount
        )

        // Centred on the right trend column by linking its start and end to trendRef.
        StatusIcon(
            modifier = Modifier.constrainAs(statusIconRef) {
                linkTo(
                    start = trendRef.start,
                    end = trendRef.end
                )
                bottom.linkTo(
                    trendRef.bottom,
                    margin = iconBottomMargin
                )
            }
        )

        // Centred on the left trend column in the same way the trophy is centred on the right one.
        UrlImage(
            modifier = Modifier.constrainAs(avatarRef) {
                linkTo(
                    start = trendIndicatorRef.start,
                    end = trendIndicatorRef.end
                )
                bottom.linkTo(
                    trendIndicatorRef.bottom,
                    margin = iconBottomMargin
                )
            },
            url = item.statisticsUserAvatar
        )
    }
}

@Composable
private fun PercentPill(
    modifier: Modifier,
    segment: PercentSegment
) {
    // Both when expressions must cover every PercentSegment value, so a new segment needs a string
    // and a pill colour here.
    val pillText = when (segment) {
        PercentSegment.TOP_1 -> R.string.ar_mobile_loc_statistics_percent_pill_top_1_percent
        PercentSegment.TOP_25 -> R.string.ar_mobile_loc_statistics_percent_pill_top_25_percent
        PercentSegment.TOP_50 -> R.string.ar_mobile_loc_statistics_percent_pill_top_50_percent
        PercentSegment.TOP_75 -> R.string.ar_mobile_loc_statistics_percent_pill_top_75_percent
        PercentSegment.BOTTOM -> R.string.ar_mobile_loc_statistics_percent_pill_bottom_percent
    }

    val pillColor: PillColors = when (segment) {
        PercentSegment.TOP_1 -> PillColors.GREEN
        PercentSegment.TOP_25 -> PillColors.PRIMARY
        PercentSegment.TOP_50 -> PillColors.INFO
        PercentSegment.TOP_75 -> PillColors.CUSTOM_PURPLE
        PercentSegment.BOTTOM -> PillColors.TRANSPARENT_WHITE
    }

    // The padding is added after the caller's constraints, which insets the pill by spacingM on
    // each side within its slot.
    Pill(
        text = stringResource(pillText),
        colors = pillColor,
        size = PillSize.L,
        modifier = modifier.padding(
            horizontal = spacingM
        )
    )
}

@Composable
private fun UrlImage(
    modifier: Modifier,
    url: String
) {
    val isTablet = isTablet()

    // Uses the same 28/40 dp split as StatusIcon, so the avatar and trophy match in size on each
    // device class.
    val imageSize = if (isTablet) 28.dp else 40.dp

    // The fixed size is applied before clipping, so the full radius clips the exact square that is
    // shown.
    loadImageComposeWithErrorPlaceholder(
        data = ImageData.ImageUrl(url),
        modifier = modifier
            .size(imageSize)
            .clip(Radius.RADIUS_FULL)
    )
}

// Trend of the average relative to the user's own count
@Composable
private fun TrendIcon(
    modifier: Modifier,
    count: Int,
    average: Int
) {
    // Only a strictly higher count picks the red image. For example, count 10 with average 5 gives
    // red here, while 5 and 5 gives green. TrendIndicator gives green in both of these cases.
    val icon = if (average < count) R.drawable.ar_ic_base_red_down_trend else R.drawable.ar_ic_green_trend_up
    ResourceImage(modifier = modifier, resId = icon)
}

@Composable
private fun ResourceImage(
    modifier: Modifier,
    @DrawableRes resId: Int
) {
    // Centre alignment keeps the drawable in the middle of the fixed trendWidth column that the
    // trend images receive.
    Image(
        painter = painterResource(id = resId),
        contentDescription = "",
        modifier = modifier,
        alignment = Alignment.Center
    )
}


@Composable
private fun TrendIndicator(
    modifier: Modifier,
    count: Int,
    average: Int
) {
    // The zero check runs first, so count 0 with average 0 shows the secondary image rather than
    // green. Any positive count at or above the average is green, for example 7 against 7. A count
    // of 3 against an average of 7 falls through to red.
    val resId = when {
        count == 0 -> R.drawable.ar_ic_secondary_trend
        count >= average -> R.drawable.ar_ic_green_trend_up
        else -> R.drawable.ar_ic_base_red_down_trend
    }

    ResourceImage(modifier = modifier, resId = resId)
}

@Composable
private fun QuestionsAnsweredCount(
    modifier: Modifier,
    count: Int
) {
    // The test tag lets UI tests locate the count. The heading style is smaller on tablet, in line
    // with the reduced margins used there.
    FontText(
        text = count.toString(),
        fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
        modifier = modifier
            .testTag("questions_answered_count")
    )
}

@Composable
private fun AverageCount(
    modifier: Modifier,
    count: Int
) {
    // The average is passed as a format argument into the localized caption and drawn in a
    // lighter-opacity colour than the main count.
    FontText(
        text = stringResource(
            R.string.ar_mobile_loc_statistics_tile_questions_answered_average_title,
            count.toString()
        ),
        fontStyle = getCaptionTextStyle(),
        modifier = modifier
            .testTag("questions_answered_average_count"),
        color = Colors.UtilityOpacityLighten08
    )
}

@Composable
private fun StatusIcon(modifier: Modifier) {
    // Always shows the same trophy drawable; nothing from the item changes it, only its size
    // depends on isTablet().
    Image(
        painter = painterResource(id = R.drawable.ar_ic_secondary_base_trophy),
        contentDescription = "",
        modifier = modifier
            .size(
                if (isTablet()) 28.dp else 40.dp
            )
    )
}
