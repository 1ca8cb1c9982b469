/*
 * Lays out statistics tiles and draws each tile's frame, content and info button. TileList picks
 * the layout: on tablets TileRows puts two tiles in each row, and otherwise TileColumn stacks
 * full-width tiles. Every tile goes through FriendStatisticsTile. It chooses the content from the
 * item's subtype, puts it in a square rounded box and adds an info button that sends InfoClicked
 * for that item. Skeleton items show a grey placeholder bar and no info button. Sizes, spacing and
 * caption styles switch on isTablet, so they must be read during composition.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingHorizontal
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingTop
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StudyDurationTileContent
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import java.util.Locale

internal val headingStyle: FontStyle = FontStyle.HEADING_REGULAR

internal val captionStyle: FontStyle = FontStyle.CAPTION_MEDIUM

internal val smallCaptionStyle: FontStyle
    /**
     * A getter rather than a stored value, because isTablet is composable and can only be called
     * inside composition.
     */
    @Composable get() = if (isTablet()) FontStyle.CAPTION_EXTRA_SMALL else FontStyle.CAPTION_SMALL

private val tileRadius: Radius = Radius.RADIUS_X6

/**
 * This is a plain Float, not Dp, and it is 54 on tablets against 72 elsewhere.
 */
internal val tileHeight: Float @Composable get() = if (isTablet()) 54f else 72f

/**
 * TileColumn and TileRows both use this as the gap between rows, and TileRows also uses it between
 * the two tiles of a row.
 */
private val tileSpacing: Dp
    @Composable get() = if (isTablet()) spacingLarge else spacingMedium

@Composable
internal fun TileList(
    tileItems: PersistentList<StatisticsTileItem>,
    onUIEvent: (FriendProfileUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    if (isTablet()) {
        TileRows(
            list = tileItems,
            onUIEvent = onUIEvent,
            modifier = modifier
        )
    } else {
        TileColumn(
            list = tileItems,
            onUIEvent = onUIEvent,
            modifier = modifier
        )
    }
}

@Composable
internal fun FriendStatisticsTile(
    item: StatisticsTileItem,
    modifier: Modifier = Modifier,
    onUIEvent: (FriendProfileUIEvent) -> Unit,
) {
    // Keyed on item and onUIEvent, so the same lambda is reused across recompositions until the
    // item or the handler changes.
    val infoOnClick: () -> Unit = remember(item, onUIEvent) {
        {
            item.type?.let { onUIEvent(FriendProfileUIEvent.InformationClicked(it)) }
        }
    }
    val isSkeleton = item.isSkeleton
    // Locale.ROOT keeps the tag the same whatever the device language. A null type gives
    // "tile_skeleton", and a type named ABC gives "tile_abc".
    val testTag = (item.type?.name ?: "skeleton").lowercase(Locale.ROOT)
    TileWithHelpIcon(
        modifier = modifier.testTag("tile_$testTag"),
        onClick = infoOnClick,
        isSkeleton = isSkeleton
    ) {
        // This lambda runs in the tile's BoxScope, which is why the skeleton branch hands `this`
        // to SkeletonTile.
        when (item) {
            is StatisticsTileItem.StudyDuration -> StudyDurationTileContent(item, onUIEvent = {})
            is StatisticsTileItem.VideosWatched -> VideosWatchedTile(item)
            is StatisticsTileItem.QuestionsAnswered -> QuestionsAnsweredTile(item)
            is StatisticsTileItem.DuckChallenge -> DuckChallengeTile(item)
            is StatisticsTileItem.Skeleton -> SkeletonTile(this)
        }
    }
}

@Composable
internal fun FriendStatisticsTileGradient(
    color: Color,
    modifier: Modifier
) {
    // Without blur support the circle is drawn as a sharp, solid shape. drawCircle with no radius
    // fills half the smaller side, centred in the canvas.
    Canvas(
        modifier = modifier.thenIf(isBlurSupported()) {
            blur(184.dp, BlurredEdgeTreatment(RectangleShape))
        }
    ) {
        drawCircle(color = color)
    }
}

@Composable
private fun TileWithHelpIcon(
    onClick: () -> Unit,
    isSkeleton: Boolean,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // aspectRatio(1f) makes the tile square from whatever width the caller's modifier gives it.
    // The clip comes after the background, so the content and the info button are cut to the same
    // rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .roundedBackground(
                color = Colors.BackgroundElevation2.value,
                radius = tileRadius
            )
            .clip(tileRadius),
        contentAlignment = Alignment.TopCenter,
        content = {
            content()
            if (!isSkeleton) {
                // The button is emitted after the content, so it is drawn above it. Skeleton tiles
                // leave it out, so placeholders give no click target.
                InfoButton { onClick() }
            }
        }
    )
}

