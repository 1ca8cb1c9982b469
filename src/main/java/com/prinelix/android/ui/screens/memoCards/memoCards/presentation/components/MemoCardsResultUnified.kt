/*
 * Renders the result screen shown after a memo card session, in two public variants that differ
 * only in whether the card includes a statistics row. Each variant puts a weighted result card
 * above a block of three action buttons. While MemoCardsResult.isAnimatingFinish is true, an
 * overlay covers everything. The card picks its headline from how many cards remain unlearned, and
 * the same count decides whether its ghost button restarts or closes. A tablet check switches the
 * buttons between a bottom sheet holding a horizontal row and a padded vertical column, and
 * switches the card between rounded top corners and fully rounded corners.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout

import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.arch.utils.ext.toTextUnit
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.UULAFont
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.AutoSizeableText
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.InteractionBlocker
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingForContent
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingW
import com.prinelix.android.ui.common.widjets.compose.SpacingXXliByWeight
import com.prinelix.android.ui.common.widjets.compose.SpacingXliByWeight
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightDefault
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonSecondary
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.EmojiAnimatedButton
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult

/**
 * Wraps the tablet button block in a bottom sheet and hands the content a modifier built inside
 * the Row below, so the block takes the full row width.
 */
@Composable
private fun SheetContainer(content: @Composable (Modifier) -> Unit) {
    // The rectangular BackgroundSpecial05 layer sits under the rounded elevation layer. The
    // corners cut away by RADIUS_X6 therefore show the same color as the tablet card above the
    // sheet.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.BackgroundSpecial05.value, RectangleShape)
            .roundedTopBackground(
                Colors.BackgroundElevation2.value,
                Radius.RADIUS_X6
            )
            .padding(top = SpacingXXliByWeight, bottom = SpacingForContent)
    ) {
        // The row is aligned to the bottom of the sheet and padded by paddingWithWindowInsets.
        Row(
            modifier = Modifier
                .paddingWithWindowInsets()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(SpacingForContent)
        ) {
            // weight(1f) is created in this Row's scope, and together with fillMaxWidth it lets
            // the single button block take the whole row width.
            content(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}

/**
 * Phone counterpart of SheetContainer. It emits a spacer, the content and another spacer straight
 * into the caller's layout, so inside ResultContent's Column they stack below the card.
 */
@Composable
private fun SlotWithSpacing(content: @Composable (Modifier) -> Unit) {
    verticalSpacer(SpacingW)
    // The content gets SpacingForContent on both sides and an extra SpacingW on top, in addition
    // to the preceding spacer. It has no bottom padding because the trailing spacer supplies that
    // gap.
    content(
        Modifier
            .fillMaxWidth()
            .padding(
                start = SpacingForContent,
                top = SpacingW,
                end = SpacingForContent,
            )
    )
    verticalSpacer(SpacingXliByWeight)
}

/**
 * Builds the three actions once as a slot lambda: continue with the emoji animation, practice not
 * memorized, and start memory games. It then places the lambda in SheetContainer on tablets or
 * SlotWithSpacing on phones.
 */
@Composable
private fun Buttons(
    result: MemoCardsResult,
    onFinishClicked: () -> Unit,
    onFinishAnimationCompleted: () -> Unit,
    onPracticeNotMemorizedClicked: () -> Unit,
    onStartGameClicked: () -> Unit,
) {
    val isTablet = isTablet()
    // Tablets put the three buttons side by side, so they use the Medium size. Phones stack
    // full-width Large buttons.
    val buttonsSize = if (isTablet) ButtonsSize.Medium else ButtonsSize.Large

    // The lambda takes the container's modifier, so the chosen wrapper controls width and padding
    // while the lambda only chooses between row and column.
    val buttons = @Composable { buttonsModifier: Modifier ->
        if (isTablet) {
            // Each button has weight 1f, so the row splits its width into three equal parts
            // regardless of label length.
            Row(
                modifier = buttonsModifier,
                horizontalArrangement = Arrangement.spacedBy(SpacingForContent),
            ) {
                EmojiActionButton(
                    modifier = Modifier.weight(1f),
                    result = result,
                    onClick = onFinishClicked,
                    onAnimationEnd = onFinishAnimationCompleted,
                    size = buttonsSize,
                )
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    onClick = onPracticeNotMemorizedClicked,
                    size = buttonsSize,
                )
                TertiaryButton(
                    modifier = Modifier.weight(1f),
                    onClick = onStartGameClicked,
                    size = buttonsSize,
                )
            }
        } else {
            // The buttons are stacked with SpacingW between them, and each fills the width left by
            // SlotWithSpacing's padded modifier.
            Column(
                modifier = buttonsModifier,
                verticalArrangement = Arrangement.spacedBy(SpacingW),
            ) {
                EmojiActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    result = result,
                    onClick = onFinishClicked,
                    onAnimationEnd = onFinishAnimationCompleted,
                    size = buttonsSize,
                )
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPracticeNotMemorizedClicked,
                    size = buttonsSize,
                )
                TertiaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onStartGameClicked,
                    size = buttonsSize,
                )
            }
        }
    }

    when {
        isTablet -> SheetContainer(content = buttons)
        else -> SlotWithSpacing(content = buttons)

    }
}

