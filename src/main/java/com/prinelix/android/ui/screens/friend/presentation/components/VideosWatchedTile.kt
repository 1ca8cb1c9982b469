/*
 * Draws a statistics tile that compares two counts around a central icon, using a
 * ConstraintLayout. VideosWatchedTile puts the title at the top and the icon just below the
 * vertical center. It places the count from item.count to the icon's left and item.myCount to its
 * right, with a badge filling the space under the icon. The two side counts are thin wrappers that
 * add a test tag and delegate to videosWatchedCount, which stacks a number and a one-line label.
 * isPhone() switches sizes, text styles and top margins between phone and tablet.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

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
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.edgeSpacing
import com.prinelix.android.ui.common.widjets.compose.iconSpacing
import com.prinelix.android.ui.common.widjets.compose.isPhone
import com.prinelix.android.ui.common.widjets.compose.phoneCountTopSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletCountTopSpacing
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import kotlin.random.Random
import kotlinx.collections.immutable.persistentListOf

@Composable
fun segmentBadge(
    segment: PercentSegment,
    modifier: Modifier
) {
    // Created once per composition of the badge and seeded with the current time, so the pick can
    // differ between launches but stays stable across recompositions.
    val random = remember { Random(System.currentTimeMillis()) }
    // Badge drawables per percent segment
    val congrats = remember(segment) {
        // TOP_1 and TOP_25 share the three-entry list, and every other segment takes the six-entry
        // list; both lists are non-empty, so first() and random() below cannot throw.
        when (segment) {
            PercentSegment.TOP_1, PercentSegment.TOP_25 -> persistentListOf(
                2131231963,
                2131231964,
                2131231965
            )
            else -> persistentListOf(
                2131231957,
                2131231958,
                2131231959,
                2131231960,
                2131231961,
                2131231962
            )
        }
    }
    val inspectionMode = isInspectionMode()
    // Inspection mode shows a fixed image, otherwise a random one per segment
    val imageRes = remember(segment) {
        // Keyed only on segment, so a new random pick happens only when the segment changes, and
        // inspectionMode is read at that moment.
        if (inspectionMode) congrats.first() else congrats.random(random)
    }

    // BottomEnd pins the image to the lower end corner of whatever area the caller's constraints
    // give it.
    Image(
        painter = painterResource(imageRes),
        contentDescription = "",
        modifier = modifier,
        alignment = Alignment.BottomEnd
    )
}

@Composable
fun videosWatchedIcon(
    modifier: Modifier
) {
    // Fixed sizes are 48x64 dp on phone and 83x111 dp otherwise, both about a 3:4 ratio.
    Image(
        painter = painterResource(2131231905),
        contentDescription = "",
        modifier = modifier
            .width(if (isPhone()) 48.dp else 83.dp)
            .height(if (isPhone()) 64.dp else 111.dp)
    )
}

@Composable
fun videosWatchedCount(
    count: Int,
    label: String,
    modifier: Modifier
) {
    // Box overlays its children at TopEnd, so the label only appears below the number because of
    // its top padding.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd
    ) {
        // The test tag is shared by both side counts, while the wrappers add their own outer tags
        // to tell them apart.
        UULATextViewCompose(
            text = count.toString(),
            fontStyle = if (isPhone()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
            modifier = Modifier.testTag("videos_watched_count_text")
        )
        // maxLines = 1 keeps a long label, such as a user name, from growing the tile's height.
        UULATextViewCompose(
            text = label,
            fontStyle = smallCaptionStyle,
            maxLines = 1,
            modifier = Modifier.padding(top = tileHeight.dp),
            color = Colors.TextBasicSecondary
        )
    }
}

@Composable
fun myVideosWatchedCount(
    count: Int,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd
    ) {
        // The label here is always a fixed string resource, unlike the friend variant, which takes
        // it from the caller.
        videosWatchedCount(
            count = count,
            label = stringResource(2132017829),
            modifier = Modifier.testTag("videos_watched_my_count")
        )
    }
}

@Composable
fun friendVideosWatchedCount(
    count: Int,
    label: String,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd
    ) {
        videosWatchedCount(
            count = count,
            label = label,
            modifier = Modifier.testTag("videos_watched_friend_count")
        )
    }
}

@Composable
fun VideosWatchedTile(item: StatisticsTileItem.VideosWatched) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Read once outside the constraint lambdas, so both count blocks use the same phone or
        // tablet margin.
        val phone = isPhone()
        val (title, badge, icon, myCount, friendCount, circle) = createRefs()

        // With a count of zero or less, the circle is skipped, but the badge, icon, title and both
        // counts are still drawn.
        if (item.count > 0) {
            FriendStatisticsTileGradient(
                color = ColorPrimitives.Cyan400.value,
                modifier = Modifier.constrainAs(circle) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )
        }
        segmentBadge(
            segment = item.percentSegment,
            modifier = Modifier.constrainAs(badge) {
                bottom.linkTo(parent.bottom)
                // With fillToConstraints height, the badge spans from iconSpacing below the icon
                // down to the parent's bottom, so a taller icon leaves the badge less room.
                top.linkTo(icon.bottom, margin = iconSpacing)
                linkTo(start = parent.start, end = parent.end)
                height = Dimension.fillToConstraints
            }
        )
        videosWatchedIcon(
            modifier = Modifier.constrainAs(icon) {
                linkTo(start = parent.start, end = parent.end)
                // A bias of 0.54 shifts the icon slightly below the exact vertical center of the
                // tile.
                linkTo(top = parent.top, bottom = parent.bottom, bias = 0.54f)
            }
        )
        TileTitle(
            text = stringResource(2132017828),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                linkTo(start = parent.start, end = parent.end)
            }
        )
        friendVideosWatchedCount(
            count = item.count,
            label = item.statisticsUserName ?: "",
            modifier = Modifier.constrainAs(friendCount) {
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    topMargin = if (phone) phoneCountTopSpacing else tabletCountTopSpacing
                )
                start.linkTo(parent.start, margin = edgeSpacing)
                // The width fills the gap between edgeSpacing from the parent start and
                // iconSpacing before the icon, so a wider icon narrows this column.
                end.linkTo(icon.start, margin = iconSpacing)
                width = Dimension.fillToConstraints
            }
        )
        myVideosWatchedCount(
            count = item.comparableCount,
            modifier = Modifier.constrainAs(myCount) {
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    topMargin = if (phone) phoneCountTopSpacing else tabletCountTopSpacing
                )
                // This mirrors the friend column: the count is constrained between iconSpacing
                // after the icon and edgeSpacing from the parent end.
                end.linkTo(parent.end, margin = edgeSpacing)
                start.linkTo(icon.end, margin = iconSpacing)
                width = Dimension.fillToConstraints
            }
        )
    }
}
