/*
 * Renders square statistics tiles for a profile screen. StatisticsTile builds a test tag from the
 * item's type and wraps its content in TileWithHelpIcon, which makes the tile square, paints its
 * background and clips it to rounded corners. It then picks the content composable that matches
 * the item's subtype. Every tile except the skeleton gets an info button in the top-end corner.
 * Clicks and layout reports go back to the caller as StatisticsUIEvent through onUIEvent, and
 * StatisticsTileGradient draws two colored circles that are blurred only where blur is supported.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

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
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsUIEvent
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem

/**
 * Скелетон плитки
 */
@Composable
private fun BoxScope.SkeletonTile() {
    // Aligned top-center inside the tile's BoxScope, this column stacks two rounded placeholder
    // bars of fixed size, separated by SpacingSmall.
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = SpacingMedium),
        verticalArrangement = Arrangement.spacedBy(SpacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X1)
                .width(200.dp)
                .height(28.dp),
        )
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X8)
                .width(150.dp)
                .height(36.dp),
        )
    }
}

@Composable
fun getTileSize(): Float =
    if (isTablet()) {
        // The value is a plain Float with no unit, so the caller decides how to apply it; tablets
        // get 54f and other devices get 72f.
        54f
    } else {
        72f
    }

/**
 * The style whose line height sizes a tile's value row, the same whichever style draws the value
 * (the phone's, the larger of the two).
 */
fun tileValueFontStyle(): FontStyle = FontStyle.HEADING_EXTRA_LARGE

@Composable
fun getCaptionTextStyle(): FontStyle =
    when {
        isTablet() -> FontStyle.CAPTION_EXTRA_SMALL
        else -> FontStyle.CAPTION_SMALL
    }

@Composable
private fun BoxScope.InfoButton(
    onInfoClick: () -> Unit,
) {
    // Padding comes before size, so the clickable area is the inner 48.dp box and the SpacingSmall
    // margin around it is not clickable.
    Box(
        modifier =
            Modifier
                .padding(SpacingSmall)
                .size(48.dp)
                .testTag("info_button")
                .clickableWithoutRipple(onClick = { onInfoClick() })
                .align(Alignment.TopEnd),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_circle),
            contentDescription = "Information",
            tint = Colors.VectorBasicSecondary.value,
        )
    }
}

/**
 * Контейнер, задающий размер плитки.
 * Кнопка информации показывается только для плитки, которая не является скелетоном.
 */
@Composable
private fun TileWithHelpIcon(
    onInfoClick: () -> Unit,
    isSkeleton: Boolean,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // aspectRatio(1f) turns whatever width the incoming modifier allows into a square. The
    // background and the clip share tileRadius, so children such as the gradient are cut at the
    // same rounded corners that are painted.
    Box(
        modifier =
            modifier
                .aspectRatio(1f)
                .roundedBackground(Colors.BackgroundElevation2.value, tileRadius)
                .clip(tileRadius),
        content = {
            content()
            if (!isSkeleton) InfoButton(
                onInfoClick = { onInfoClick() },
            )
        },
    )
}

/**
 * This one radius feeds both roundedBackground and clip; changing it here keeps the
 * painted corners and the clip matching.
 */
private val tileRadius = Radius.RADIUS_X6

@Composable
fun StatisticsTileGradient(
    gradient: Color,
    modifier: Modifier,
) {
    Canvas(
        modifier =
            modifier.thenIf(isBlurSupported()) {
                // On devices where isBlurSupported is false, the circles are drawn with hard
                // edges.
                blur(184.dp)
            },
    ) {
        gradient.run {
            // Positions and radii are fractions of the canvas. On a 200×100 canvas this circle
            // sits at (160, 22) with radius 0.16×200 = 32, and the next one sits at (110, 78) with
            // radius 18.
            drawCircle(
                color = this,
                center = Offset(x = size.width * 0.80f, y = size.height * 0.22f),
                radius = size.maxDimension * 0.16f,
            )
            drawCircle(
                color = this,
                center = Offset(x = size.width * 0.55f, y = size.height * 0.78f),
                radius = size.maxDimension * 0.09f,
            )
        }
    }
}

@Composable
fun TileTitle(
    text: String,
    modifier: Modifier,
) = UULATextViewCompose(
    text = text,
    fontStyle = FontStyle.FOCUS_LARGE,
    modifier =
        modifier
            .padding(top = SpacingMedium)
            .padding(horizontal = SpacingLarge),
)

@Composable
fun StatisticsTile(
    item: StatisticsTileItem,
    modifier: Modifier = Modifier,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    // For a type of STUDY_DURATION the tag becomes "tile_study_duration"; when the type is null it
    // becomes "tile_skeleton".
    val type = item.type?.name?.lowercase() ?: "skeleton"
    val isSkeleton = item.isSkeleton
    TileWithHelpIcon(
        isSkeleton = isSkeleton,
        onInfoClick = { item.type?.let { onUIEvent(StatisticsUIEvent.InformationClicked(it)) } },
        modifier =
            modifier
                .testTag("tile_$type")
                .thenIf(item.type == StatisticType.STUDY_DURATION) {
                    // Only the study-duration tile reports its coordinates. onGloballyPositioned
                    // runs after every layout change, so TilePositioned may be sent many times.
                    onGloballyPositioned {
                        onUIEvent(StatisticsUIEvent.TilesBlockPositioned(it))
                    }
                },
    ) {
        // The content is chosen by the item's runtime subtype, not by item.type, so the test tag
        // and the content come from separate fields.
        when (item) {
            is StatisticsTileItem.StudyDuration -> StudyDurationTileContent(item, onUIEvent)
            is StatisticsTileItem.VideosWatched -> VideosWatchedTile(item)
            is StatisticsTileItem.QuestionsAnswered -> QuestionsAnsweredTile(item)
            is StatisticsTileItem.DuckChallenge -> DuckChallengeTile(item) {
                // The event carries no item, unlike InfoClicked, which passes the tapped tile's
                // item.
                onUIEvent(StatisticsUIEvent.DuckChallengeClicked)
            }
            is StatisticsTileItem.Skeleton -> SkeletonTile()
        }
    }
}
