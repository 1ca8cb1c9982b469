/*
 * Renders the quiz result screen from a QuizScreenState.Result inside a full-size ConstraintLayout
 * with rounded corners and the result's background colour. Each child is tied to its slot by a
 * string layoutId that must match a reference in the remembered ConstraintSet. Every child gets
 * the same showCelebration flag, which is captured once on first composition. The callback reaches
 * both the toolbar and the buttons. InteractionBlocker is emitted last, so it is placed above all
 * earlier siblings.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.InteractionBlocker
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.correctAnswersSpacing
import com.prinelix.android.ui.common.widjets.compose.emptySubtitleSpacing
import com.prinelix.android.ui.common.widjets.compose.imageSpacing
import com.prinelix.android.ui.common.widjets.compose.motivationPhraseSpacing
import com.prinelix.android.ui.common.widjets.compose.sizedFontTextStyle
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.statisticsSpacing
import com.prinelix.android.ui.common.widjets.compose.subtitleSpacing
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

/**
 * Public top-level value equal to motivationPhraseSpacing, applied on both sides of the motivation
 * phrase.
 */
val horizontalPadding = motivationPhraseSpacing

@Composable
fun QuizResult(
    result: QuizScreenState.Result,
    callback: QuizResultCallback,
) {
    // The initial value is kept for the whole lifetime of the screen
    val showCelebration = remember { result.isAnimatedAppearance }
    // remember has no keys, so the set is built only once. Each createRefFor string must equal a
    // layoutId used below, or that child is left unconstrained. The column is anchored from the
    // bottom up: content sits on the parent bottom, motivationPhrase sits on content, and
    // correctAnswers sits on motivationPhrase.
    val constraintSet = remember {
        ConstraintSet {
            val toolbar = createRefFor("toolbar")
            val image = createRefFor("image")
            val imageSpace = createRefFor("imageSpace")
            val correctAnswers = createRefFor("correctAnswers")
            val motivationPhrase = createRefFor("motivationPhrase")
            val content = createRefFor("content")
            val touchInterceptor = createRefFor("touchInterceptor")

            constrain(toolbar) {
                width = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(image) {
                // The height becomes whatever gap remains between the toolbar and correctAnswers.
                // With the square modifier, a 300dp gap yields a 300dp square, and its content is
                // inset by imageSpacing.
                height = Dimension.fillToConstraints
                top.linkTo(toolbar.bottom)
                bottom.linkTo(correctAnswers.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // These constraints are identical to the image's, so the Spacer occupies exactly the
            // same square box as the image.
            constrain(imageSpace) {
                height = Dimension.fillToConstraints
                top.linkTo(toolbar.bottom)
                bottom.linkTo(correctAnswers.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // There is no top link, so this wraps its content and hangs directly above the
            // motivation phrase.
            constrain(correctAnswers) {
                bottom.linkTo(motivationPhrase.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(motivationPhrase) {
                width = Dimension.fillToConstraints
                bottom.linkTo(content.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(content) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Stretched across the whole parent so the blocker covers every other child.
            constrain(touchInterceptor) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
    }
    // This is recomputed on each recomposition and is not remembered.
    val messageTextStyle = sizedFontTextStyle(FontStyle.HEADING_SMALL, TextAlign.Center)

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier
            .fillMaxSize()
            .roundedBackground(result.backgroundColor, Radius.RADIUS_X6),
    ) {
        QuizResultToolbar(
            showCelebration,
            true,
            callback,
            Modifier.layoutId("toolbar"),
        )

        QuizResultImage(
            result.quizMark,
            showCelebration,
            null,
            squareLayoutIdModifier("image"),
            result.animatedImage,
            result.staticImage,
        )

        // The modifiers match the image's, keeping both boxes the same size.
        Spacer(squareLayoutIdModifier("imageSpace"))

        QuizResultCorrectAnswers(
            showCelebration,
            result.questionsCount,
            result.correctAnswersCount,
            Modifier
                .padding(bottom = correctAnswersSpacing)
                .layoutId("correctAnswers"),
            null,
        )

        // layoutId comes before padding, so the padding is inside the constrained width. The text
        // is inset by horizontalPadding on each side.
        QuizResultMotivationText(
            showCelebration,
            messageTextStyle,
            Modifier
                .layoutId("motivationPhrase")
                .padding(horizontal = horizontalPadding),
            null,
            result.motivationTextRes,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId("content"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val bestStreak = result.bestStreak
            // The subtitle appears only for a streak of at least 2; for example, a streak of 3
            // shows it. A streak of 0 or 1 gets a fixed emptySubtitleSpacing gap instead.
            if (bestStreak > 1) {
                QuizResultContentSubtitle(
                    showCelebration,
                    bestStreak,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = correctAnswersSpacing, bottom = subtitleSpacing),
                )
            } else {
                verticalSpacer(emptySubtitleSpacing)
            }

            // The two padding calls add statisticsSpacing on the left, right and bottom only; the
            // top gets no padding.
            QuizResultStatistics(
                showCelebration,
                result.formattedDuration,
                result.formattedScore,
                result.fixedAnswers,
                result.quizMark,
                result.isStatisticsEqualInSize,
                Modifier
                    .padding(horizontal = statisticsSpacing)
                    .padding(bottom = statisticsSpacing),
                null,
            )

            // Keyed on callback, so the same lambda instance is passed across recompositions until
            // a different callback object arrives. It reports the result shown once the buttons
            // have appeared.
            val onShown = remember(callback) { { callback.onUIShown() } }
            QuizResultButtons(
                showCelebration,
                Modifier.fillMaxWidth(),
                result.quizQuestionResults,
                callback,
                onShown = onShown,
                bottomButtons = result.bottomButtons,
            )
        }

        // Blocks touches while the bottom buttons are animating
        InteractionBlocker(
            result.bottomButtons.isAnimating,
            Modifier.layoutId("touchInterceptor"),
        )
    }
}

/**
 * Order matters here: aspectRatio makes the outer box square first, and the padding then shrinks
 * the inner area by imageSpacing on each side. Putting the padding first would make only the inner
 * area square.
 */
fun squareLayoutIdModifier(layoutId: String): Modifier =
    Modifier
        .aspectRatio(1f)
        .padding(imageSpacing)
        .layoutId(layoutId)