@Composable
private fun TileColumn(
    list: PersistentList<StatisticsTileItem>,
    onUIEvent: (FriendProfileUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(tileSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        list.forEach {
            FriendStatisticsTile(
                modifier = Modifier.fillMaxWidth(),
                item = it,
                onUIEvent = onUIEvent,
            )
        }
    }
}

@Composable
private fun TileRows(
    list: PersistentList<StatisticsTileItem>,
    onUIEvent: (FriendProfileUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = tileSpacing
    // Groups the tiles into pairs, one pair per row
    val chunkedList = remember(list) {
        // The step over the indices visits 0, 2, 4 and so on. getOrNull fills the gap when the
        // count is odd: five items give (0,1), (2,3), (4,null). An empty list gives no rows.
        list
            .indices
            .step(2)
            .map { Pair(list[it], list.getOrNull(it + 1)) }
            .toPersistentList()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        chunkedList.forEach { pair ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FriendStatisticsTile(
                    item = pair.first,
                    modifier = Modifier.weight(1f),
                    onUIEvent = onUIEvent
                )
                // In an odd-sized list the last row has only the first tile, so its weight of 1 is
                // the only weight in that row.
                pair.second?.let {
                    FriendStatisticsTile(
                        modifier = Modifier.weight(1f),
                        item = it,
                        onUIEvent = onUIEvent
                    )
                }
            }
        }
    }
}

@Composable
internal fun TileTitle(
    text: String,
    modifier: Modifier
) {
    // Padding is applied at the top and on both sides, and nothing is added below the title.
    FontText(
        text = text,
        fontStyle = FontStyle.FOCUS_LARGE,
        modifier = modifier
            .padding(top = spacingTop)
            .padding(horizontal = spacingHorizontal)
    )
}

@Composable
private fun BoxScope.InfoButton(onClick: () -> Unit) {
    // The 48dp box is the touch area and it sits at the tile's centre-start. Inside it, the icon
    // is pushed to the box's end edge. The BoxScope receiver is what makes align available here.
    Box(
        modifier = Modifier
            .padding(spacingSmall)
            .size(48.dp)
            .testTag("info_button")
            .clickableWithoutRipple(onClick = { onClick() })
            .align(Alignment.CenterStart),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_v2),
            contentDescription = "Information",
            tint = Colors.VectorBasicSecondary.value
        )
    }
}

@Composable
private fun SkeletonTile(scope: BoxScope) {
    // SkeletonTile takes the scope as a parameter instead of being a BoxScope extension, so
    // with(scope) is what brings align into reach.
    with(scope) {
        Column(
            modifier = Modifier.align(Alignment.TopEnd).padding(top = spacingTop),
            verticalArrangement = Arrangement.spacedBy(spacingSmall),
            horizontalAlignment = Alignment.End
        ) {
            // This single bar, 200 by 28 dp, stands in for the tile's content at the top end of
            // the tile, using a darker elevation colour than the tile background.
            Box(
                modifier = Modifier
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_X1
                    )
                    .width(200.dp)
                    .height(28.dp)
            )
        }
    }
}
