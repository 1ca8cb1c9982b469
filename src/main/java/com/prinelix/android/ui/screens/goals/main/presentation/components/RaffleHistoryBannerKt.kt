/*
 * Renders the raffle-history banner, a tappable 100dp rounded card whose layers are stacked in one
 * Box in draw order: a red glow, then a rotated coin image, then the ticket count and title on
 * top. RaffleWithResultsBanner unpacks a RaffleWithResults and passes its title and ticket count
 * to RaffleHistoryBanner. RaffleHistoryBanner owns the shape, size and click handling, and passes
 * the pieces on to the BoxScope helpers. Each helper places itself with align or matchParentSize
 * inside the Box that calls it, so the helpers only work as children of a Box.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingIconStart
import com.prinelix.android.ui.common.widjets.compose.SpacingPhoneHorizontal
import com.prinelix.android.ui.common.widjets.compose.SpacingTabletHorizontal
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults

@Composable
fun RaffleWithResultsBanner(
    raffleWithResults: RaffleWithResults,
    modifier: Modifier,
    onClicked: () -> Unit,
) {
    // Only title and ticketsCount are read, and a tap is forwarded unchanged to onClicked.
    RaffleHistoryBanner(raffleWithResults.title, raffleWithResults.ticketsCount, modifier, onClicked)
}

@Composable
fun RaffleHistoryBanner(
    title: String,
    tickets: Int,
    modifier: Modifier,
    onClickAction: () -> Unit,
) {
    // The background and the clip share one shape, so the fill and the cut-off edge line up
    // exactly.
    val shape = Radius.RADIUS_X4.roundedCornerShape()
    ltrLayout {
        // The background is set before clip so it is painted with the rounded shape itself. The
        // clip then trims the children, such as the coin pushed past the bottom edge, to the same
        // corners. The height is fixed at 100dp, while the width comes from the caller's modifier.
        Box(
            modifier
                .height(100.dp)
                .background(Colors.BackgroundElevation2.value, shape)
                .clip(shape)
                .clickableWithoutRipple { onClickAction() },
            contentAlignment = Alignment.CenterStart,
        ) {
            // Children draw in call order, so the glow sits under the coin and both sit under the
            // text.
            RaffleHistoryBackground()
            RaffleHistoryIcon()
            // The inner box fills the banner and only insets the text sideways, with the wider
            // spacing on tablets. Vertical padding is zero, so the full 100dp height stays
            // available.
            Box(
                Modifier.fillMaxSize().padding(
                    horizontal = if (isTablet()) SpacingTabletHorizontal else SpacingPhoneHorizontal,
                    vertical = 0.dp,
                ),
                contentAlignment = Alignment.CenterStart,
            ) {
                TicketsCounter(tickets)
                RaffleHistoryTitle(title)
            }
        }
    }
}

// Red glow behind the banner content; blurred where the device supports blur
@Composable
fun BoxScope.RaffleHistoryBackground() {
    val color = ColorPrimitives.Red200.value
    // Both paths aim at the same soft glow. With blur, a default-size circle (radius half the
    // smaller side) is softened by a 126dp blur at 80% opacity. Without blur, a radial gradient
    // fading to transparent fakes the soft edge, because a plain circle would show a hard outline.
    if (isBlurSupported()) {
        // matchParentSize sizes the canvas to the banner without changing the banner's own
        // measured size.
        Canvas(
            Modifier
                .matchParentSize()
                .blur(126.dp)
                .alpha(0.8f),
        ) {
            drawCircle(color = color)
        }
    } else {
        Canvas(Modifier.matchParentSize()) {
            drawCircle(brush = Brush.radialGradient(listOf(color, Color.Transparent)))
        }
    }
}

@Composable
fun BoxScope.RaffleHistoryTitle(text: String) {
    Column(
        modifier = Modifier.align(Alignment.CenterStart),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The dynamic title sits above the fixed localized history label. The "title" test tag
        // lets UI tests find this text.
        FontText(
            text = text,
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            modifier = Modifier.testTag("title"),
        )
        FontText(
            text = stringResource(id = R.string.main_history_title),
            fontStyle = FontStyle.FOCUS_LARGE,
            color = Colors.TextBasicAction,
        )
    }
}

@Composable
fun BoxScope.RaffleHistoryIcon() {
    // The coin is 80dp, rotated 40 degrees counter-clockwise and moved 44dp down, so part of it
    // lies past the banner's bottom and is cut off by the banner's clip. The start padding is 84dp
    // on tablets.
    Image(
        painterResource(R.drawable.coin_money_small),
        "",
        Modifier
            .align(Alignment.CenterStart)
            .offset(y = 44.dp)
            .padding(start = if (isTablet()) 84.dp else SpacingIconStart)
            .size(80.dp).rotate(-40f),
    )
}

@Composable
fun BoxScope.TicketsCounter(count: Int) {
    // The count is shown with plain toString, with no grouping or limit, so 1500 prints as "1500".
    // The test tag lets UI tests read it.
    FontText(
        count.toString(),
        fontStyle = FontStyle.HEADING_LARGE,
        modifier =
            Modifier
                .align(Alignment.CenterEnd).testTag("tickets_counter"),
    )
}
