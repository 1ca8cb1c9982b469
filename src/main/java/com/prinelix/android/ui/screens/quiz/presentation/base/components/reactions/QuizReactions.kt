/*
 * Draws the reaction panel that appears after a quiz answer, with a support phrase and the buttons
 * for the next step. QuizReactions is the public entry: it keeps the last non-null reaction so the
 * panel can slide out, and hands the reaction to quizReactionPhone. quizReactionPhone branches on
 * the QuizReaction subtype and builds a column of phrase and buttons inside a rounded container.
 * Every button only forwards taps to the shared QuizReactionsClickListener. A second, fixed-height
 * row layout (quizReaction with the Tablet* helpers) splits the same reactions into explanation
 * text, a companion button and a main button, and the preview functions render it with a no-op
 * listener.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.arch.domain.dto.resolve
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingHuge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonSecondary
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAIconButton
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.EmojiAnimatedButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHorizontalPairMaxSize
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.screens.quiz.domain.dto.IReactionWithExplanationButton
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction
import kotlinx.collections.immutable.persistentListOf
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryMediumButton
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton

/**
 * Shows one line of heading text, using the positive accent colour when isCorrect is true and the
 * caution accent otherwise. Callers choose what drives the colour: the phone layouts pass answer
 * correctness, while reactionExplanation passes explanation visibility.
 */
@Composable
private fun supportPhrase(
    isCorrect: Boolean,
    text: Text,
    modifier: Modifier,
) {
    FontText(
        text = text.resolve(),
        fontStyle = FontStyle.HEADING_SMALL,
        maxLines = 1,
        modifier = modifier.testTag("supportPhrase"),
        color = if (isCorrect) Colors.TextAccentPositiveHigh else Colors.TextAccentCautionHigh,
    )
}

/**
 * Picks the secondary button of the row layout: the try-again button for open-question answers,
 * the explanation button for reactions carrying one, and nothing for any other case.
 */
@Composable
private fun TabletCompanionButton(
    quizReaction: QuizReaction,
    quizReactionsClickListener: QuizReactionsClickListener,
    modifier: Modifier = Modifier,
) {
    // `when` takes the first matching branch, so an ExamSimulatorReview shows no companion button
    // even if it also implements IReactionWithExplanationButton.
    when (quizReaction) {
        is QuizReaction.ExamSimulatorReview -> {}
        is QuizReaction.OpenQuestionAnswer -> {
            // Reports false to onQuizReactionsToggled, the same value the incorrect button in
            // answerButtonsRow sends.
            openAnswerIncorrectButton(
                onClick = { quizReactionsClickListener.onQuizReactionsToggled(false) },
                modifier = modifier
            )
        }
        is IReactionWithExplanationButton -> {
            explanationButton(
                reaction = quizReaction,
                onClick = quizReactionsClickListener::onQuizReactionClick,
                modifier = modifier
            )
        }
        else -> {}
    }
}

/**
 * Picks the primary button of the row layout; subtypes with no branch here render nothing in this
 * slot.
 */
@Composable
private fun TabletMainButton(
    quizReaction: QuizReaction,
    quizReactionsClickListener: QuizReactionsClickListener,
    modifier: Modifier = Modifier,
) {
    when (quizReaction) {
        is QuizReaction.OpenQuestionAnswer -> { openAnswerCorrectButton(onClick = { quizReactionsClickListener.onQuizReactionsToggled(true) }, modifier = modifier) }
        is QuizReaction.Submitted -> {
            // When isUsingAnimatableButton is set, the emoji-animated variant is used; otherwise the
            // plain continue button, styled by correctness.
            if (quizReaction.isUsingAnimatableButton) {
                AnimatedContinueButton(quizReaction, quizReactionsClickListener::onQuizReactionDismiss, modifier)
            } else {
                continueButton(
                    modifier,
                    quizReactionsClickListener::onQuizReactionDismiss,
                    quizReaction.isCorrect,
                    quizReaction.buttonTextRes
                )
            }
        }
        is QuizReaction.SeparateQuestionSubmitted -> {
            if (quizReaction.isUsingAnimatableButton) {
                FinishButton(quizReaction, quizReactionsClickListener::onQuizReactionDismiss, modifier = modifier)
            } else {
                plainFinishButton(
                    quizReactionsClickListener::onQuizReactionDismiss,
                    modifier,
                    quizReaction.isCorrect
                )
            }
        }
        is QuizReaction.ExamSimulatorReview -> {
            // Uses the large button height here, while the phone column passes ButtonsSize.Medium;
            // the wide-width modifier is added on top of the caller's modifier.
            ExamSimulatorReviewControlButtons(quizReaction, quizReactionsClickListener, ButtonsSize.Large, modifier.buttonWidthWideModifier())
        }
        else -> {}
    }
}

