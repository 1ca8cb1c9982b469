/*
 * Renders the quiz explanation panel in one ConstraintLayout: a close icon and title row, a 16:9
 * media slot below it, an optional "still confused" prompt with an ask button, and, in dark theme,
 * a vertical divider on the start edge. isDarkTheme changes the panel shape, icons, tints and
 * header layout, and together with isTablet it moves the close icon beside a centered title. The
 * composable keeps no state of its own. Every user action goes out through
 * onQuizExplanationUIEvent as Close, ExplanationImageClicked carrying the URL, or
 * AskQuestionClicked.
 */
package com.prinelix.android.ui.screens.quizExplanation.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentStartSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.IconPadding
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.quizExplanation.ImageExplanation
import com.prinelix.android.ui.screens.quizExplanation.domain.dto.QuizExplanationUIEvent

/**
 * The modifier parameter has no default and is applied to the root layout. extraModifier reaches
 * only the image explanation, so callers can style the image without touching the rest of the
 * panel.
 */
@Composable
fun QuizExplanation(
    isDarkTheme: Boolean,
    showImage: Boolean,
    imageUrl: String?,
    showStillConfused: Boolean,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    backgroundColor: Color = Colors.BackgroundElevation2.value,
    modifier: Modifier,
    extraModifier: Modifier = Modifier
) {
    // Read once here, because the constraint blocks below are not composable.
    val isTablet = isTablet()
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
            .run {
                // Dark theme gets a square background and no click handler. Light theme gets
                // rounded top corners and an empty no-ripple click, so taps on the panel do not
                // reach whatever lies beneath it.
                if (isDarkTheme) {
                    background(backgroundColor, RectangleShape)
                } else {
                    background(
                        backgroundColor,
                        RoundedCornerShape(topStart = Radius.RADIUS_X8.value, topEnd = Radius.RADIUS_X8.value)
                    )
                        // Consumes taps on the panel background
                        .clickableWithoutRipple {}
                }
            }
    ) {
        // videoBox, imageExplanation and imageArea share identical constraints and overlap in the
        // same slot. The prompt below is anchored to imageArea, which is always present, so the
        // prompt keeps its position whether or not any media is shown.
        val (closeIcon,
            header,
            videoBox,
            imageExplanation,
            divider,
            imageArea,
            stillConfusedTitle,
            askQuestionButton) = createRefs()

        Icon(
            painter = painterResource(id = if (isDarkTheme) R.drawable.ic_close else R.drawable.outline_close_24),
            contentDescription = "Close explanation btn",
            modifier = Modifier
                .size(DefaultToolbarHeight)
                .clickableWithoutRipple { onQuizExplanationUIEvent(QuizExplanationUIEvent.Close) }
                .padding(IconPadding)
                .constrainAs(closeIcon) {
                    // On a light-theme tablet the header is centered across the whole width and
                    // the icon sits just after the header's end. The header still takes its
                    // vertical position from the icon, so each depends on the other along a
                    // different axis.
                    if (isTablet && !isDarkTheme) {
                        top.linkTo(parent.top)
                        start.linkTo(header.end)
                    } else {
                        // In every other case the icon is pinned to the top-end corner. Its size
                        // is DefaultToolbarHeight, so this forms the toolbar row.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                }
                .testTag("close_explanation_button"),
            tint = if (isDarkTheme) Colors.VectorBasicMain.value else Colors.VectorBrandPrimary.value)

        FontText(
            text = stringResource(R.string.quiz_officer_explanation_title),
            fontStyle = FontStyle.FOCUS_MEDIUM,
            maxLines = 1,
            modifier = (if (isTablet && !isDarkTheme) Modifier
                .constrainAs(header) {
                    linkTo(closeIcon.top, closeIcon.bottom)
                    linkTo(parent.start, parent.end)
                }
            else Modifier
                .padding(start = ContentStartSpacing)
                .constrainAs(header) {
                    linkTo(closeIcon.top, closeIcon.bottom)
                    end.linkTo(closeIcon.start)
                    start.linkTo(parent.start, margin = ContentStartSpacing)
                }).testTag("explanation_header"),
            color = if (isDarkTheme) Colors.TextBasicMain else Colors.TextBasicAction,
        )

        // Invisible placeholder reserving the 16:9 media area below the toolbar
        Box(
            modifier = Modifier
                .aspectRatio(16f / 9f)
                .constrainAs(imageArea) {
                    linkTo(parent.start, parent.end)
                    // The top margin equals the close icon's size, so the media slot starts right
                    // under the toolbar row. Its height comes from the 16:9 ratio.
                    top.linkTo(parent.top, margin = DefaultToolbarHeight)
                }
        )

        // This is only a stub: a dark 16:9 box with a centered play icon and no click handling.
        if (showImage) {
            Box(
                modifier = Modifier
                    .background(Colors.BackgroundElevation0.value, RectangleShape)
                    .aspectRatio(16f / 9f)
                    .constrainAs(videoBox) {
                        linkTo(parent.start, parent.end)
                        top.linkTo(parent.top, margin = DefaultToolbarHeight)
                    },
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_play),
                    contentDescription = "video stub play icon",
                    modifier = Modifier.align(Alignment.Center),
                    tint = Colors.VectorBasicMain.value
                )
            }
        }

        // A null or empty URL shows nothing. When an image is shown, it is composed after the
        // video stub, so in the shared slot it is drawn above the stub.
        imageUrl?.let { url ->
            if (url.isNotEmpty()) {
                ImageExplanation(
                    imageUrl = url,
                    modifier = extraModifier
                        .background(Colors.BackgroundElevation0.value, RectangleShape)
                        .aspectRatio(16f / 9f)
                        .constrainAs(imageExplanation) {
                            linkTo(parent.start, parent.end)
                            top.linkTo(parent.top, margin = DefaultToolbarHeight)
                        }, onExplanationImageClicked = {
                        onQuizExplanationUIEvent(QuizExplanationUIEvent.ExplanationImageClicked(url))
                    })
            }
        }

        // The title is placed relative to the invisible imageArea. For example, a 360dp-wide panel
        // gives that area a height of 202.5dp, so the title starts DefaultToolbarHeight + 202.5dp
        // + SectionSpacing from the top.
        if (showStillConfused) {
            FontText(
                text = stringResource(R.string.still_confused_title),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
                modifier = Modifier
                    .constrainAs(stillConfusedTitle) {
                        linkTo(parent.start, parent.end)
                        top.linkTo(imageArea.bottom, margin = SectionSpacing)
                    }
                    .testTag("still_confused_title"),
                color = Colors.TextBasicMain
            )

            // The button has a fixed width of 240dp and is centered horizontally. It sits
            // ItemSpacing below the title and sends AskQuestionClicked without any payload.
            SolidButton(
                onClick = { onQuizExplanationUIEvent(QuizExplanationUIEvent.AskQuestionClicked) },
                text = stringResource(R.string.ask_a_question),
                modifier = Modifier
                    .width(240.dp)
                    .constrainAs(askQuestionButton) {
                        linkTo(parent.start, parent.end)
                        top.linkTo(stillConfusedTitle.bottom, margin = ItemSpacing)
                    }.testTag("ask_question_button")
            )
        }

        // The divider is 1dp wide and linked to both the parent top and bottom.
        // Dimension.fillToConstraints stretches it to the panel's full height along the start
        // edge.
        if (isDarkTheme) {
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .background(Colors.BackgroundElevation4.value, RectangleShape)
                    .constrainAs(divider) {
                        linkTo(parent.top, parent.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.fillToConstraints
                    })
        }
    }
}
