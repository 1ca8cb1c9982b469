/*
 * Builds the college-prediction calculator screen: a Scaffold whose toolbar gains a background and
 * a small title once the list scrolls, over a LazyColumn with a header and, after loading, exam
 * chips, score inputs and a calculate button. All state comes from the SmartCalculatorViewState
 * returned by the viewState lambda, whose flows are collected as Compose state. Every user action
 * leaves through onUIEvent as an event object. SmartCalculatorScreen creates the LazyListState and
 * hands it to CalculatorData, so the toolbar reacts to the list's scroll. A separate Unit flow in
 * the view state hides the software keyboard each time it emits.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.resolve
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.compose.Chip
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isPhone
import com.prinelix.android.ui.common.widjets.compose.largeSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.smallSpacing
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.topSpacing
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamToolbar
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.SmartCalculatorUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.component.SmartCalculatorInput

import kotlinx.coroutines.flow.Flow

/**
 * Entry composable; the viewState lambda is called at each use, so reads happen where the value is
 * needed.
 */
@Composable
fun SmartCalculatorScreen(
    viewState: () -> SmartCalculatorViewState,
    onUIEvent: (SmartCalculatorUIEvent) -> Unit
) {

    val lazyListState = rememberLazyListState()
    // Reading layoutInfo during composition makes this function recompose on every scroll frame,
    // which keeps firstItemOffset current.
    val firstVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
    // Offset of the first item, only while the list is at its first item
    val firstItemOffset = (if (lazyListState.firstVisibleItemIndex == 0) firstVisibleItem else null)?.offset ?: 0
    // The derivedStateOf is rebuilt whenever firstItemOffset changes; the header shows when item 0
    // has scrolled up past the top or a later item is first. For example, index 0 at offset -12
    // gives true, index 0 at offset 0 gives false, and index 2 gives true whatever the offset.
    val showToolbarHeader by remember(firstItemOffset) {
        derivedStateOf {
            firstItemOffset < 0 || lazyListState.firstVisibleItemIndex > 0
        }
    }

    Scaffold(
        topBar = {
            UULAToolbar(
                modifier = Modifier
                    .thenIf(showToolbarHeader) {
                        // Only while scrolled does the toolbar get the elevation-1 background; at
                        // the top this modifier adds none.
                        background(Colors.BackgroundElevation1.value, RectangleShape)
                    },
                startButton = when (viewState().toolbarButton.collectAsState().value) {
                    CalculatorExamToolbar.Back -> ToolbarButton.defaultImageButton { onUIEvent(SmartCalculatorUIEvent.NavigateBack) }
                    CalculatorExamToolbar.Close -> ToolbarButton.coloredImageButton { onUIEvent(SmartCalculatorUIEvent.CloseScenario) }
                },
                title = if (showToolbarHeader) {
                    // The title uses the same string as CalculatorHeader's heading, so the title
                    // appears in the toolbar only after the header has scrolled.
                    ToolbarTitle.SmallTitle(stringResource(R.string.college_predicate_title))
                } else null
            )
        },
        containerColor = Colors.BackgroundElevation1.value
    ) {

        // A full-size Box catches taps on empty space and sends ClickOutsideZone; remember(onUIEvent)
        // keeps the same click lambda until onUIEvent changes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple(
                    onClick = remember(onUIEvent) {
                        { onUIEvent(SmartCalculatorUIEvent.ClickOutsideZone) }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // This is the same list state that drives showToolbarHeader above.
            CalculatorData(viewState, onUIEvent, lazyListState)
        }


    }

}