/**
 * Fills the weighted text slot of the row layout: the fixed open-question prompt for open answers,
 * the explanation text for reactions carrying an explanation, and nothing otherwise.
 */
@Composable
private fun reactionExplanation(
    quizReaction: QuizReaction,
    modifier: Modifier,
) {
    when (quizReaction) {
        is QuizReaction.OpenQuestionAnswer -> { openQuestionText(modifier) }
        is IReactionWithExplanationButton -> {
            supportPhrase(
                quizReaction.isExplanationVisible,
                quizReaction.getExplanationText(),
                modifier
            )
        }
        else -> {}
    }
}

/**
 * Builds the continue button for a Submitted reaction. A correct answer gets a tertiary-coloured
 * button that can play a one-shot emoji burst. An incorrect answer gets a plain large button. Both
 * use the continueButton test tag, so tests find it either way.
 */
@Composable
private fun AnimatedContinueButton(
    quizReaction: QuizReaction.Submitted,
    onClick: () -> Unit,
    modifier: Modifier
) {
    if (quizReaction.isCorrect) {
        // Starts false so the emoji does not show on the first frame; the effect below flips it
        // once the button is in composition.
        val showEmoji = remember { mutableStateOf(false) }
        if (quizReaction.isAnimating) {
            // The constant key makes the effect run once when it enters composition and not again
            // on recomposition. The state survives recompositions, so the burst is not replayed.
            LaunchedEffect(true) { showEmoji.value = true }
        }
        // The emoji list is remembered so the same instance is passed on every recomposition.
        // onEmojiShown resets the flag, which stops the burst from showing again.
        EmojiAnimatedButton(
            onClick = onClick,
            text = stringResource(quizReaction.buttonTextRes),
            size = ButtonsSize.Large,
            colors = ButtonColors.TertiaryColors,
            shown = showEmoji.value,
            emojis = remember { persistentListOf("🎓") },
            modifier = modifier.testTag("continueButton"),
            onEmojiShown = { showEmoji.value = false }
        )
    } else {
        // The incorrect case shows no emoji, so it needs no state.
        UULAButtonLarge(
            text = stringResource(quizReaction.buttonTextRes),
            onClick = onClick,
            modifier = modifier.testTag("continueButton")
        )
    }
}

/**
 * `text` is a string resource id. A correct answer gets the solid style, an incorrect one the
 * default large style, and both keep the same test tag.
 */
@Composable
private fun continueButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isCorrect: Boolean,
    text: Int
) {
    if (isCorrect) {
        PrimaryButton(
            onClick = onClick,
            text = stringResource(text),
            modifier = modifier.testTag("continueButton"),
        )
    } else {
        UULAButtonLarge(
            text = stringResource(text),
            onClick = onClick,
            modifier = modifier.testTag("continueButton")
        )
    }
}

/**
 * Wraps the content for the matching subtype in the rounded container. Any other subtype still
 * draws the empty container with its background and padding.
 */
@Composable
internal fun quizReactionPhone(
    quizReaction: QuizReaction,
    contentQuizReactionsListener: QuizReactionsClickListener,
) {
    reactionContainer {
        // Each branch smart-casts quizReaction to its subtype, so the helpers receive the concrete
        // type they need.
        when (quizReaction) {
            is QuizReaction.Submitted -> { Submitted(quizReaction, contentQuizReactionsListener) }
            is QuizReaction.SeparateQuestionSubmitted -> {
                separateQuestionReaction(quizReaction, contentQuizReactionsListener)
            }
            is QuizReaction.ExamSimulatorReview -> {
                examSimulatorReviewContent(quizReaction, contentQuizReactionsListener)
            }
            is QuizReaction.OpenQuestionAnswer -> {
                quizReactionsContent(contentQuizReactionsListener)
            }
            else -> {}
        }
    }
}

