/*
 * Renders a statistics tile that compares the item's count with its previous count.
 * QuestionsAnsweredTile, the only public composable, places everything in one ConstraintLayout: a
 * title, an optional gradient highlight, the current count in large type, a caption with the
 * previous count, and two fixed-width icons at the side edges, each with an avatar above it. Each
 * private helper draws one element. The two icon helpers choose a drawable from the same pair of
 * numbers using different rules, and DrawableIcon renders the resource they choose. Sizes switch
 * between tablet and phone values through isTablet.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingAvatarOffset
import com.prinelix.android.ui.common.widjets.compose.SpacingCountTop
import com.prinelix.android.ui.common.widjets.compose.SpacingCountTopTablet
import com.prinelix.android.ui.common.widjets.compose.SpacingSide
import com.prinelix.android.ui.common.widjets.compose.SpacingSideTablet
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

@Composable
private fun QuestionsAnsweredIndicator(
    modifier: Modifier,
    answered: Int,
    maxQuestionsCanBeAnswered: Int,
) {
    // Cases are checked in order, so zero wins over the comparison: answered 0 picks the equal
    // icon even when the limit is 0. Answered 5 with limit 3 picks trend_less, and answered 2 with
    // limit 3 picks trend_more. Equal values such as 3 and 3 also pick trend_less.
    val drawableRes = when {
        answered == 0 -> R.drawable.ic_questions_answered_trend_equal
        answered >= maxQuestionsCanBeAnswered -> R.drawable.ic_questions_answered_trend_less
        else -> R.drawable.ic_questions_answered_trend_more
    }
    DrawableIcon(modifier, drawableRes)
}

@Composable
private fun QuestionsAnsweredCount(
    modifier: Modifier,
    answered: Int,
) = FontText(
    text = answered.toString(),
    fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
    modifier = modifier
        .testTag("questions_answered_count")
)

@Composable
private fun QuestionsAnsweredTrend(
    modifier: Modifier,
    answered: Int,
    maxQuestionsCanBeAnswered: Int,
) {
    // Only a strict increase picks trend_more. With limit 3, answered 5 gives trend_more, while 3,
    // 2 or 0 all give trend_less, so ties and zero share one icon.
    val drawableRes = when {
        maxQuestionsCanBeAnswered < answered -> R.drawable.ic_questions_answered_trend_more
        else -> R.drawable.ic_questions_answered_trend_less
    }

    DrawableIcon(modifier, drawableRes)
}

@Composable
private fun QuestionsAnsweredCaption(
    modifier: Modifier,
    answered: Int,
) = FontText(
    text = stringResource(
        R.string.questions_answered_my_count,
        answered.toString()
    ),
    fontStyle = smallCaptionStyle,
    modifier = modifier
        .testTag("questions_answered_my_count"),
    color = Colors.UtilityOpacityLighten08
)

@Composable
private fun QuestionsAnsweredImage(
    modifier: Modifier,
    imageUrl: String?,
) {
    val size = if (isTablet()) 28 else 40
    // A null URL is passed on as an empty string through orEmpty, so the loader always receives an
    // ImageUrl. The image edge is 28 dp on tablets and 40 dp otherwise.
    loadImageComposeWithErrorPlaceholder(
        data = ImageData.ImageUrl(imageUrl.orEmpty()),
        modifier = modifier.size(size.dp)
    )
}

@Composable
private fun DrawableIcon(
    modifier: Modifier,
    drawableRes: Int,
) {
    Image(
        painter = painterResource(drawableRes),
        contentDescription = "",
        modifier = modifier,
        alignment = Alignment.Center
    )
}

@Composable
fun QuestionsAnsweredTile(item: StatisticsTileItem.QuestionsAnswered) = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth(),
) {
    val (
        title, highlight,
        friend, my,
        indicator, trend,
        friendAvatar, myAvatar,
    ) = createRefs()

    val isTablet = isTablet()
    // Both side icons are elementSize wide, 52 dp on tablets and 66 dp otherwise. overlaySize is
    // how far each avatar's bottom is raised above its icon's bottom.
    val elementSize = if (isTablet) 52 else 66
    val overlaySize = if (isTablet) 46.dp else SpacingAvatarOffset
    val captionMargin = tileHeight.dp
    val (current, previous) = item.count to item.comparableCount

    // The highlight is only drawn once at least one question has been answered
    if (item.count > 0) {
        // It is linked to all four parent edges and stretched by fillConstraints, so the gradient
        // spans the whole tile. It is declared first, so later elements draw over it.
        FriendStatisticsTileGradient(
            ColorPrimitives.Green250.value,
            modifier = Modifier.constrainAs(highlight) {
                linkTo(top = parent.top, bottom = parent.bottom)
                linkTo(start = parent.start, end = parent.end)
                fillConstraints()
            }
        )
    }

    TileTitle(
        modifier = Modifier.constrainAs(title) {
            top.linkTo(parent.top)
            linkTo(start = parent.start, end = parent.end)
        },
        text = stringResource(R.string.questions_answered_title)
    )

    QuestionsAnsweredCount(
        modifier = Modifier.constrainAs(my) {
            val margin = if (isTablet) SpacingCountTopTablet else SpacingCountTop
            // The count is centred vertically in the tile and then shifted down by the tablet or
            // phone top margin.
            linkTo(top = parent.top, bottom = parent.bottom, topMargin = margin)
            linkTo(start = parent.start, end = parent.end)
        },
        answered = current
    )

    QuestionsAnsweredCaption(
        modifier = Modifier.constrainAs(friend) {
            linkTo(start = parent.start, end = parent.end)
            // The caption hangs off the count's top rather than the parent, so moving the count
            // moves the caption too. The gap comes from tileHeight.
            top.linkTo(my.top, margin = captionMargin)
        },
        answered = previous
    )

    // Both icons get previous as the limit and current as answered. With current 4 and previous 4,
    // both show trend_less.
    QuestionsAnsweredIndicator(
        modifier = Modifier.constrainAs(indicator) {
            // The trend icon uses the same constraints anchored to the end edge. Both sit 68 dp
            // below the title, keep their bottom on the parent's bottom, take elementSize as width
            // and wrap their height.
            top.linkTo(title.bottom, margin = 68.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = if (isTablet) SpacingSideTablet else SpacingSide)
            width = Dimension.value(elementSize.dp)
            height = Dimension.wrapContent
        },
        maxQuestionsCanBeAnswered = previous,
        answered = current
    )

    QuestionsAnsweredTrend(
        modifier = Modifier.constrainAs(trend) {
            top.linkTo(title.bottom, margin = 68.dp)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = if (isTablet) SpacingSideTablet else SpacingSide)
            width = Dimension.value(elementSize.dp)
            height = Dimension.wrapContent
        },
        maxQuestionsCanBeAnswered = previous,
        answered = current
    )

    QuestionsAnsweredImage(
        imageUrl = item.comparableUserAvatar,
        modifier = Modifier.constrainAs(myAvatar) {
            linkTo(start = trend.start, end = trend.end)
            // This avatar is centred horizontally on the trend icon. Its bottom sits overlaySize
            // above the icon's bottom, so it stays attached to the icon whatever the icon's
            // height.
            bottom.linkTo(trend.bottom, margin = overlaySize)
        }
    )

    QuestionsAnsweredImage(
        imageUrl = item.statisticsUserAvatar,
        modifier = Modifier.constrainAs(friendAvatar) {
            linkTo(start = indicator.start, end = indicator.end)
            // This mirrors the other avatar on the start side: item.statisticsUserAvatar goes over the
            // indicator, while comparableUserAvatar goes over the trend icon at the end edge.
            bottom.linkTo(indicator.bottom, margin = overlaySize)
        }
    )
}
