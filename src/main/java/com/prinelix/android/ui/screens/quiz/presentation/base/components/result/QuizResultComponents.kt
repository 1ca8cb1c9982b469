/*
 * The pieces of the quiz result screens (QuizResult and SimplifiedQuizResult): toolbar, mark
 * image, correct-answer count, motivation phrase, best-streak subtitle, statistics and bottom
 * buttons. Each takes the screen's isAnimated flag, captured once by the screen: when it is set
 * the piece fades in after its own delay, so the result builds up from the top down; otherwise
 * it shows at once. A piece with an onAnimationEnd action runs it once its appearance is over.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizResultBottomButtons
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizQuestionSelector
import kotlinx.collections.immutable.ImmutableList

/** How long each piece takes to fade in. */
private const val APPEARANCE_DURATION = 300

/** The delays after which the pieces appear, top to bottom. */
private const val CORRECT_ANSWERS_DELAY = 300
private const val MOTIVATION_TEXT_DELAY = 450
private const val SUBTITLE_DELAY = 600
private const val STATISTICS_DELAY = 750

/** The default delay of the bottom buttons; the result screens pass their own. */
const val QUIZ_RESULT_BUTTONS_DELAY = 900L

/**
 * Fades the element in after delayMillis when isAnimated is set, then runs onAnimationEnd. The
 * start is read once, so later recompositions do not replay the appearance.
 */
@Composable
private fun Modifier.resultAppearance(
    isAnimated: Boolean,
    delayMillis: Int,
    onAnimationEnd: (() -> Unit)? = null,
): Modifier {
    val alpha = remember { Animatable(if (isAnimated) 0f else 1f) }
    LaunchedEffect(Unit) {
        if (isAnimated) {
            alpha.animateTo(1f, tween(durationMillis = APPEARANCE_DURATION, delayMillis = delayMillis))
        }
        onAnimationEnd?.invoke()
    }
    return this.graphicsLayer { this.alpha = alpha.value }
}

/** The close button of the result; hidden when isCloseVisible is false. */
@Composable
fun QuizResultToolbar(
    isAnimated: Boolean,
    isCloseVisible: Boolean,
    callback: QuizResultCallback,
    modifier: Modifier = Modifier,
) {
    UULAToolbar(
        modifier = modifier.resultAppearance(isAnimated, 0),
        startButton = if (isCloseVisible) ToolbarButton.closeButton(onClick = { callback.onCloseClicked() }) else null,
    )
}

/**
 * The mark's picture. An animated appearance plays animatedImage once (a Lottie raw resource),
 * otherwise, or without an animation, staticImage is drawn.
 */
@Composable
fun QuizResultImage(
    quizMark: QuizMark,
    isAnimated: Boolean,
    onAnimationEnd: (() -> Unit)?,
    modifier: Modifier = Modifier,
    animatedImage: Int,
    staticImage: Int,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (isAnimated && animatedImage != 0) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animatedImage)).value
            val progress = animateLottieCompositionAsState(composition, iterations = 1)
            LaunchedEffect(progress.isAtEnd && progress.isPlaying.not() && composition != null) {
                if (progress.isAtEnd && composition != null) onAnimationEnd?.invoke()
            }
            LottieAnimation(
                composition = composition,
                progress = { progress.value },
                modifier = Modifier.fillMaxSize(),
            )
        } else if (staticImage != 0) {
            Image(
                painter = painterResource(staticImage),
                contentDescription = quizMark.textPresentation,
                modifier = Modifier.fillMaxSize(),
            )
            LaunchedEffect(Unit) { onAnimationEnd?.invoke() }
        }
    }
}