/**
 * Lays out the support phrase above a row holding two equally weighted buttons, continue and
 * explanation. Passing quizReaction to explanationButton requires QuizReaction.Submitted to
 * implement IReactionWithExplanationButton.
 */
@Composable
private fun Submitted(
    quizReaction: QuizReaction.Submitted,
    contentQuizReactionsListener: QuizReactionsClickListener
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacingExtraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        supportPhrase(
            quizReaction.isCorrect,
            quizReaction.supportPhrase,
            Modifier.fillMaxWidth()
        )
        // Both children get weight(1f), so each takes half of the width left after the small
        // spacing.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            if (quizReaction.isUsingAnimatableButton) {
                AnimatedContinueButton(
                    quizReaction,
                    contentQuizReactionsListener::onQuizReactionDismiss,
                    Modifier.weight(1f)
                )
            } else {
                continueButton(
                    modifier = Modifier.weight(1f),
                    onClick = contentQuizReactionsListener::onQuizReactionDismiss,
                    isCorrect = quizReaction.isCorrect,
                    text = quizReaction.buttonTextRes
                )
            }
            // The explanation button is always shown next to continue; whether it is enabled comes
            // from the reaction.
            explanationButton(
                reaction = quizReaction,
                onClick = contentQuizReactionsListener::onQuizReactionClick,
                Modifier.weight(1f)
            )
        }
    }
}

/**
 * Same structure as Submitted, but with a finish button in place of continue and a padding under
 * the phrase instead of column spacing.
 */
@Composable
internal fun separateQuestionReaction(quizReaction: QuizReaction.SeparateQuestionSubmitted, contentQuizReactionsListener: QuizReactionsClickListener) {
    // End alignment right-aligns the phrase, since its modifier does not fill the width, while the
    // button row below fills it.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
        supportPhrase(
            quizReaction.isCorrect,
            quizReaction.supportPhrase,
            Modifier.padding(bottom = spacingExtraLarge)
        )
        SeparateQuestionButtons(
            quizReaction,
            contentQuizReactionsListener,
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Stacks the support phrase over the previous/next text buttons at medium height; the phrase
 * colour follows isCorrect.
 */
@Composable
internal fun examSimulatorReviewContent(quizReaction: QuizReaction.ExamSimulatorReview, contentQuizReactionsListener: QuizReactionsClickListener) {
    Column(verticalArrangement = Arrangement.spacedBy(spacingExtraLarge), horizontalAlignment = Alignment.CenterHorizontally) {
        supportPhrase(quizReaction.isCorrect, quizReaction.supportPhrase, Modifier.fillMaxWidth())
        ExamSimulatorReviewControlButtons(quizReaction, contentQuizReactionsListener, ButtonsSize.Medium, Modifier.fillMaxWidth())
    }
}

/**
 * Shows the fixed open-question prompt above the try-again and correct buttons; the answer text
 * itself is not shown here.
 */
@Composable
internal fun quizReactionsContent(listener: QuizReactionsClickListener) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(top = 2.dp)
    ) {
        openQuestionText()
        // The button modifier is passed as a RowScope lambda because weight() only exists inside a
        // Row, so answerButtonsRow calls it within its Row to give both buttons equal width.
        answerButtonsRow(listener, { Modifier.weight(1f) }, Modifier.padding(top = 24.dp).fillMaxWidth())
    }
}

/**
 * Pairs a finish button with the explanation button at equal weights, bottom-aligned so buttons of
 * different heights share a baseline edge.
 */
