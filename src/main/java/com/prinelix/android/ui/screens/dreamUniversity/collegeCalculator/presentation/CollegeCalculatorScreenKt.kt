/*
 * Renders the college score calculator: a scrollable list with a college header, then a card of
 * exam score inputs and a calculate button, inside a scaffold whose toolbar changes once the list
 * is scrolled. State comes from a view-state supplier whose flows are collected as Compose state:
 * header data, button state, loading, items and keyboard events. Every user action goes out as a
 * CollegeCalculatorUIEvent through onUIEvent. The screen owns the LazyListState and passes it to
 * the list, so the toolbar reacts to the same scroll position the list drives.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorUIEvent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.isCompactScreen
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.DreamCollegeHeader
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.component.SmartCalculatorInput

import kotlinx.coroutines.flow.Flow

/**
 * Width passed to tabletContentFixedWidth for the calculate button only; the list calls
 * tabletContentFixedWidth with no argument.
 */
private val ContentWidth = 328.dp

/**
 * Wraps SolidButton with the calculate label and a test tag. The visible flag is passed as
 * isProgress, so it sets the button's progress state, not whether the button is shown.
 */
@Composable
private fun CalculateButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    visible: Boolean,
) {
    SolidButton(
        onClick = onClick,
        text = stringResource(id = R.string.calculate),
        enabled = enabled,
        loading = visible,
        modifier = modifier
            .tabletContentFixedWidth(width = ContentWidth)
            .testTag("calculate_button")
    )
}

/**
 * viewState is a supplier, so each composable below reads the view state itself when it runs.
 */
@Composable
fun CollegeCalculatorScreen(
    viewState: () -> CollegeCalculatorViewState,
    onUIEvent: (CollegeCalculatorUIEvent) -> Unit,
) {
    val listState = rememberLazyListState()
    // Reading layoutInfo during composition means this value is read again on every new layout,
    // including while scrolling.
    val firstItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()
    // Offset of the first item, only while the list shows its first item
    val firstItemOffset = (if (listState.firstVisibleItemIndex == 0) firstItem else null)?.offset ?: 0
    // Keyed on firstItemOffset, so the derived state is rebuilt whenever that offset changes. The
    // bar counts as visible once the list is past item 0 or item 0 has moved up. For example,
    // index 0 with offset -12 gives true, and index 0 with offset 0 gives false.
    val isVisibleTopBar by remember(firstItemOffset) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || firstItemOffset < 0 }
    }
    Scaffold(
        topBar = {
            val collegeData by viewState().headerData.collectAsState()
            val navigateButton = ToolbarButton.defaultImageButton {
                // The toolbar's back button only reports the event; the screen performs no
                // navigation itself.
                onUIEvent(CollegeCalculatorUIEvent.NavigateBack)
            }
            val rightButton = ToolbarButton.coloredImageButton {
                // The right toolbar button sends the CloseClicked event.
                onUIEvent(CollegeCalculatorUIEvent.CloseClicked)
            }
            UULAToolbar(
                modifier = Modifier.thenIf(isVisibleTopBar) {
                    // The elevated background is added only while isVisibleTopBar is true;
                    // otherwise the toolbar gets no background modifier.
                    background(
                        color = Colors.BackgroundElevation1.value,
                        shape = RectangleShape
                    )
                },
                startButton = navigateButton,
                title = if (isVisibleTopBar) {
                    // The title text comes from the same headerData flow the list header uses, so
                    // both always show the same data.
                    ToolbarTitle.SmallTitle(text = collegeData.collegeName)
                } else {
                    // With a null title, the toolbar shows only its two buttons while the list is
                    // at the top.
                    null
                },
                endButton = rightButton
            )
        },
        containerColor = Colors.BackgroundElevation1.value
    ) {
        // A full-size box catches taps that no input consumes and sends ClickOutsideZone, so
        // tapping empty space asks to dismiss the keyboard.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable(onClick = { onUIEvent(CollegeCalculatorUIEvent.ClickOutsideZone) }),
            contentAlignment = Alignment.TopCenter
        ) {
            // The listState created above is passed down, so the list scrolls the state that
            // isVisibleTopBar observes.
            CollegeData(viewState, onUIEvent, listState)
        }
    }
}

