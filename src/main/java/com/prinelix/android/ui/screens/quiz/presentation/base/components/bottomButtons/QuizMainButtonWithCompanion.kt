/*
 * Renders the quiz screen's bottom bar: one main action button and an optional companion button,
 * arranged differently on tablets and phones. QuizMainButtonWithCompanion uses isTablet() to
 * choose a container and a layout. Both layouts pass each Button to mainButton or companionButton,
 * which switch on its type to pick a renderer and wrap the matching QuizButtonsClickListener
 * callback. NONE draws nothing, and an unhandled type is logged as a warning and also draws
 * nothing. The renderers at the end only map a type to a label, a test tag and a loader flag on a
 * solid or ghost button.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.bottomBarPadding
import com.prinelix.android.ui.common.widjets.compose.bottomBarTopPadding
import com.prinelix.android.ui.common.widjets.compose.buttonsSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButton
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.screens.quiz.domain.dto.Button
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonType
import com.prinelix.android.utils.LogUtil

/**
 * Only SKIP is drawn in the companion slot; any other type, including the main-button types, is
 * logged and leaves the slot empty.
 */
@Composable
private fun companionButton(button: Button, listener: QuizButtonsClickListener) {
    when (button.type) {
        // remember keyed on the listener keeps the same lambda across recompositions until a
        // different listener instance arrives, so the button receives a stable onClick.
        QuizQuestionButtonType.SKIP ->
            button.skipButton(Modifier, remember(listener) { { listener.onSkipQuestionClick() } })

        QuizQuestionButtonType.NONE -> Unit

        else -> LogUtil.logWarning(
            tag = "QuizMainButtonWithCompanion",
            msg = "Unsupported companion button type: ${button.type}",
        )
    }
}

/**
 * Only CHECK and SUBMIT pass isLoaderShown on to their renderers; the other main buttons ignore
 * the Button's loader flag, and an unsupported type such as SKIP is logged rather than drawn.
 */
@Composable
private fun mainButton(onClickListener: QuizButtonsClickListener, button: Button, modifier: Modifier) {
    when (button.type) {
        QuizQuestionButtonType.RESULTS -> resultsButton(
            button.isEnabled, modifier, remember(onClickListener) { { onClickListener.onResultClick() } }
        )
        QuizQuestionButtonType.CHECK -> checkButton(
            button.isEnabled, modifier, button.isLoaderShown,
            remember(onClickListener) { { onClickListener.onContinueClick() } }
        )
        QuizQuestionButtonType.SHOW_ANSWER -> showAnswerButton(
            button.isEnabled, modifier, remember(onClickListener) { { onClickListener.onShowOpenQuestionAnswerClick() } }
        )
        QuizQuestionButtonType.NEXT -> nextButton(
            button.isEnabled, modifier, remember(onClickListener) { { onClickListener.onContinueClick() } }
        )
        QuizQuestionButtonType.FINISH -> finishButton(
            button.isEnabled, modifier, remember(onClickListener) { { onClickListener.onFinishClick() } }
        )
        QuizQuestionButtonType.SUBMIT -> submitButton(
            button.isEnabled, modifier, button.isLoaderShown,
            remember(onClickListener) { { onClickListener.onContinueClick() } }
        )
        QuizQuestionButtonType.NONE -> Unit
        else -> LogUtil.logWarning(
            tag = "QuizMainButtonWithCompanion",
            msg = "Unsupported main button type: ${button.type}",
        )
    }
}

/**
 * With the default empty() listener, every button still draws but its click goes to that listener.
 */