@Composable
private fun SeparateQuestionButtons(quizReaction: QuizReaction.SeparateQuestionSubmitted, quizReactionsClickListener: QuizReactionsClickListener, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacingSmall),
        verticalAlignment = Alignment.Bottom
    ) {
        if (quizReaction.isUsingAnimatableButton) {
            FinishButton(quizReaction, quizReactionsClickListener::onQuizReactionDismiss, Modifier.weight(1f))
        } else {
            plainFinishButton(
                onClick = quizReactionsClickListener::onQuizReactionDismiss,
                modifier = Modifier.weight(1f),
                isCorrect = quizReaction.isCorrect
            )
        }
        explanationButton(
            reaction = quizReaction,
            onClick = quizReactionsClickListener::onQuizReactionClick,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Renders previous and next text buttons with arrow icons. Their enabled state comes from
 * isPreviousEnabled and isNextEnabled, and their height from the given ButtonsSize.
 */
@Composable
private fun ExamSimulatorReviewControlButtons(quizReaction: QuizReaction.ExamSimulatorReview, quizReactionsClickListener: QuizReactionsClickListener, size: ButtonsSize, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Empty content padding leaves the space inside the button to the label and icon; both
        // buttons use the same pair max-size modifier so they match.
        UULAButtonSecondary(
            text = stringResource(id = R.string.button_previous),
            onClick = quizReactionsClickListener::onQuizReactionsOpened,
            startIconRes = R.drawable.ic_arrow_arrow_left_m_16,
            height = size.height,
            enabled = quizReaction.isPreviousEnabled,
            contentPadding = PaddingValues(),
            fontStyle = FontStyle.FOCUS_LARGE,
            modifier = buttonHorizontalPairMaxSize()
        )

        horizontalSpacer(width = spacingMedium)

        // Going forward reuses onQuizReactionDismiss; the listener has no separate next callback.
        UULAButtonSecondary(
            text = stringResource(id = R.string.button_next),
            onClick = quizReactionsClickListener::onQuizReactionDismiss,
            endIconRes = R.drawable.ic_arrow_arrow_right_m_16,
            height = size.height,
            enabled = quizReaction.isNextEnabled,
            contentPadding = PaddingValues(),
            fontStyle = FontStyle.FOCUS_LARGE,
            modifier = buttonHorizontalPairMaxSize()
        )
    }
}

/**
 * An icon-only version of the review navigation for use outside this file. Each button is square,
 * sized to the height of the given ButtonsSize, and uses the same callbacks and enabled flags as
 * the text version.
 */
@Composable
fun ExamSimulatorReviewControlIconButtons(quizReaction: QuizReaction.ExamSimulatorReview, listener: QuizReactionsClickListener, size: ButtonsSize, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UULAIconButton(
            iconRes = R.drawable.ic_arrow_arrow_left_m_16,
            onClick = listener::onQuizReactionsOpened,
            height = size.height,
            enabled = quizReaction.isPreviousEnabled,
            modifier = Modifier.size(size.height)
        )

        horizontalSpacer(width = spacingSmall)

        UULAIconButton(
            iconRes = R.drawable.ic_arrow_arrow_right_m_16,
            onClick = listener::onQuizReactionDismiss,
            height = size.height,
            enabled = quizReaction.isNextEnabled,
            modifier = Modifier.size(size.height)
        )
    }
}

/**
 * Finish button with no animation, choosing the solid style for correct answers; the label is
 * always the finish string, whatever the reaction text.
 */
@Composable
private fun plainFinishButton(
    onClick: () -> Unit,
    modifier: Modifier,
    isCorrect: Boolean
) {
    if (isCorrect) {
        PrimaryButton(
            text = stringResource(R.string.button_finish),
            onClick = onClick,
            modifier = modifier.testTag("finishButton")
        )
    } else {
        UULAButtonLarge(
            text = stringResource(R.string.button_finish),
            onClick = onClick,
            modifier = modifier.testTag("finishButton")
        )
    }
}

/**
 * Counterpart of AnimatedContinueButton for SeparateQuestionSubmitted. It keeps the same
 * remember-then-launch emoji logic, but always uses the finish string and the finishButton test
 * tag.
 */
@Composable
private fun FinishButton(
    quizReaction: QuizReaction.SeparateQuestionSubmitted,
    onClick: () -> Unit,
    modifier: Modifier
) {
    if (quizReaction.isCorrect) {
        val showEmoji = remember { mutableStateOf(false) }
        if (quizReaction.isAnimating) {
            LaunchedEffect(true) { showEmoji.value = true }
        }
        EmojiAnimatedButton(
            onClick = onClick,
            text = stringResource(R.string.button_finish),
            size = ButtonsSize.Large,
            colors = ButtonColors.TertiaryColors,
            shown = showEmoji.value,
            emojis = remember { persistentListOf("🎓") },
            modifier = modifier.testTag("finishButton"),
            onEmojiShown = { showEmoji.value = false }
        )
    } else {
        UULAButtonLarge(
            text = stringResource(R.string.button_finish),
            onClick = onClick,
            modifier = modifier.testTag("finishButton")
        )
    }
}

