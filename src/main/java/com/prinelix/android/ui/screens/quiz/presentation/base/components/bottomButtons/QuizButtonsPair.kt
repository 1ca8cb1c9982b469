/*
 * Draws the quiz's bottom row of up to two action buttons from a QuizQuestionButtonsState.
 * QuizButtonsPair places the first and second Button in a Row. ButtonForType turns each Button's
 * type into one of the small button composables here and wires it to the matching
 * QuizButtonsClickListener callback. It also passes on the button's enabled flag and, where the
 * button supports one, its loader flag. Both slots get their width modifier from
 * buttonHorizontalPairMaxSize in the same RowScope, so they follow one sizing rule. Tablets align
 * the row to the end edge, and other devices align it to the start edge.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.verticalSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHorizontalPairMaxSize
import com.prinelix.android.ui.screens.quiz.domain.dto.Button
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.spacingMedium
import com.prinelix.android.ui.screens.quiz.presentation.base.components.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton

/**
 * Chooses the composable for button.type. CHECK, SUBMIT and NEXT all share onContinueBtnClicked,
 * and only CHECK and SUBMIT forward isLoaderShown. NONE emits nothing, so that slot adds no child
 * to the row.
 */
@Composable
fun RowScope.ButtonForType(button: Button, listener: QuizButtonsClickListener, isTablet: Boolean) {
    // buttonHorizontalPairMaxSize is a RowScope extension, which is why this function is a
    // RowScope extension and can only be called inside a Row. The width is computed even when the
    // type is NONE and no button uses it.
    val width = buttonHorizontalPairMaxSize(isTablet = isTablet)
    when (button.type) {
        QuizQuestionButtonType.CHECK -> CheckButton(width, listener::onContinueClick, button.isEnabled, button.isLoaderShown)
        QuizQuestionButtonType.SUBMIT -> SubmitButton(width, listener::onContinueClick, button.isEnabled, button.isLoaderShown)
        QuizQuestionButtonType.Q_AND_A -> QaButton(width, listener::onCommentsClick, button.isEnabled)
        QuizQuestionButtonType.EXPLAIN -> ExplainButton(width, listener::onExplanationClick, button.isEnabled)
        QuizQuestionButtonType.SKIP -> SkipButton(width, listener::onSkipQuestionClick, button.isEnabled)
        QuizQuestionButtonType.RESULTS -> ResultsButton(width, listener::onResultClick, button.isEnabled)
        QuizQuestionButtonType.FINISH -> FinishButton(width, listener::onFinishClick, button.isEnabled)
        QuizQuestionButtonType.NEXT -> NextButton(width, listener::onContinueClick, button.isEnabled)
        QuizQuestionButtonType.SHOW_ANSWER -> ShowAnswerButton(width, listener::onShowOpenQuestionAnswerClick, button.isEnabled)
        QuizQuestionButtonType.NONE -> Unit
    }
}

/**
 * Passes isLoader through as loading, so the loading state stays with the Button data rather
 * than with this composable.
 */
@Composable
fun CheckButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean, isLoader: Boolean) {
    PrimaryButton(
        onClick,
        stringResource(id = R.string.quiz_question_action_check),
        enabled = isEnabled,
        loading = isLoader,
        modifier = modifier.testTag("checkButton")
    )
}

/**
 * Matches CheckButton except for its text and test tag. It also forwards the loader flag, since
 * SUBMIT carries one in ButtonForType.
 */
@Composable
fun SubmitButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean, isLoader: Boolean) {
    PrimaryButton(
        onClick,
        stringResource(id = R.string.quiz_question_action_submit),
        enabled = isEnabled,
        loading = isLoader,
        modifier = modifier.testTag("submitButton")
    )
}

/**
 * Shared by FinishButton, NextButton and ResultsButton. The label comes from the textId string
 * resource, and "continueButton" is appended to the end of whatever modifier chain the caller
 * passes, after any tag the caller added.
 */
@Composable
fun ContinueButton(textId: Int, modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    PrimaryButton(onClick, stringResource(id = textId), enabled = isEnabled, modifier = modifier.testTag("continueButton"))
}

/**
 * Uses UULAButtonLarge rather than UULASolidButton, the same button type as QaButton and
 * SkipButton.
 */
@Composable
fun ExplainButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    UULAButtonLarge(onClick, stringResource(id = R.string.quiz_question_action_explain), enabled = isEnabled, modifier = modifier.testTag("explainButton"))
}

@Composable
fun FinishButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    // The modifier ends up carrying both "finishButton" and "continueButton" test tags, in that
    // order.
    ContinueButton(textId = R.string.quiz_question_action_finish, modifier = modifier.testTag("finishButton"), onClick, isEnabled = isEnabled)
}

@Composable
fun NextButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    ContinueButton(textId = R.string.quiz_question_action_next, modifier = modifier.testTag("nextButton"), onClick, isEnabled = isEnabled)
}

@Composable
fun QaButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    UULAButtonLarge(onClick, stringResource(id = R.string.quiz_question_action_qa), enabled = isEnabled, modifier = modifier.testTag("qaButton"))
}

@Composable
fun ResultsButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    ContinueButton(textId = R.string.quiz_result_action_results, modifier = modifier.testTag("resultsButton"), onClick, isEnabled = isEnabled)
}

@Composable
fun ShowAnswerButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    // Unlike CheckButton and SubmitButton, this solid button has no loader parameter.
    PrimaryButton(onClick, stringResource(id = R.string.quiz_question_action_show_answer), enabled = isEnabled, modifier = modifier.testTag("showAnswerButton"))
}

@Composable
fun SkipButton(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    UULAButtonLarge(onClick, stringResource(id = R.string.quiz_question_action_skip), enabled = isEnabled, modifier = modifier.testTag("skipButton"))
}

/**
 * Renders nothing at all when both buttons are NONE. The isTablet default is evaluated at
 * each call, and callers can pass it explicitly to override the alignment and button width.
 */
@Composable
fun QuizButtonsPair(
    buttons: QuizQuestionButtonsState,
    isTablet: Boolean = com.prinelix.android.ui.common.widjets.compose.isTablet(),
    listener: QuizButtonsClickListener,
    modifier: Modifier
) {
    if (buttons.firstButton.isNoneType && buttons.secondButton.isNoneType) return
    Box(
        modifier = modifier.tabletContentFixedWidth(),
        contentAlignment = if (isTablet) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        Row(Modifier.fillMaxWidth().padding(
            horizontal = if (com.prinelix.android.ui.common.widjets.compose.isTablet()) spacingSmall else spacingMedium,
            vertical = verticalSpacing
        ),
            horizontalArrangement = if (isTablet) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The first button is always laid out before the second, so the second sits on the end
            // side of the first when both are present.
            ButtonForType(button = buttons.firstButton, listener = listener, isTablet = isTablet)
            // A gap is only needed when both buttons are actually shown
            if (buttons.firstButton.isNoneType.not() && buttons.secondButton.isNoneType.not()) {
                Spacer(Modifier.width(horizontalSpacing))
            }
            ButtonForType(button = buttons.secondButton, listener = listener, isTablet = isTablet)
        }
    }
}
