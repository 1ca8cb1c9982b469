/*
 * Draws the quiz result as a full-size card with a rounded background and places each piece inside
 * a ConstraintLayout by its layoutId tag. The pieces are the toolbar, the mark image and a spacer,
 * the correct-answer count, the motivation phrase, a content column and a touch blocker. Each
 * piece is drawn by a QuizResult… component that takes the shared animation flag. slotModifier builds the
 * square, padded slots used by the image and its spacer.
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

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.InteractionBlocker
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.sizedFontTextStyle
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

/**
 * Despite the name, this is used as the horizontal padding of the motivation phrase.
 */
private val motivationTopPadding = spacingMedium

@Composable
fun SimplifiedQuizResult(
    result: QuizScreenState.IAnimatedQuizResult,
    callback: QuizResultCallback
) {
    // remember has no key, so the flag is read only at first composition and later changes to
    // result.isAnimatedAppearance are ignored on recomposition.
    val isScreenAnimated = remember { result.isAnimatedAppearance }

    // Built once and kept across recompositions, so the layout does not get a new constraint set
    // each time the result changes.
    val constraints = remember {
        ConstraintSet { QuizResultLambda(1)(this) }
    }

    val headingSmallTextStyle = sizedFontTextStyle(FontStyle.HEADING_SMALL, TextAlign.Center)

    // Read on every recomposition, unlike the animation flag, so a changed background color
    // appears at once.
    val backgroundColor = result.backgroundColor
    val modifier = Modifier.fillMaxSize().roundedBackground(
        backgroundColor,
        Radius.RADIUS_X6
    )

    ConstraintLayout(
        constraints,
        modifier = modifier
    ) {
        QuizResultToolbar(
            isScreenAnimated,
            true,
            callback,
            Modifier.layoutId("toolbar")
        )
        QuizResultImage(
            result.quizMark,
            isScreenAnimated,
            null,
            slotModifier("image"),
            result.animatedImage,
            result.staticImage
        )
        // Uses the same square slot as the image, so it takes the same size as the image area.
        Spacer(slotModifier("imageSpace"))
        QuizResultCorrectAnswers(
            isScreenAnimated,
            result.questionsCount,
            result.correctAnswersCount,
            Modifier.padding(bottom = spacingSmall).layoutId("correctAnswers"),
            null
        )
        QuizResultMotivationText(
            isScreenAnimated,
            headingSmallTextStyle,
            Modifier.layoutId("motivationPhrase").padding(horizontal = motivationTopPadding),
            null,
            result.motivationTextRes
        )
        Column(Modifier.fillMaxWidth().layoutId("content")) {
            // The best streak appears only from 2 correct answers in a row.
            if (result.bestStreak > 1) {
                QuizResultContentSubtitle(
                    isScreenAnimated,
                    result.bestStreak,
                    Modifier.align(Alignment.CenterHorizontally).padding(top = spacingSmall),
                )
            }
            verticalSpacer(spacingExtraLarge)
            // The buttons appear after 350 ms and then report the result shown to the callback,
            // which is also passed whole for the buttons.
            QuizResultButtons(
                isScreenAnimated,
                Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                result.quizQuestionResults,
                callback,
                350L,
                { callback.onUIShown() },
                result.bottomButtons
            )
        }
        // Blocks touches on the whole result while the bottom buttons require it
        InteractionBlocker(
            result.bottomButtons.isAnimating,
            Modifier.layoutId("touchInterceptor")
        )
    }
}

/**
 * aspectRatio sizes from the width first, so a 300dp-wide slot becomes 300dp tall. The padding
 * after it then insets the content inside that square, and layoutId tags the slot for the
 * ConstraintLayout.
 */
fun slotModifier(id: String): Modifier {
    return Modifier.aspectRatio(1f, matchHeightConstraintsFirst = false)
        .padding(spacingLarge)
        .layoutId(id)
}