/**
 * Public helper shared by the phone and row layouts. The label and icon depend on whether an
 * explanation is available, the button style on whether it is visible, and the enabled state on
 * isExplanationEnabled. All four checks are made on the reaction each time it composes.
 */
@Composable
fun explanationButton(
    reaction: IReactionWithExplanationButton,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Available explanations get the view label plus a sparks icon. Otherwise the other label is
    // used and the icon is null, so no icon is drawn.
    val text = if (reaction.isExplanationAvailable) R.string.button_view_explanation else R.string.button_see_explanation
    val icon = if (reaction.isExplanationAvailable) R.drawable.ic_edit_sparks_m_16 else null

    // Visible picks the default large button; not visible picks the solid medium button. Both
    // share the test tag.
    if (reaction.isExplanationVisible) {
        UULAButtonLarge(
            text = stringResource(text),
            onClick = onClick,
            enabled = reaction.isExplanationEnabled,
            modifier = modifier.testTag("explanationButton"),
            startIcon = icon
        )
    } else {
        PrimaryMediumButton(
            text = stringResource(text),
            onClick = onClick,
            enabled = reaction.isExplanationEnabled,
            modifier = modifier.testTag("explanationButton"),
            startIconRes = icon
        )
    }
}

/**
 * Single-line prompt; the modifier defaults to none, since the phone layout places it through its
 * Column and the row layout passes a weight.
 */
@Composable
private fun openQuestionText(modifier: Modifier = Modifier) {
    FontText(
        text = stringResource(id = R.string.text_open_question_reaction),
        fontStyle = FontStyle.HEADING_SMALL,
        maxLines = 1,
        modifier = modifier.testTag("openQuestionText")
    )
}

/**
 * Lays out the try-again and correct buttons with a medium spacer between them, sending false and
 * true to onQuizReactionsToggled.
 */
@Composable
private fun answerButtonsRow(
    listener: QuizReactionsClickListener,
    buttonModifier: RowScope.() -> Modifier,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        openAnswerIncorrectButton(onClick = { listener.onQuizReactionsToggled(false) }, modifier = buttonModifier())

        Spacer(Modifier.width(spacingMedium))

        openAnswerCorrectButton(onClick = { listener.onQuizReactionsToggled(true) }, modifier = buttonModifier())
    }
}

/**
 * Marks an open answer as correct using the solid button style.
 */
@Composable
private fun openAnswerCorrectButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    PrimaryButton(
        text = stringResource(id = R.string.button_open_question_correct),
        onClick = onClick,
        modifier = modifier.testTag("openAnswerCorrectButton")
    )
}

/**
 * Marks an open answer as incorrect using the default large style.
 */
@Composable
private fun openAnswerIncorrectButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    UULAButtonLarge(
        text = stringResource(id = R.string.button_open_question_try_again),
        onClick = onClick,
        modifier = modifier.testTag("openAnswerIncorrectButton")
    )
}

/**
 * Gives every phone reaction the same rounded-top elevated background with side and top/bottom
 * padding, and centres the content at the top of the box.
 */
@Composable
private fun reactionContainer(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .roundedTopBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X6)
            .padding(horizontal = spacingLarge)
            .padding(top = spacingMedium, bottom = spacingHuge),
        contentAlignment = Alignment.TopCenter,
        content = content
    )
}

/**
 * Listener whose callbacks do nothing, used by the preview functions so their buttons can be
 * tapped without effect.
 */
internal val EMPTY_LISTENER: QuizReactionsClickListener = object : QuizReactionsClickListener {
    override fun onQuizReactionDismiss() {
    }

    override fun onQuizReactionsOpened() {
    }

    override fun onQuizReactionClick() {
    }

    override fun onQuizReactionsToggled(isCorrect: Boolean) {
    }
}

/**
 * Entry point for the reaction panel. A non-null reaction slides in from below; null slides the
 * panel out while still drawing the previous reaction.
 */
