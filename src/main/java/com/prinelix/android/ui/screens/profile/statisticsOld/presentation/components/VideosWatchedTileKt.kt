/*
 * Renders the "videos watched" statistics tile as a ConstraintLayout with a title and segment pill
 * at the top, a central icon with the user's count on its left and the average count on its right,
 * and a picture filling the space below the icon. The item's PercentSegment controls both the
 * pill's label and colors and which pool the bottom picture comes from. Both counters share one
 * count-tile composable that stacks a number above a caption. The picture choice is remembered per
 * segment, so recompositions keep showing the same image.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import com.prinelix.android.ui.screens.profile.statistics.presentation.components.TileTitle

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.elementSpacing
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.phoneTopSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletTopSpacing
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import kotlinx.collections.immutable.persistentListOf
import kotlin.random.Random

@Composable
fun VideosWatchedTile(item: StatisticsTileItem.VideosWatched) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // isTablet is read once here so that both counters' constraint lambdas use the same value
        // for their top margin.
        val tablet = isTablet()
        // All seven references exist before any constraint is built, so the image can link to
        // icon.bottom even though the icon is constrained later.
        val (title, pill, image, icon, averageCount, userCount, background) = createRefs()

        // The highlighted background is only drawn once at least one video was watched
        if (item.count > 0) {
            // Compose draws siblings in order, so the background is emitted first and everything
            // after it is drawn on top.
            StatisticsTileGradient(
                ColorPrimitives.Cyan400.value,
                Modifier.constrainAs(background) {
                    linkTo(parent.top, parent.bottom)
                    linkTo(parent.start, parent.end)
                    // Linking to all four parent edges and using fillToConstraints stretches the
                    // background over the whole tile.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )
        }

        SegmentRandomImage(
            item.percentSegment,
            Modifier.constrainAs(image) {
                bottom.linkTo(parent.bottom)
                // The picture's top hangs from the icon's bottom and its bottom is pinned to the
                // parent, so it takes the space under the icon across the full width.
                top.linkTo(icon.bottom, margin = elementSpacing)
                linkTo(parent.start, parent.end)
                width = Dimension.fillToConstraints
            }
        )

        VideosWatchedIcon(
            Modifier.constrainAs(icon) {
                linkTo(parent.start, parent.end)
                // A bias of 0.54 places the icon slightly below the vertical center, where 0.5
                // would center it exactly.
                linkTo(parent.top, parent.bottom, bias = 0.54f)
            }
        )

        TileTitle(
            stringResource(2132019213),
            Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                linkTo(parent.start, parent.end)
            }
        )

        SegmentPill(
            item.percentSegment,
            Modifier.constrainAs(pill) {
                top.linkTo(title.bottom, margin = elementSpacing)
                linkTo(parent.start, parent.end)
            }
        )

        // Counters sit on both sides of the icon
        VideosWatchedUserCountTile(
            Modifier.constrainAs(userCount) {
                // The counter is centered between the parent's top and bottom and pushed down by a
                // top margin that depends on the device. Its width spans the gap from the parent's
                // start to the icon's start, so the number centers in the left-hand space.
                linkTo(parent.top, parent.bottom, topMargin = if (tablet) tabletTopSpacing else phoneTopSpacing)
                start.linkTo(parent.start, margin = horizontalSpacing)
                end.linkTo(icon.start, margin = elementSpacing)
                width = Dimension.fillToConstraints
            },
            item.count
        )

        VideosWatchedAverageTile(
            Modifier.constrainAs(averageCount) {
                // This mirrors the user counter, filling the gap between the icon's end and the
                // parent's end.
                linkTo(parent.top, parent.bottom, topMargin = if (tablet) tabletTopSpacing else phoneTopSpacing)
                end.linkTo(parent.end, margin = horizontalSpacing)
                start.linkTo(icon.end, margin = elementSpacing)
                width = Dimension.fillToConstraints
            },
            item.comparableCount
        )
    }
}

@Composable
fun VideosWatchedIcon(modifier: Modifier) {
    // The size switches to 48×64 dp on tablets and 83×111 dp on phones, which keeps roughly a 3:4
    // aspect ratio.
    Image(
        painter = painterResource(2131231905),
        contentDescription = "",
        modifier = modifier
            .width(if (isTablet()) 48.dp else 83.dp)
            .height(if (isTablet()) 64.dp else 111.dp),
    )
}

@Composable
fun VideosWatchedUserCountTile(modifier: Modifier, count: Int) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The outer test tag separates the user counter from the average counter, while the inner
        // number tag is the same for both.
        VideosWatchedCountTile(
            modifier = Modifier.testTag("videos_watched_user_count"),
            text = stringResource(2132019220),
            count = count
        )
    }
}

@Composable
fun VideosWatchedCountTile(
    modifier: Modifier,
    text: String,
    count: Int
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The count is printed as a raw integer, so 1200 shows as "1200" with no grouping.
        FontText(
            modifier = Modifier.testTag("videos_watched_count_text"),
            text = count.toString(),
            fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
        )

        // Both texts are centered in the Box, and the caption's top padding of tileSize moves it
        // below the number instead of overlapping it.
        FontText(
            modifier = Modifier.padding(top = tileSize.dp),
            text = text,
            fontStyle = captionStyle,
            color = Colors.TextBasicSecondary
        )
    }
}

@Composable
fun VideosWatchedAverageTile(modifier: Modifier, count: Int) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        VideosWatchedCountTile(
            modifier = Modifier.testTag("videos_watched_average_count"),
            text = stringResource(2132019214),
            count = count
        )
    }
}

@Composable
fun SegmentPill(segment: PercentSegment, modifier: Modifier) {
    // This `when` is used as an expression without an else branch, so the compiler requires every
    // PercentSegment to be handled here.
    val pillData = when (segment) {
        PercentSegment.BOTTOM -> Pair(2132019215, PillColors.TRANSPARENT_WHITE)
        PercentSegment.TOP_1 -> Pair(2132019216, PillColors.GREEN)
        PercentSegment.TOP_25 -> Pair(2132019217, PillColors.PRIMARY)
        PercentSegment.TOP_50 -> Pair(2132019218, PillColors.INFO)
        PercentSegment.TOP_75 -> Pair(2132019219, PillColors.CUSTOM_PURPLE)
    }

    Pill(
        text = stringResource(pillData.first),
        colors = pillData.second,
        size = PillSize.L,
        modifier = modifier
            .padding(horizontal = horizontalSpacing, vertical = 0.dp)
    )
}

@Composable
fun SegmentRandomImage(segment: PercentSegment, modifier: Modifier) {
    // The generator is seeded from the clock and remembered, so the same instance survives
    // recompositions.
    val random = remember { Random(System.currentTimeMillis()) }

    // The top segments pick from their own set of images
    val images = remember(segment) {
        when (segment) {
            PercentSegment.TOP_1,
            PercentSegment.TOP_25 -> {
                persistentListOf(
                    2131231963,
                    2131231964,
                    2131231965,
                )
            }
            else -> {
                persistentListOf(
                    2131231957,
                    2131231958,
                    2131231959,
                    2131231960,
                    2131231961,
                    2131231962,
                )
            }
        }
    }

    // The pick is also keyed on segment, so a new image is drawn only when the segment changes.
    // For example, going from TOP_1 to TOP_25 redraws from the same three-image pool.
    val image = remember(segment) { images.random(random) }

    Image(
        modifier = modifier,
        painter = painterResource(image),
        contentDescription = "",
        alignment = Alignment.Center
    )
}
