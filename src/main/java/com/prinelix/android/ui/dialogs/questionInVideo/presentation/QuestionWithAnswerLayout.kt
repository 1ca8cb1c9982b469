/*
 * Lays out the question content with its two answer buttons above a row of action buttons. Tablet,
 * landscape and content type set the padding, maximum width and content height. The question state
 * and `showRetry` decide which action buttons appear: Rewatch, then either Skip or Resume. Clicks
 * pass straight to the given callback objects. This composable holds no state of its own.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.loremIpsum
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet

@Composable
internal fun QuestionWithAnswerLayout(
    questionContent: QuestionInVideo.Content,
    questionState: QuestionInVideoState,
    showRetry: Boolean,
    callback: QuestionInVideoButtonsCallback,
    states: AnswerButtonsStates,
    callbacks: AnswersButtonsCallbacks,
    modifier: Modifier = Modifier,
) {
    val isTabletLandscape = isTablet() && isLandscape()
    // Tablets get only the caller's modifier. Phones in landscape get asymmetric padding, for
    // example 40dp at the start and 16dp at the end. Other phones get 16dp on every side.
    val paddings = when {
        isTablet() -> modifier
        isLandscape() -> modifier.padding(start = 40.dp, top = 42.dp, end = 16.dp, bottom = 42.dp)
        else -> modifier.padding(all = 16.dp)
    }

    // NaN means no width limit
    val maxWidth = when {
        // For example, an image question on a landscape tablet is capped at 800dp wide. A text
        // question on the same tablet falls through to 420dp.
        isTabletLandscape && questionContent is QuestionInVideo.Content.Image -> 800f
        isTablet() -> 420f
        else -> Float.NaN
    }
    Column(
        modifier = paddings
            .widthIn(max = maxWidth.dp)
            .clickable(enabled = false, onClick = {}),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `weight(1f, fill = false)` lets the content shrink to leave room for the button row,
        // without stretching when it is short. The 420dp height cap applies only in the same
        // tablet-landscape image case as the 800dp width.
        QuestionContentWithAnswers(
            content = questionContent,
            states = states,
            callbacks = callbacks,
            modifier = Modifier
                .heightIn(
                    max = if (isTabletLandscape && questionContent is QuestionInVideo.Content.Image) 420.dp
                    else Dp.Unspecified
                )
                .weight(1f, fill = false),
        )
        Row(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rewatch appears only after a wrong answer and only when the caller allows retry. It
            // sits before the Skip or Resume button.
            if (showRetry && questionState == QuestionInVideoState.ANSWERED_INCORRECT) {
                UULAButtonLarge(
                    onClick = callback.onRewatchClicked,
                    text = stringResource(R.string.common_rewatch_btn),
                    modifier = Modifier
                        .padding(end = defaultSpacing)
                        .widthIn(min = 140.dp)
                )
            }
            // Skip is offered only while the question is unanswered. Once any answer is given,
            // Resume replaces it.
            if (questionState == QuestionInVideoState.PENDING) {
                UULAButtonLarge(
                    onClick = callback.onSkipClicked,
                    startIcon = R.drawable.ic_snooze_btn,
                    text = stringResource(R.string.common_skip_btn),
                    modifier = Modifier
                        .widthIn(min = 140.dp)
                )
            } else {
                PrimaryButton(
                    onClick = callback.onResumeClicked,
                    startIconRes = R.drawable.ic_snooze_btn,
                    text = stringResource(R.string.common_resume_btn),
                    modifier = Modifier.widthIn(min = 140.dp),
                )
            }
        }
    }
}

/**
 * Renders the wrong-answer state with retry on, so the row shows both Rewatch and Resume.
 */
@Composable
private fun QuestionWithAnswerLayoutPreview() {
    QuestionWithAnswerLayout(
        questionContent = QuestionInVideo.Content.Text(loremIpsum(100)),
        questionState = QuestionInVideoState.ANSWERED_INCORRECT,
        showRetry = true,
        callback = QuestionInVideoButtonsCallback(
            onSkipClicked = {},
            onResumeClicked = {},
            onRewatchClicked = {}
        ),
        states = AnswerButtonsStates(
            firstButtonState = AnswerOptionState("First First First First First ", AnswerOptionType.CORRECT_SELECTED),
            secondButtonState = AnswerOptionState("Second", AnswerOptionType.PENDING)
        ),
        callbacks = AnswersButtonsCallbacks()
    )
}