/**
 * Same layout and choices as Card, but without StatsRow. Edits to the shared parts have to be made
 * in both functions.
 */
@Composable
private fun CardWithoutStats(
    result: MemoCardsResult,
    onRestartClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier,
) {
    // Headline choice: with 10 cards and 7 correct, 10 - 7 = 3 > 0 selects good_work_try_again.
    // With 10 of 10 correct the difference is 0, and hasMemoryGames picks between the two
    // memorized messages. Any difference of zero or below falls through to those two branches.
    val message = stringResource(
        id = when {
            result.totalCards - result.correctAnswers > 0 -> R.string.good_work_try_again
            result.hasMemoryGames -> R.string.you_memorized_everything
            else -> R.string.you_memorized_everything_by_playing
        }
    )
    val isTablet = isTablet()

    // Tablets round only the top corners, because the card meets the sheet below it. Phones round
    // all four corners.
    val cardModifier = modifier
        .fillMaxSize()
        .let {
            if (isTablet())
                it.roundedTopBackground(
                    Colors.BackgroundSpecial05.value,
                    Radius.RADIUS_X6
                )
            else
                it.roundedBackground(
                    Colors.BackgroundSpecial05.value,
                    Radius.RADIUS_X6
                )
        }

    // Three constrained pieces: the image is pinned to the top and the ghost button to the bottom.
    // The text column is linked between them, which centers it vertically in the space that
    // remains.
    ConstraintLayout(modifier = cardModifier) {
        val (imageRef, contentRef, buttonRef) = createRefs()

        // The headline doubles as the image's content description, so accessibility services
        // announce the same message shown as the title.
        ResultImage(
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            contentDescription = message,
        )

        Column(
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(imageRef.bottom)
                bottom.linkTo(buttonRef.top)
                centerHorizontallyTo(parent)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ScoreText(
                correct = result.correctAnswers,
                total = result.totalCards,
                modifier = Modifier,
            )
            ResultTitle(
                text = message,
                modifier = Modifier.padding(horizontal = SpacingForContent),
            )
            // The gap after the title is smaller on tablets (SpacingW) than on phones
            // (SpacingXliByWeight).
            verticalSpacer(if (isTablet) SpacingW else SpacingXliByWeight)
        }

        // Uses the same remaining-card test as the headline. With 3 unlearned cards a tap goes to
        // onRestartClicked, and with 0 it goes to onCloseClicked.
        GhostButton(
            modifier = Modifier.constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            },
            onClick = if (result.totalCards - result.correctAnswers > 0) onRestartClicked else onCloseClicked,
        )
    }
}

/**
 * Public entry for the result screen without statistics. Its callbacks are forwarded unchanged to
 * the card and to the button block.
 */
@Composable
fun ResultContentWithoutStats(
    result: MemoCardsResult,
    onFinishClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onStartGameClicked: () -> Unit,
    onPracticeNotMemorizedClicked: () -> Unit,
    onFinishAnimationCompleted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // elevatedBackground fills the whole screen behind both the card and the buttons.
    Box(
        modifier = modifier
            .fillMaxSize()
            .elevatedBackground()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the card all the height that Buttons does not use, so the buttons
            // keep their natural height at the bottom.
            CardWithoutStats(
                modifier = Modifier.weight(1f),
                result = result,
                onRestartClicked = onRestartClicked,
                onCloseClicked = onCloseClicked,
            )

            Buttons(
                result = result,
                onFinishClicked = onFinishClicked,
                onFinishAnimationCompleted = onFinishAnimationCompleted,
                onPracticeNotMemorizedClicked = onPracticeNotMemorizedClicked,
                onStartGameClicked = onStartGameClicked,
            )
        }

        // Declared last in the Box, so it is drawn above the column. It is shown only while
        // result.isAnimatingFinish is true, the same flag that drives the emoji button animation.
        InteractionBlocker(enabled = result.isAnimatingFinish)
    }
}

