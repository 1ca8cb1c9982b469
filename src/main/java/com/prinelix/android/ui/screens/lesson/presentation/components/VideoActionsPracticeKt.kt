/*
 * Renders the lesson's video practice cards (a quiz card and a flashcards card), each with an
 * icon, a title, an animated progress bar and a passed/total counter, plus loading placeholders
 * shaped like them. VideoPracticeRow lays out whichever practices are non-null and turns taps into
 * LessonUIEvent values. VideoQuizPractice and VideoFlashcardsPractice only pick the label, icon,
 * colors and test tag, then hand everything to VideoPracticeButton. VideoPracticeButton builds one
 * rounded card from PracticeBackground, PracticeTitle, LinearProgress and PracticeCounter.
 * VideoSkeleton repeats the row's spacing and order, so placeholders sit where the cards will go,
 * and sizes, padding and fonts switch on isTablet() throughout.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.appendColoredText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.progress.LinearProgress
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPracticeSource
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice

/**
 * Flashcards card with a purple glow spread over 35% of the card width, which is wider than the
 * quiz card's 20%.
 */
@Composable
fun VideoFlashcardsPractice(practice: VideoPractice, modifier: Modifier = Modifier, onClick: () -> Unit) {
    VideoPracticeButton(
        label = stringResource(id = R.string.video_practice_button_flashcards),
        iconRes = R.drawable.ic_cards,
        colorToken = Colors.BackgroundSpecial03,
        colorValue = ColorPrimitives.Purple200.value,
        alpha = 0.35f,
        practice = practice,
        modifier = modifier.testTag("video_flashcards_practice"),
        onClick = onClick
    )
}

@Composable
fun VideoPracticeRow(
    flashcardsPractice: VideoPractice?,
    quizPractice: VideoPractice?,
    modifier: Modifier = Modifier,
    onUIEvent: (LessonUIEvent) -> Unit
) {
    val spaceBetween = if (isTablet()) { SpacingL } else { SpacingM }
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        modifier = modifier,
    ) {
        // Quiz comes first, then flashcards. Both take weight 1f, so two cards split the width
        // equally and a single card fills it. When both are null the row is empty.
        quizPractice?.let {
            // A quiz tap emits QuizPracticeClicked and a flashcards tap emits FlashcardsPracticeClicked, so the caller
            // never receives the VideoPractice itself.
            VideoQuizPractice(practice = it, onClick = { onUIEvent(LessonUIEvent.QuizPracticeClicked(VideoPracticeSource.VideoActions)) }, modifier = Modifier.weight(1f).fillMaxHeight())
        }
        flashcardsPractice?.let {
            VideoFlashcardsPractice(practice = it, onClick = { onUIEvent(LessonUIEvent.FlashcardsPracticeClicked(VideoPracticeSource.VideoActions)) }, modifier = Modifier.weight(1f).fillMaxHeight())
        }
    }
}

/**
 * Shared card body. colorToken tints the icon and the progress bar, while colorValue and alpha
 * feed only the background glow.
 */
@Composable
fun VideoPracticeButton(label: String, iconRes: Int, colorToken: Colors, colorValue: Color, alpha: Float, practice: VideoPractice, modifier: Modifier, onClick: () -> Unit) {
    // This same source is passed to clickableWithoutRipple below, so pressing the content row is
    // what sets isPressed and changes the card color.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Fraction done: passed 3 of total 12 gives 0.25. When passed changes, the bar animates from
    // the old fraction to the new one instead of jumping.
    val progress = animateFloatAsState(
        targetValue = practice.passed.toFloat() / practice.total,
        label = "VideoPracticeProgress"
    )

    // While pressed, the card uses BackgroundElevation2 instead of BackgroundElevation4 as press
    // feedback.
    val bgColor = if (isPressed) Colors.BackgroundElevation2 else Colors.BackgroundElevation4
    // BoxWithConstraints exposes the card's maxWidth and maxHeight to PracticeBackground. The
    // background and the clip both use getCardRadius(), so their corners match.
    BoxWithConstraints(
        modifier = modifier
            .roundedBackground(bgColor, getCardRadius())
            .clip(getCardRadius()),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so it sits behind the content row.
        PracticeBackground(colorValue, alpha)
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingS),
            verticalAlignment = Alignment.CenterVertically,
            modifier = (
                if (isTablet()) {
                    Modifier.padding(horizontal = SpacingL)
                } else {
                    // On phones the start padding is SpacingS and the end padding is SpacingM.
                    Modifier.padding(start = SpacingS, end = SpacingM)
                }
            )
                .clickableWithoutRipple(interactionSource = interactionSource, onClick = onClick)
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = label,
                modifier = Modifier.size(if (isTablet()) 40.dp else 32.dp),
                tint = colorToken.value
            )
            // fillMaxWidth takes whatever width the icon leaves, so the progress row below can
            // stretch to the card's inner edge.
            Column (modifier = Modifier.fillMaxWidth()){
                PracticeTitle(label)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(if (isTablet()) SpacingM else SpacingS),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the bar all the width the counter does not use.
                    LinearProgress(
                        progress = progress.value,
                        progressColor = colorToken,
                        modifier = Modifier.weight(1f).height(if (isTablet()) 8.dp else 6.dp)
                    )
                    PracticeCounter(practice = practice)
                }
            }
        }
    }
}