/** The correct answers out of all questions, as "7/10" over its label. */
@Composable
fun QuizResultCorrectAnswers(
    isAnimated: Boolean,
    questionsCount: Int,
    correctAnswersCount: Int,
    modifier: Modifier = Modifier,
    onAnimationEnd: (() -> Unit)?,
) {
    Column(
        modifier = modifier.resultAppearance(isAnimated, CORRECT_ANSWERS_DELAY, onAnimationEnd),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UULATextView(
            text = "$correctAnswersCount/$questionsCount",
            fontStyle = FontStyle.HEADING_SMALL,
            textAlign = TextAlign.Center,
        )
        UULATextView(
            text = stringResource(R.string.quiz_correct),
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

/** The motivation phrase of the result, in the given style. */
@Composable
fun QuizResultMotivationText(
    isAnimated: Boolean,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    onAnimationEnd: (() -> Unit)?,
    textRes: Int,
) {
    Text(
        text = if (textRes != 0) stringResource(textRes) else "",
        style = textStyle,
        color = Colors.TextBasicMain.value,
        modifier = modifier.resultAppearance(isAnimated, MOTIVATION_TEXT_DELAY, onAnimationEnd),
    )
}

/** The best streak of correct answers in a row. */
@Composable
fun QuizResultContentSubtitle(
    isAnimated: Boolean,
    bestStreak: Int,
    modifier: Modifier = Modifier,
) {
    UULATextView(
        text = stringResource(R.string.quiz_streak_title_new, bestStreak),
        fontStyle = FontStyle.SUBHEADING_SMALL,
        color = Colors.TextBasicSecondary,
        textAlign = TextAlign.Center,
        modifier = modifier.resultAppearance(isAnimated, SUBTITLE_DELAY),
    )
}

/**
 * The time spent, the score (in the mark's colour) and, when any, the fixed answers. With
 * isEqualInSize the tiles share the row equally, otherwise each wraps its content.
 */
@Composable
fun QuizResultStatistics(
    isAnimated: Boolean,
    formattedDuration: String,
    formattedScore: String,
    fixedAnswers: Int,
    quizMark: QuizMark,
    isEqualInSize: Boolean,
    modifier: Modifier = Modifier,
    onAnimationEnd: (() -> Unit)?,
) {
    Row(
        modifier = modifier.resultAppearance(isAnimated, STATISTICS_DELAY, onAnimationEnd),
        horizontalArrangement = Arrangement.spacedBy(SpacingS, Alignment.CenterHorizontally),
    ) {
        StatisticsItem(formattedDuration, stringResource(R.string.quiz_result_duration_min), Colors.TextBasicMain, isEqualInSize)
        StatisticsItem(formattedScore, stringResource(R.string.result), quizMark.textColor, isEqualInSize)
        if (fixedAnswers > 0) {
            StatisticsItem(fixedAnswers.toString(), stringResource(R.string.fix_mistakes_tag), Colors.TextAccentPositive, isEqualInSize)
        }
    }
}

@Composable
private fun RowScope.StatisticsItem(value: String, label: String, valueColor: Colors, isEqualInSize: Boolean) {
    Column(
        modifier = (if (isEqualInSize) Modifier.weight(1f) else Modifier)
            .roundedBackground(Colors.UtilityOpacityLighten012, Radius.RADIUS_X6)
            .padding(horizontal = SpacingM, vertical = SpacingS),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UULATextView(text = value, fontStyle = FontStyle.HEADING_SMALL, maxLines = 1, color = valueColor)
        UULATextView(text = label, fontStyle = FontStyle.CAPTION_SMALL, maxLines = 1, color = Colors.TextBasicSecondary)
    }
}

/**
 * The question results row (a tap opens that question) and the buttons bottomButtons asks for.
 * They appear after delay; onShown runs once they are shown.
 */
@Composable
fun QuizResultButtons(
    isAnimated: Boolean,
    modifier: Modifier = Modifier,
    items: ImmutableList<QuizQuestionResultItem>,
    callback: QuizResultCallback,
    delay: Long = QUIZ_RESULT_BUTTONS_DELAY,
    onShown: () -> Unit,
    bottomButtons: QuizResultBottomButtons,
) {
    Column(
        modifier = modifier.resultAppearance(isAnimated, delay.toInt(), onShown),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(SpacingS),
    ) {
        if (items.isNotEmpty()) {
            // No question is selected on the result, and there is no results button.
            QuizQuestionSelector(
                quizQuestionResults = items,
                hasExtraItem = false,
                selectedIndex = -2,
                onClick = { item -> item?.let { callback.onQuestionSelected(it) } },
            )
        }
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingL)
        when (bottomButtons) {
            QuizResultBottomButtons.FixMistakesOrFinish -> {
                PrimaryButton(onClick = { callback.onFixMistakesClicked() }, text = stringResource(R.string.fix_mistakes_tag), modifier = buttonModifier)
                UULAButtonLarge(onClick = { callback.onFinishClicked() }, text = stringResource(R.string.button_finish), modifier = buttonModifier)
            }
            is QuizResultBottomButtons.RepeatOrFinish -> {
                PrimaryButton(onClick = { callback.onRepeatClicked() }, text = stringResource(R.string.quiz_result_try_again), modifier = buttonModifier)
                UULAButtonLarge(onClick = { callback.onFinishClicked() }, text = stringResource(R.string.button_finish), modifier = buttonModifier)
            }
            is QuizResultBottomButtons.Finish ->
                PrimaryButton(onClick = { callback.onFinishClicked() }, text = stringResource(R.string.button_finish), modifier = buttonModifier)
            QuizResultBottomButtons.FixMistakes ->
                PrimaryButton(onClick = { callback.onFixMistakesClicked() }, text = stringResource(R.string.fix_mistakes_tag), modifier = buttonModifier)
        }
    }
}