/**
 * Same structure as ResultContentWithoutStats, but the card is Card, which adds the statistics row
 * under the title.
 */
@Composable
fun ResultContent(
    result: MemoCardsResult,
    onFinishClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onStartGameClicked: () -> Unit,
    onPracticeNotMemorizedClicked: () -> Unit,
    onFinishAnimationCompleted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .elevatedBackground()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier.weight(1f),
                result = result,
                onRestartClicked = onRestartClicked,
                onCloseClicked = onCloseClicked,
            )

            Buttons(
                result = result,
                onFinishClicked = onFinishClicked,
                onFinishAnimationCompleted = onFinishAnimationCompleted,
                onPracticeNotMemorizedClicked = onPracticeNotMemorizedClicked,
                onStartGameClicked = onStartGameClicked,
            )
        }

        // The same overlay as in the variant without statistics, tied to isAnimatingFinish.
        InteractionBlocker(enabled = result.isAnimatingFinish)
    }
}

/**
 * Continue button. result.isAnimatingFinish starts its emoji animation, and onAnimationEnd is
 * passed through so Buttons can report completion via onFinishAnimationCompleted.
 */
@Composable
private fun EmojiActionButton(
    modifier: Modifier,
    result: MemoCardsResult,
    onClick: () -> Unit,
    onAnimationEnd: () -> Unit,
    size: ButtonsSize,
) {
    EmojiAnimatedButton(
        onClick = onClick,
        size = size,
        text = stringResource(R.string.continue_s),
        shown = result.isAnimatingFinish,
        modifier = modifier,
        onEmojiShown = onAnimationEnd,
    )
}

@Composable
private fun SecondaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    size: ButtonsSize,
) {
    // Font, height and paddings all come from the ButtonsSize chosen in Buttons, so the size
    // follows the tablet check.
    UULAButtonSecondary(
        onClick = onClick,
        text = stringResource(R.string.practice_not_memorized),
        fontStyle = size.fontStyle,
        height = size.height,
        contentPadding = size.getPaddings(),
        modifier = modifier,
    )
}

@Composable
private fun TertiaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    size: ButtonsSize,
) {
    // Built like SecondaryButton with the same style; only the label and click handler differ.
    UULAButtonSecondary(
        onClick = onClick,
        text = stringResource(R.string.start_memory_games),
        fontStyle = size.fontStyle,
        height = size.height,
        contentPadding = size.getPaddings(),
        modifier = modifier,
    )
}

/**
 * Text-style button at the bottom of the card. The card decides its handler: restart or close.
 */
@Composable
private fun GhostButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // A fixed ButtonHeight keeps the button's height independent of the card's constraints.
    val buttonModifier = modifier.height(buttonHeightDefault.dp)
    val text = stringResource(2132018661)
    // The arrow icon follows the layout direction
    val iconRes = if (isRtl()) 2131231276 else 2131231275

    UULAButtonGhost(
        onClick = onClick,
        text = text,
        textColors = ClickableItemColor.Default,
        contentColors = ClickableItemColor.Default,
        modifier = buttonModifier,
        endIconRes = iconRes,
    )
}

/**
 * Result card with statistics. It shares its headline logic, corner handling and constraint layout
 * with CardWithoutStats.
 */
