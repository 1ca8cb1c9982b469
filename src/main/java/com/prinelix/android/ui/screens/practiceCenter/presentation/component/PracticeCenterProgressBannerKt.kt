/*
 * Draws a rounded, elevated banner that shows a centred heading and, when progress data is given,
 * a progress bar and an action button. PracticeCenterProgressBanner turns the question counts into
 * bar fractions and passes the button state and click callback to PracticeCenterButton.
 * PracticeCenterButton then picks the button's style and label from that state.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.R
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.TripleProgressBar
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton

/**
 * The caller's modifier is applied both to the outer ConstraintLayout and, with padding added, to
 * the inner Column.
 */
@Composable
internal fun PracticeCenterProgressBanner(
    modifier: Modifier = Modifier,
    buttonState: PracticeCenterButtonState,
    progressBarData: PracticeCenterProgressBarData?,
    text: String,
    onButtonClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6),
    ) {
        Column(
            modifier = modifier.padding(defaultSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FontText(
                text = text,
                fontStyle = FontStyle.HEADING_SMALL,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("practice_center_progress_text")
            )

            // When progress data is null, the banner shows only the heading text, with no bar and
            // no button.
            if (progressBarData != null) {
                Spacer(modifier = Modifier.height(defaultSpacing))
                // The total is raised to at least 1 so the divisions below never divide by zero;
                // with zero total questions, each count is divided by 1.
                val totalQuestionsFloat = progressBarData.totalQuestions.toFloat().coerceAtLeast(1f)
                val solvedProgress = progressBarData.answeredQuestions / totalQuestionsFloat
                // The unresolved band counts answered and mistaken questions together, so it
                // starts at zero like the solved band and reaches further. For example, 10 total,
                // 4 answered and 3 mistaken give 0.4 solved and 0.7 unresolved. With 8 mistaken
                // instead, the sum is 1.2, which is capped to 1 below.
                val unresolvedProgress =
                    (progressBarData.mistakenQuestions + progressBarData.answeredQuestions) / totalQuestionsFloat
                TripleProgressBar(
                    progress = solvedProgress,
                    secondaryProgress = unresolvedProgress.coerceAtMost(1f),
                    modifier = Modifier.testTag("practice_center_progress_bar")
                )

                Spacer(modifier = Modifier.height(defaultSpacing))
                // The button is inside the null check, so it is never shown without progress data.
                PracticeCenterButton(
                    modifier = Modifier.testTag("practice_center_start_button"),
                    buttonState = buttonState,
                    onBannerClick = onButtonClick
                )
            }
        }
    }
}

/**
 * Each button state maps to one button. All states share the same modifier and click callback;
 * only the style and label text change.
 */
@Composable
fun PracticeCenterButton(
    modifier: Modifier,
    buttonState: PracticeCenterButtonState,
    onBannerClick: () -> Unit,
) {
    when (buttonState) {
        // BackToLesson is matched by equality and carries no number, so its label is a fixed
        // string.
        PracticeCenterButtonState.BackToLesson -> PrimaryButton(
            modifier = modifier,
            text = stringResource(R.string.btn_back_to_lesson),
            onClick = onBannerClick
        )

        is PracticeCenterButtonState.AnswerQuestions -> PrimaryButton(
            modifier = modifier,
            text = stringResource(R.string.btn_answer_to, buttonState.questionNumber),
            onClick = onBannerClick
        )

        is PracticeCenterButtonState.FixingMistakes -> SolidButton(
            modifier = modifier,
            text = stringResource(R.string.fixing_mistakes_progress, buttonState.questionNumber),
            onClick = onBannerClick,
            size = ButtonsSize.Large,
            colors = ButtonColors.secondaryColors,
        )

        is PracticeCenterButtonState.RandomQuestions -> PrimaryButton(
            modifier = modifier,
            text = stringResource(R.string.random_questions_progress, buttonState.questionNumber),
            onClick = onBannerClick
        )
    }
}