@Composable
fun PracticeCounter(practice: VideoPractice) {
    val annotatedString = buildAnnotatedString {
        // In LTR the first, secondary-colored part is passed and the second, main-colored part is
        // total: with 3 of 12 that reads "3/" then "12". In RTL the values swap to "12/" then "3".
        // The first part is always secondary and the second always main.
        val sizeStr = "${if (isLtr()) practice.passed else practice.total}/"
        val answeredStr = "${if (isLtr()) practice.total else practice.passed}"
        appendColoredText(sizeStr, Colors.TextBasicSecondary)
        appendColoredText(answeredStr, Colors.TextBasicMain)
    }
    AnnotatedFontText(
        text = annotatedString,
        fontStyle = FontStyle.CAPTION_SMALL,
        modifier = Modifier.testTag("counter")
    )
}

// region COMMON PRACTICE

@Composable
fun BoxWithConstraintsScope.PracticeBackground(
    color: Color,
    alpha: Float
) {
    // The glow width is a share of the card width, so a 200dp card with alpha 0.35 gives 70dp. The
    // x offset is minus a quarter of the card height, so an 80dp card gives -20dp.
    BlurredRoundedGradient(
        color = color,
        gradientCenterAlignment = BlurredGradientAlignment.BOTTOM_END,
        size = maxWidth * alpha,
        offset = OffsetDP(x = -maxHeight / 4)
    )
}

@Composable
fun PracticeTitle(label: String) {
    // maxLines = 1 keeps the title to one line at either font size.
    FontText(
        text = label,
        fontStyle = if (isTablet()) FontStyle.CAPTION_MEDIUM else FontStyle.CAPTION_SMALL,
        maxLines = 1
    )
}

/**
 * Placeholder shaped like a practice card: a round block where the icon goes, a half-width bar for
 * the title and a 70%-width bar for the progress row. Its height comes from getHeaderHeight().
 */
@Composable
fun SkeletonPracticeItem(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingS),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(getHeaderHeight())
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3, getCardRadius())
            .padding(if (isTablet()) { SpacingL } else { SpacingS })
    ) {
        Box(
            modifier = Modifier
                .roundedBackground(
                    color = Colors.BackgroundElevation5,
                    radius = Radius.RADIUS_FULL
                )
                .size(if (isTablet()) 40.dp else 32.dp)
        )
        // SpaceBetween pushes the title bar to the top and the progress bar to the bottom of the
        // vertically padded column.
        Column(
            modifier = Modifier.fillMaxHeight().fillMaxWidth().padding(vertical = SpacingXS),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Box(
                modifier = Modifier
                    .roundedBackground(
                        color = Colors.BackgroundElevation5,
                        radius = Radius.RADIUS_X1
                    )
                    .fillMaxWidth(0.5f)
                    .height(if (isTablet()) 18.dp else 14.dp)
            )
            Box(
                modifier = Modifier
                    .roundedBackground(
                        color = Colors.BackgroundElevation5,
                        radius = Radius.RADIUS_X1
                    )
                    .fillMaxWidth(0.7f)
                    .height(7.dp)
            )
        }
    }
}

/**
 * Shows one placeholder for each practice the flags announce, using the same order, weight and
 * spacing as VideoPracticeRow, so each placeholder takes the slot its card will fill.
 */
@Composable
fun VideoPracticeSkeleton(data: LessonContentItem.VideoSkeleton, modifier: Modifier = Modifier) {
    val spaceBetween = if (isTablet()) { SpacingL } else { SpacingM }
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        modifier = modifier
    ) {
        if (data.hasQuizPractice) {
            SkeletonPracticeItem(Modifier.weight(1f).fillMaxHeight())
        }
        if (data.hasFlashcardsPractice) {
            SkeletonPracticeItem(Modifier.weight(1f).fillMaxHeight())
        }
    }
}

// endregion

@Composable
fun VideoQuizPractice(practice: VideoPractice, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Quiz card with a green glow over 20% of the card width. VectorAccentPositive tints the icon
    // and the progress bar.
    VideoPracticeButton(
        label = stringResource(id = R.string.video_practice_button_quiz),
        iconRes = R.drawable.ic_exam,
        colorToken = Colors.VectorAccentPositive,
        colorValue = ColorPrimitives.Green150.value,
        alpha = 0.2f,
        practice = practice,
        modifier = modifier.testTag("video_quiz_practice"),
        onClick = onClick
    )
}
