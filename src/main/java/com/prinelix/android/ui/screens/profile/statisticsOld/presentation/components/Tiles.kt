/*
 * Draws the square tiles of the old profile statistics screen. StatisticsTile picks a body
 * composable from the StatisticsTileItem subtype and wraps it in TileWithHelpIcon, which makes the
 * tile square, paints its rounded background and overlays an info button unless the item is a
 * skeleton. Every interaction goes back through the single onUIEvent callback, as
 * InformationClicked, DuckChallengeClicked or TilesBlockPositioned. Phone and larger
 * screens get a different captionStyle and tileSize.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import com.prinelix.android.ui.screens.profile.statistics.presentation.components.DuckChallengeTile
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem.DuckChallenge as DuckChallengeItem

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isPhone
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.drawRoundedRect
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

/**
 * Shared by the tile background, the corner clipping and the gradient, so their corners line up.
 */
val tileRadius = Radius.RADIUS_X6

@Composable
private fun BoxScope.showInfoButton(onClick: () -> Unit) {
    // Aligned TopEnd in the caller's BoxScope, so it floats over the tile's content. The 48dp box
    // gives a touch target larger than the icon.
    Box(
        modifier = Modifier
            .padding(spacingSmall)
            .size(48.dp)
            .testTag("info_button")
            .clickableWithoutRipple {
                onClick()
            }
            .align(Alignment.TopEnd),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_unicons_info_circle),
            contentDescription = "Information",
            tint = Colors.VectorBasicSecondary.value,
        )
    }
}

@Composable
fun StatisticsTile(
    item: StatisticsTileItem,
    modifier: Modifier = Modifier,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    // Carries the tile's type, so the handler knows which tile's info button was tapped. Only
    // skeletons have no type, and they show no info button.
    val onClick = { item.type?.let { onUIEvent(StatisticsUIEvent.InformationClicked(it)) } ?: Unit }
    // A null type yields the "skeleton" tag. For example, STUDY_DURATION becomes
    // "tile_study_duration".
    val type = (item.type?.name ?: "skeleton").lowercase()
    TileWithHelpIcon(
        modifier = modifier
            .testTag("tile_${type}")
            .thenIf(item.type == StatisticType.STUDY_DURATION) {
                onGloballyPositioned {
                    onUIEvent(StatisticsUIEvent.TilesBlockPositioned(it))
                }
            },
        isSkeleton = item.isSkeleton,
        onClick = onClick,
    ) {
        // Each subtype supplies its own body. The duck challenge tile's own click is sent as
        // DuckChallengeClicked, separate from the info-button click.
        when (item) {
            is StatisticsTileItem.StudyDuration -> StudyDurationTileContent(item, onUIEvent)
            is StatisticsTileItem.VideosWatched -> VideosWatchedTile(item)
            is StatisticsTileItem.QuestionsAnswered -> QuestionsAnsweredTile(item)
            is StatisticsTileItem.DuckChallenge -> DuckChallengeTile(DuckChallengeItem(item.count, item.hasButton)) {
                onUIEvent(StatisticsUIEvent.DuckChallengeClicked)
            }

            is StatisticsTileItem.Skeleton -> Skeleton(scope = this)
        }
    }
}

@Composable
fun StatisticsTileGradient(color: Color, modifier: Modifier) {
    // The 184dp blur is applied only when isBlurSupported() is true. Otherwise the rounded
    // rectangle is drawn unblurred.
    Canvas(modifier = modifier.thenIf(isBlurSupported()) {
        blur(184.dp, BlurredEdgeTreatment(RectangleShape))
    }) {
        // Uses tileRadius so the gradient's corners match the tile it sits behind.
        drawRoundedRect(color, tileRadius)
    }
}

@Composable
fun tileTitle(
    text: String,
    modifier: Modifier,
) {
    // The padding is chained after the caller's modifier, so it is added inside whatever the
    // caller set.
    FontText(
        text = text,
        fontStyle = FontStyle.FOCUS_LARGE,
        modifier = modifier
            .padding(top = spacingMedium)
            .padding(horizontal = spacingLarge),
    )
}

@Composable
private fun Skeleton(
    scope: BoxScope,
) {
    // The with block brings the scope into receiver position so that align resolves.
    return with(scope) {
        Column(
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = spacingMedium),
            verticalArrangement = Arrangement.spacedBy(spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Two placeholder bars stand in while loading: 200x28dp and then 150x36dp, stacked
            // spacingSmall apart and centred horizontally.
            Box(
                Modifier
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_X1,
                    )
                    .width(200.dp)
                    .height(28.dp),
            )
            Box(
                Modifier
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_X8,
                    )
                    .width(150.dp)
                    .height(36.dp),
            )
        }
    }
}

@Composable
fun TileWithHelpIcon(
    onClick: () -> Unit,
    isSkeleton: Boolean,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // aspectRatio(1f) sets height equal to width, so the width the caller gives decides the whole
    // tile size. The rounded background is painted, then the corners are clipped with the same
    // radius.
    Box(
        modifier
            .aspectRatio(1f)
            .roundedBackground(Colors.BackgroundElevation2.value, tileRadius)
            .clip(tileRadius),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is drawn first, so the info button added after it sits on top in the Box's
        // drawing order.
        content()
        // Skeleton tiles have no info button
        if (!isSkeleton) {
            showInfoButton { onClick() }
        }
    }
}

/**
 * The getter is composable because isPhone is read during composition.
 */
val captionStyle
    @Composable
    get() = if (isPhone()) {
        FontStyle.CAPTION_EXTRA_SMALL
    } else FontStyle.CAPTION_SMALL

/**
 * Gives 54f on phones and 72f otherwise, as a bare Float whose unit is decided by the caller.
 */
val tileSize
    @Composable
    get() = if (isPhone()) {
        54f
    } else 72f