@Composable
private fun Card(
    result: MemoCardsResult,
    onRestartClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier,
) {
    // Same mapping as in CardWithoutStats: any unlearned card gives the try-again message,
    // otherwise hasMemoryGames chooses between the two memorized messages.
    val message = stringResource(
        id = when {
            result.totalCards - result.correctAnswers > 0 -> R.string.good_work_try_again
            result.hasMemoryGames -> R.string.you_memorized_everything
            else -> R.string.you_memorized_everything_by_playing
        }
    )
    val isTablet = isTablet()

    val cardModifier = modifier
        .fillMaxSize()
        .let {
            if (isTablet())
                it.roundedTopBackground(
                    Colors.BackgroundSpecial05.value,
                    Radius.RADIUS_X6
                )
            else
                it.roundedBackground(
                    Colors.BackgroundSpecial05.value,
                    Radius.RADIUS_X6
                )
        }

    ConstraintLayout(modifier = cardModifier) {
        val (imageRef, contentRef, buttonRef) = createRefs()

        ResultImage(
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            contentDescription = message,
        )

        Column(
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(imageRef.bottom)
                bottom.linkTo(buttonRef.top)
                centerHorizontallyTo(parent)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ScoreText(
                correct = result.correctAnswers,
                total = result.totalCards,
                modifier = Modifier,
            )
            ResultTitle(
                text = message,
                modifier = Modifier.padding(horizontal = SpacingForContent),
            )
            // Here the spacer separates the title from StatsRow, whereas in CardWithoutStats it
            // ends the column.
            verticalSpacer(if (isTablet) SpacingW else SpacingXliByWeight)

            // Stats row
            StatsRow(
                result = result,
                modifier = Modifier.padding(horizontal = SpacingForContent),
            )
        }

        // Restarts when cards remain unlearned and closes when none do.
        GhostButton(
            modifier = Modifier.constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            },
            onClick = if (result.totalCards - result.correctAnswers > 0) onRestartClicked else onCloseClicked,
        )
    }
}

/**
 * Always draws ic_result_superwin, whatever the score.
 */
@Composable
private fun ResultImage(
    modifier: Modifier,
    contentDescription: String,
) {
    Image(
        painter = painterResource(R.drawable.ic_result_superwin),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Composable
private fun ResultTitle(text: String, modifier: Modifier) {
    UULATextViewCompose(
        text = text,
        fontStyle = FontStyle.HEADING_SMALL,
        modifier = modifier,
    )
}

/**
 * Draws the score as the correct count followed by a dimmed separator and the total. Correct 7 and
 * total 10 give "7" in the default color, then " \ 10" in UtilityOpacityLighten06.
 */
@Composable
private fun ScoreText(correct: Int, total: Int, modifier: Modifier) {
    AnnotatedFontText(
        text = buildAnnotatedString {
            append(correct.toString())
            withStyle(style = SpanStyle(color = Colors.UtilityOpacityLighten06.value)) {
                // The escaped backslash in the Kotlin literal produces a single backslash
                // character between the two numbers.
                append(" \\ $total")
            }
        },
        fontStyle = FontStyle.HEADING_MEDIUM,
        modifier = modifier,
    )
}

/**
 * Two equal-width tiles separated by SpacingW: practices completed and cards not learned.
 */
@Composable
private fun StatsRow(
    result: MemoCardsResult,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        // totalProgress is converted to text and passed as the format argument of
        // completed_with_number. The tile's lower line is the practices_count label.
        StatItem(
            label = stringResource(
                R.string.completed_with_number,
                result.totalProgress.toString()
            ),
            value = stringResource(R.string.practices_count)
        )

        horizontalSpacer(SpacingW)

        // The unlearned count is total minus correct, so 10 cards with 7 correct shows "3".
        StatItem(
            label = (result.totalCards - result.correctAnswers).toString(),
            value = stringResource(R.string.not_learned)
        )
    }
}

/**
 * The RowScope receiver lets each tile take weight 1f, so the two tiles in StatsRow share the row
 * width equally.
 */
@Composable
private fun RowScope.StatItem(label: String, value: String) {
    // copy replaces the color's alpha with 0.12, so the tile tint uses that opacity whatever alpha
    // the token carries.
    Column(
        modifier = Modifier
            .weight(1f)
            .roundedBackground(
                Colors.UtilityOpacityLighten012.value.copy(alpha = 0.12f),
                Radius.RADIUS_X6,
            )
            .padding(horizontal = SpacingW, vertical = SpacingS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UULATextViewCompose(
            text = label,
            fontStyle = FontStyle.SUBHEADING_SMALL,
        )

        // The lower text is sized between bounds taken from CAPTION_SMALL (minimum) and
        // CAPTION_NUMERIC (maximum), converted to text units.
        AutoSizeableText(
            text = value,
            font = UULAFont.MEDIUM,
            minFontSize = FontStyle.CAPTION_SMALL.size.toTextUnit(),
            maxFontSize = FontStyle.CAPTION_NUMERIC.size.toTextUnit(),
            color = Colors.TextBasicMain.value,
        )
    }
}