@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CalculatorData(
    viewState: () -> SmartCalculatorViewState,
    onUIEvent: (SmartCalculatorUIEvent) -> Unit,
    listState: LazyListState
) {

    // Passes a lambda over the hideKeyboard flow, so the flow is fetched from the current view
    // state.
    KeyboardEventsHandler { viewState().hideKeyboard }

    // Each of these flows is read as state, so any change recomposes CalculatorData.
    val calculateButtonState by viewState().calculateButtonState.collectAsState()
    val isTextFieldsEnabled by viewState().isTextFieldsEnabled.collectAsState()
    val isScreenLoaded by viewState().isScreenLoaded.collectAsState()
    val examSelectors by viewState().examSelectors.collectAsState()
    val examInputs by viewState().examInputs.collectAsState()
    val isPhone = isPhone()

    LazyColumn(
        modifier = Modifier
            .tabletContentFixedWidth()
            .fillMaxSize()
            .imePadding(),
        state = listState,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is always the first item, which is the item whose offset the toolbar logic
        // tracks.
        item { CalculatorHeader() }

        // Until the screen is loaded, only the header is shown, with no selectors or inputs.
        if (isScreenLoaded) {
            item {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .thenIf(isPhone) { padding(horizontal = spacing) },
                    horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    // Chips stay enabled, but a click sends SelectorClicked only while text fields are
                    // enabled; otherwise the tap is dropped.
                    examSelectors.forEach { exam ->
                        Chip(
                            text = exam.name.resolve(),
                            onClick = {
                                if (isTextFieldsEnabled) onUIEvent(SmartCalculatorUIEvent.SelectorClicked(exam))
                            },
                            enabled = true,
                            modifier = Modifier
                                .widthIn(min = 100.dp)
                                .testTag("exam_selector_${exam.id}"),
                            selected = exam.selected,
                            height = chipWidth
                        )
                    }
                }
            }

            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = largeSpacing)
                        .thenIf(isPhone) { padding(horizontal = spacing) }
                        .roundedBackground(
                            color = Colors.BackgroundElevation3.value,
                            radius = Radius.RADIUS_X8
                        )
                        .padding(spacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    FontText(
                        text = stringResource(R.string.enter_exam_score),
                        fontStyle = FontStyle.SUBHEADING_REGULAR,
                        color = Colors.TextBasicSecondary,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = smallSpacing)
                    )

                    // Only the last input gets ImeAction.Go, whose onGo sends KeyboardGoClicked to
                    // hide the keyboard; the others use Next with empty actions. For example, with three inputs,
                    // indices 0 and 1 get Next and index 2 gets Go. With no inputs, nothing is
                    // drawn.
                    examInputs.forEachIndexed { index, exam ->
                        val isLast = index == examInputs.size - 1
                        SmartCalculatorInput(
                            label = exam.hint.resolve(),
                            examCode = exam.id,
                            value = viewState().examUserValuesMap()[exam.id] ?: 0.0,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("exam_input_${exam.id}"),
                            keyboardActions = if (isLast) {
                                KeyboardActions(
                                    onGo = { onUIEvent(SmartCalculatorUIEvent.KeyboardGoClicked) }
                                )
                            } else {
                                KeyboardActions()
                            },
                            imeAction = if (isLast) ImeAction.Go else ImeAction.Next,
                            isEnabled = isTextFieldsEnabled,
                            onInputChanged = { onUIEvent(SmartCalculatorUIEvent.ExamInputChanged(it)) }
                        )
                    }

                    // Both enablement and the loading indicator come from calculateButtonState. A
                    // click sends CalculateClicked.
                    CalculateButton(
                        onClick = { onUIEvent(SmartCalculatorUIEvent.CalculateClicked) },
                        modifier = Modifier
                            .padding(top = spacing)
                            .testTag("calculate_button"),
                        enabled = calculateButtonState.isEnabled,
                        isLoadingInProgress = calculateButtonState.isLoadingInProgress
                    )


                }
            }
        }
    }
}

/**
 * Hides the software keyboard on each Unit emitted by the flow, collected through collectAsEffect.
 * If no keyboard controller is present, the null-safe call does nothing.
 */
@Composable
private fun KeyboardEventsHandler(flow: () -> Flow<Unit>) {


    val keyboardController = LocalSoftwareKeyboardController.current
    flow().collectAsEffect {
        keyboardController?.hide()
    }

}

/**
 * The header is a Box that stacks a blurred gradient under a column holding the icon, title and
 * subtitle.
 */
@Composable
private fun CalculatorHeader() {


    Box(contentAlignment = Alignment.Center) {

        // Declared first so it is drawn beneath the Column, at half alpha.
        BlurredRoundedGradient(
            color = Colors.BackgroundSpecial07.value,
            gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
            alpha = 0.5f,
            size = 100.dp,
        )

        Column(
            modifier = Modifier
                .padding(top = topSpacing, bottom = spacing)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The icon is decorative, so it has no content description; its size comes from
            // iconSize.
            Image(
                painter = painterResource(R.drawable.ic_calculator),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .testTag("calculator_icon")
            )

            verticalSpacer(spacing)

            FontText(
                text = stringResource(R.string.college_predicate_title),
                fontStyle = FontStyle.HEADING_SMALL,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("calculator_title")
            )

            verticalSpacer(largeSpacing)

            FontText(
                text = stringResource(R.string.college_predicate_subtitle),
                fontStyle = FontStyle.SUBHEADING_REGULAR,
                textAlign = TextAlign.Center,
                color = Colors.TextBasicSecondary,
                modifier = Modifier.testTag("calculator_subtitle")
            )
        }
    }
}

/**
 * Wraps SolidButton with the calculate label and passes contentWidth to tabletContentFixedWidth on
 * top of the caller's modifier.
 */
@Composable
private fun CalculateButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    isLoadingInProgress: Boolean
) {
    SolidButton(
        text = stringResource(R.string.calculate),
        modifier = modifier.tabletContentFixedWidth(width = contentWidth),
        enabled = enabled,
        loading = isLoadingInProgress,
        onClick = onClick
    )
}

/**
 * Used only by CalculateButton as the width given to tabletContentFixedWidth.
 */
internal val contentWidth = 328.dp
/**
 * Size of the header calculator icon.
 */
internal val iconSize = 72.dp
/**
 * Passed as the height argument of each exam Chip.
 */
internal val chipWidth = 32.dp