@Composable
fun QuizReactions(
    reaction: QuizReaction?,
    listener: QuizReactionsClickListener
) {
    // Keeps the last reaction so it can still be drawn while the exit animation runs.
    val lastReaction = remember { mutableStateOf<QuizReaction?>(null) }
    // Falls back to the remembered reaction only while `reaction` is null. If none has been seen
    // yet, nothing is composed at all.
    val desiredReaction = reaction ?: lastReaction.value

    desiredReaction?.let { shownReaction ->
        val animationSpec = spring(stiffness = 1500f, visibilityThreshold = IntOffset.VisibilityThreshold)
        // Visibility follows the incoming parameter, not desiredReaction, so a null reaction
        // starts the exit while the stored one keeps drawing.
        AnimatedVisibility(
            visible = reaction != null,
            enter = slideInVertically(animationSpec) { fullHeight -> fullHeight },
            exit = slideOutVertically(animationSpec) { fullHeight -> fullHeight }
        ) {
            // The offset lambdas return the full height, so the panel moves exactly its own height
            // below its place on enter and exit.
            quizReactionPhone(shownReaction, listener)
        }
    }
    // Stored after drawing; the current pass already uses `reaction` directly, and the saved value
    // is only read once `reaction` turns null.
    reaction?.let { lastReaction.value = it }
}

/**
 * Row layout of a reaction: a 98 dp background box with a fixed-width row aligned to the top end.
 * The row holds a weighted text slot followed by the companion and main buttons, and the modifier
 * parameter applies to the row, not the box.
 */
@Composable
internal fun quizReaction(quizReaction: QuizReaction, listener: QuizReactionsClickListener, modifier: Modifier = Modifier) {
    Box(modifier = Modifier
        .height(98.dp)
        .fillMaxWidth()
        .background(Colors.BackgroundElevation4.value, RectangleShape), contentAlignment = Alignment.TopCenter
    ) {
        Row(
            modifier = modifier
                .tabletContentFixedWidth()
                .align(Alignment.TopEnd)
                .padding(top = spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(spacingSmall),
            verticalAlignment = Alignment.Bottom
        ) {
            // Weight(1f) lets the text take the width the two buttons leave over.
            reactionExplanation(
                quizReaction,
                Modifier.weight(1f)
            )
            TabletCompanionButton(quizReaction, listener)
            TabletMainButton(quizReaction, listener)
        }
    }
}

/**
 * Row layout for a review reaction that can go both ways and has its explanation shown.
 */
@Composable
internal fun previewCorrectReaction() {
    quizReaction(
        QuizReaction.ExamSimulatorReview(
            isCorrect = true,
            isPreviousEnabled = true,
            isNextEnabled = true,
            supportPhrase = Text.Str("It's correct!"),
            hasExplanation = true
        ),
        EMPTY_LISTENER
    )
}

/**
 * Review reaction with forward navigation off, so the next button is disabled.
 */
@Composable
internal fun previewIncorrectReaction() {
    quizReaction(
        QuizReaction.ExamSimulatorReview(
            isCorrect = false,
            isPreviousEnabled = true,
            isNextEnabled = false,
            supportPhrase = Text.Str("It's not correct!"),
            hasExplanation = false
        ),
        EMPTY_LISTENER
    )
}

/**
 * Separate-question reaction marked correct, giving the emoji finish button only if
 * isUsingAnimatableButton is set.
 */
@Composable
internal fun previewSeparateQuestionCorrect() {
    quizReaction(
        QuizReaction.SeparateQuestionSubmitted(
            isCorrect = true,
            supportPhrase = Text.Str("It’s correct!")
        ),
        EMPTY_LISTENER
    )
}

/**
 * Submitted reaction that is correct, using the continue string as the button label.
 */
@Composable
internal fun previewSubmittedCorrect() {
    quizReaction(
        QuizReaction.Submitted(
            isCorrect = true,
            buttonTextRes = R.string.button_continue,
            supportPhrase = Text.Str("It's correct!")
        ),
        EMPTY_LISTENER
    )
}

/**
 * Submitted reaction that is incorrect, using a different label resource for the button.
 */
@Composable
internal fun previewSubmittedIncorrect() {
    quizReaction(
        QuizReaction.Submitted(
            isCorrect = false,
            buttonTextRes = R.string.button_try_another_answer,
            supportPhrase = Text.Str("Oops, incorrect")
        ),
        EMPTY_LISTENER
    )
}

/**
 * The reaction panel of the one-handed layout: the same animated panel as QuizReactions.
 */
@Composable
fun AnimatedQuizReactionOneHanded(
    reaction: QuizReaction?,
    quizReactionsClickListener: QuizReactionsClickListener
) {
    QuizReactions(reaction, quizReactionsClickListener)
}