@Composable
fun QuizMainButtonWithCompanion(
    mainButton: Button,
    companionButton: Button,
    onClickListener: QuizButtonsClickListener = QuizButtonsClickListener.EMPTY,
    modifier: Modifier = Modifier
) {
    // A tablet gets a flat, full-width 98dp bar holding a fixed-width row, and a phone gets a
    // 112dp container with rounded top corners.
    if (isTablet()) {
        BottomBarContainer(modifier) {
            // The align on TabletLayout's modifier overrides the box's TopCenter contentAlignment,
            // so the row sits at the top end of the bar.
            TabletLayout(
                mainButton, companionButton, onClickListener,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    } else {
        ElevatedContainer(modifier) {
            PhoneLayout(mainButton, companionButton, onClickListener)
        }
    }
}

/**
 * This container fills the full width and pads only the top, so the buttons sit near the upper
 * edge of the fixed 98dp height.
 */
@Composable
private fun BottomBarContainer(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier
            .height(98.dp)
            .fillMaxWidth()
            .background(Colors.BackgroundElevation3.value, RectangleShape)
            .padding(top = bottomBarTopPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        content()
    }
}

/**
 * The companion goes first, at its own width. The main button takes all the remaining width
 * through the weighted Box.
 */
@Composable
fun TabletLayout(
    mainButton: Button,
    companionButton: Button,
    onClickListener: QuizButtonsClickListener,
    modifier: Modifier
) {
    Row(
        modifier = modifier.tabletContentFixedWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        companionButton(companionButton, onClickListener)
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopCenter) {
            // BottomStart on the child overrides the Box's TopCenter alignment, which places the
            // main button at the lower start of its weighted area.
            mainButton(onClickListener, mainButton, Modifier.align(Alignment.BottomStart))
        }
    }
}

/**
 * The main button comes first and its weight stretches it. The companion keeps its intrinsic width
 * on the end side, separated by buttonsSpacing.
 */
@Composable
fun PhoneLayout(
    mainButton: Button,
    companionButton: Button,
    onClickListener: QuizButtonsClickListener,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(buttonsSpacing),
        verticalAlignment = Alignment.Bottom
    ) {
        mainButton(onClickListener, mainButton, Modifier.weight(1f))
        companionButton(companionButton, onClickListener)
    }
}

/**
 * Unlike the tablet container, this one sets no width. Its width therefore comes from the caller's
 * modifier and the content, and PhoneLayout's fillMaxWidth uses whatever the parent allows.
 */
@Composable
private fun ElevatedContainer(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier
            .height(112.dp)
            .roundedTopBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6)
            .padding(bottomBarPadding),
        contentAlignment = Alignment.TopEnd
    ) {
        content()
    }
}

// region button renderers
@Composable
private fun Button.skipButton(modifier: Modifier, onClick: () -> Unit) {
    // As an extension on Button, this renderer reads isEnabled and isLoaderShown from the Button
    // itself, and it fixes the height to the Large size.
    GhostButton(
        onClick, stringResource(R.string.skip_button), isEnabled, isLoaderShown,
        modifier = modifier.height(GhostButtonsSize.Large.height),
    )
}
/**
 * Each renderer adds its own testTag so a Compose UI test can find the button by its kind.
 */
@Composable private fun checkButton(isActive: Boolean, modifier: Modifier, isLoaderShown: Boolean, onClick: () -> Unit) {
    solidButton(isActive, R.string.check_button, modifier.testTag("checkButton"), onClick, isLoaderShown)
}

@Composable private fun submitButton(isActive: Boolean, modifier: Modifier, isLoaderShown: Boolean, onClick: () -> Unit) {
    solidButton(isActive, R.string.submit_button, modifier.testTag("submitButton"), onClick, isLoaderShown)
}
/**
 * This renderer calls SolidButton directly and passes no loader flag, unlike the helper the others
 * share.
 */
@Composable private fun showAnswerButton(isActive: Boolean, modifier: Modifier, onClick: () -> Unit) {
    SolidButton(
        onClick, stringResource(R.string.show_answer_button), enabled = isActive,
        modifier = modifier.testTag("showAnswerButton"),
    )
}
@Composable private fun nextButton(enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    solidButton(enabled, R.string.next_button, modifier.testTag("nextButton"), onClick)
}
@Composable private fun finishButton(enabled: Boolean, modifier: Modifier, onClick: () -> Unit){
    solidButton(enabled, R.string.finish_button, modifier.testTag("finishButton"), onClick)
}
@Composable private fun resultsButton(enabled: Boolean, modifier: Modifier, onClick: () -> Unit){
    solidButton(enabled, R.string.results, modifier.testTag("resultsButton"), onClick)
}

// Solid button labelled with a string resource
@Composable
private fun solidButton(
    isActive: Boolean,
    textRes: Int,
    modifier: Modifier,
    onClick: () -> Unit,
    isLoaderShown: Boolean = false,
) {
    // onClick and the resolved label are positional; the enabled state, the loader flag and the
    // modifier are named.
    SolidButton(onClick, stringResource(textRes), enabled = isActive, loading = isLoaderShown, modifier = modifier)
}
// endregion