/**
 * Builds two list items: the college header, and one card holding the score label, one
 * SmartCalculatorInput per exam item, and the calculate button.
 */
@Composable
private fun CollegeData(
    viewState: () -> CollegeCalculatorViewState,
    onUIEvent: (CollegeCalculatorUIEvent) -> Unit,
    listState: LazyListState,
) {
    // Placed in this composable, so keyboard hide events are handled only while the list is
    // composed.
    KeyboardEventsHandler { viewState().events }

    val collegeData by viewState().headerData.collectAsState()
    val calculatorButtonState by viewState().buttonState.collectAsState()
    val isLoading by viewState().loading.collectAsState()
    val examIdList by viewState().items.collectAsState()
    // On compact screens the card gets horizontal padding; on larger screens it relies on the
    // width limit alone.
    val isCompact = isCompactScreen()
    LazyColumn(
        modifier = Modifier
            .tabletContentFixedWidth()
            .fillMaxSize()
            .imePadding(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            DreamCollegeHeader(collegeData)
        }
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .thenIf(isCompact) {
                        padding(horizontal = SpacingMedium)
                    }
                    .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X8)
                    .padding(SpacingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UULATextView(
                    text = stringResource(id = R.string.college_universities_details_dream_score_block_score_label),
                    fontStyle = FontStyle.SUBHEADING_REGULAR,
                    modifier = Modifier
                        .padding(top = SpacingMedium)
                        .testTag("score_block_title"),
                    color = Colors.TextBasicSecondary,
                )
                // Created once outside the loop and given only to the first input.
                val examBlockFocusRequester = remember { FocusRequester() }
                // The inputs sit in a Column inside a single list item, so all of them are
                // composed together rather than lazily.
                examIdList.forEachIndexed { index, examItem ->
                    val isLast = index == examIdList.lastIndex
                    // Go on the keyboard sends KeyboardGoClicked, which hides the keyboard. Only
                    // the last input sets ImeAction.Go, so that input is where this action
                    // applies.
                    val keyboardActions = remember {
                        KeyboardActions(
                            onGo = {
                                onUIEvent(CollegeCalculatorUIEvent.KeyboardGoClicked)
                            }
                        )
                    }
                    // A null exam name gives an empty placeholder.
                    val placeholder = examItem.name ?: ""

                    // A null value leaves the field text null. Otherwise the number is formatted
                    // into the score message string; for example, a value of 4 is inserted as "4".
                    val text = examItem.value?.let {
                        stringResource(
                            R.string.college_universities_details_dream_score_block_ap_ex_score_msg,
                            it.toString()
                        )
                    }

                    // Bottom spacing between inputs, except after the last one
                    SmartCalculatorInput(
                        placeholder,
                        examItem.code,
                        text,
                        { onUIEvent(CollegeCalculatorUIEvent.ExamInputChanged(it)) },
                        Modifier
                            .fillMaxWidth()
                            .thenIf(!isLast) {
                                // Inputs other than the last get small bottom padding.
                                padding(bottom = SpacingSmall)
                            },
                        when (index) {
                            // Index 0 reuses the outer requester. Every other index remembers its
                            // own FocusRequester at its position in the loop.
                            0 -> examBlockFocusRequester
                            else -> remember { FocusRequester() }
                        },
                        isLoading,
                        viewState().getExamUserValues()[examItem.code] ?: 0.0,
                        keyboardActions,
                        if (isLast) ImeAction.Go else ImeAction.Next
                    )
                }
                //Calculator Button
                CalculateButton(
                    modifier = Modifier.padding(top = SpacingLarge),
                    onClick = { onUIEvent(CollegeCalculatorUIEvent.CalculateClicked) },
                    enabled = calculatorButtonState.isEnabled,
                    visible = calculatorButtonState.isLoadingInProgress
                )
            }
        }
    }
}

/**
 * Takes a supplier so the flow is read inside this composable. Each Unit the flow emits asks the
 * software keyboard to hide.
 */
@Composable
private fun KeyboardEventsHandler(flowSupplier: () -> Flow<Unit>) {
    // The controller may be null; in that case emissions have no effect.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The emitted Unit carries no data; only the fact that an emission arrived matters.
    flowSupplier().collectAsEffect { keyboardController?.hide() }
}
