/*
 * Shows a bottom sheet with a time input and two buttons, backed by a Hilt view model that
 * receives the course id. QuestionTimestamp passes the view model's state and event handler down;
 * the sheet content collects the timestamp text and error message flows, and sends input changes
 * and button clicks back as QuestionTimestampUIEvent values. On first composition the timestamp is
 * reset and the sheet is shown. After that, the sheet going back to Hidden calls onDismiss, and
 * each emission of the view model's events flow acts on the sheet state.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.observeScaffoldState
import com.prinelix.android.arch.utils.rememberImeVisible
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttonsGapSpacing
import com.prinelix.android.ui.common.widjets.compose.buttonsTopSpacing
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.isSmallTablet
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.sheetTopSpacing
import com.prinelix.android.ui.common.widjets.compose.topRoundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryMediumButton
import com.prinelix.android.ui.common.widjets.compose.textInput.time.presentation.UULATimeInput
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampArgs
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampUIEvent

@Composable
internal fun QuestionTimestamp(maxWidth: Dp, courseId: String, onDismiss: () -> Unit) {
    val viewModel = hiltViewModel<QuestionTimestampViewModel>()
    // Runs on every composition of this function, each time handing a fresh QuestionTimestampArgs
    // with the same courseId to the view model's flows.
    viewModel.viewModelFlows.saveArgs(QuestionTimestampArgs(courseId))
    // The state is passed as a lambda, so the view state is only read inside the sheet content.
    QuestionTimestampSheetContent(maxWidth, onDismiss, { viewModel.viewState }, viewModel::onUIEvent)
}

@Composable
private fun QuestionTimestampSheetContent(
    maxWidth: Dp,
    onDismiss: () -> Unit,
    viewState: () -> QuestionTimestampViewState,
    onEvent: (QuestionTimestampUIEvent) -> Unit
) {
    val density = LocalDensity.current
    // Remembered once, so the density captured here is the one from the first composition.
    // skipPartiallyExpanded makes the sheet move only between Hidden and Expanded. skipHiddenState
    // = false keeps Hidden reachable, which the dismissal path depends on.
    val sheetState = remember {
        SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = { with(density) { 56.dp.toPx() } },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    }
    val scaffoldState = rememberBottomSheetScaffoldState(sheetState)
    val errorMessage by viewState().errorMessage.collectAsState()
    val timestampText by viewState().timestampText.collectAsState()
    // The sheet starts Hidden, so without this gate the first observed state would call onDismiss
    // before the sheet was ever opened.
    val sheetReady = remember { mutableStateOf(false) }

    scaffoldState.observeScaffoldState(collect = { state ->
        if (!sheetReady.value) return@observeScaffoldState
        if (state == SheetValue.Hidden) {
            onDismiss()
        }
    })
    // Every emission from the events flow hides the bottom sheet; the emitted value is not used.
    viewState().events.collectAsEffect { scaffoldState.bottomSheetState.hide() }
    // Runs once: resets the timestamp, opens the sheet and only then starts reacting to it being hidden
    LaunchedEffect(Unit) {
        onEvent(QuestionTimestampUIEvent.ResetTimestamp)
        // show() suspends until the sheet has finished animating open, so sheetReady turns true
        // only once the sheet is no longer Hidden.
        scaffoldState.bottomSheetState.show()
        sheetReady.value = true
    }

    // The arguments are positional: timestampText becomes the input's value and errorMessage
    // its supporting text.
    QuestionTimestampBody(onEvent, timestampText, errorMessage, scaffoldState, maxWidth)
}

@Composable
private fun QuestionTimestampBody(
    onEvent: (QuestionTimestampUIEvent) -> Unit,
    title: String,
    hint: String?,
    state: BottomSheetScaffoldState,
    maxWidth: Dp,
    modifier: Modifier = Modifier
) {
    QuestionTimestampSheet(state) {
        Box(
            modifier = Modifier.layout { measurable, constraints ->
                // Lays the sheet content out at the given width
                val width = maxWidth.roundToPx()
                // Minimum and maximum are both set to maxWidth, so the content is measured at
                // exactly that width whatever the parent allows. For example, 400.dp at density 2
                // gives 800 px. The layout then reports the placeable's own size.
                val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            },
            contentAlignment = Alignment.TopCenter
        ) {
            // The Column has a fixed width of 260.dp and is centred horizontally by the Box's
            // TopCenter alignment. Window-inset padding is added after the spacing padding.
            Column(
                modifier = Modifier
                    .width(260.dp)
                    .padding(top = sheetTopSpacing, bottom = contentSpacing)
                    .paddingWithWindowInsets(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TimeInput(onEvent, title, hint)
                // With fill = false, the title takes at most its natural height from the space
                // left over, which keeps the buttons directly below it.
                AnimatedTitle(Modifier.weight(weight = 1f, fill = false))
                QuestionTimestampButtons(onEvent)
            }
        }
    }
}

@Composable
private fun QuestionTimestampSheet(
    state: BottomSheetScaffoldState,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The scaffold body is empty and transparent, so only the sheet is visible. It has no drag
    // handle and no shadow.
    BottomSheetScaffold(
        sheetContent = content,
        modifier = modifier.fillMaxWidth(),
        scaffoldState = state,
        sheetShape = Radius.RADIUS_X8.topRoundedCornerShape(),
        sheetContainerColor = Colors.BackgroundElevation2.value,
        sheetShadowElevation = 0.dp,
        sheetDragHandle = null,
        containerColor = Color.Transparent,
        content = {}
    )
}

@Composable
private fun TimeInput(
    onEvent: (QuestionTimestampUIEvent) -> Unit,
    title: String,
    hint: String?,
    modifier: Modifier = Modifier
) {
    val windowInfo = LocalWindowInfo.current
    val textFieldFr = remember { FocusRequester() }

    // snapshotFlow emits the current focus value first and then every change. Focus is therefore
    // requested on the input when the effect starts with the window focused, and again each time
    // the window regains focus.
    LaunchedEffect(windowInfo) {
        snapshotFlow { windowInfo.isWindowFocused }.collect { focused ->
            if (focused) textFieldFr.requestFocus()
        }
    }

    // Every edit is forwarded to the view model as TimestampChanged.
    UULATimeInput(
        modifier = modifier
            .fillMaxWidth()
            .testTag(tag = "etTimestamp")
            .focusRequester(focusRequester = textFieldFr),
        timestamp = title,
        supportingText = hint,
        onTimestampChange = { value -> onEvent(QuestionTimestampUIEvent.TimestampChanged(value)) }
    )
}

@Composable
internal fun Title(modifier: Modifier = Modifier) {
    // The description text comes from a string resource and is centred with contentSpacing padding
    // on all sides.
    FontText(
        text = stringResource(R.string.task_timestamp_description),
        fontStyle = FontStyle.SUBHEADING_SMALL,
        modifier = modifier.padding(contentSpacing),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun AnimatedTitle(modifier: Modifier = Modifier) {
    // On small tablets the description hides while the soft keyboard is visible, which frees
    // vertical space. On other devices it is always shown. In the tablet branch the weight
    // modifier goes to AnimatedVisibility rather than to Title.
    if (isSmallTablet()) {
        val showTitle = !rememberImeVisible().value
        AnimatedVisibility(
            visible = showTitle,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Title()
        }
    } else {
        Title(modifier)
    }
}

@Composable
private fun QuestionTimestampButtons(
    onEvent: (QuestionTimestampUIEvent) -> Unit, modifier: Modifier = Modifier
) {
    // Both buttons use weight 1f with fill, so they split the row's width equally, with
    // buttonsGapSpacing between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = buttonsTopSpacing),
        horizontalArrangement = Arrangement.spacedBy(buttonsGapSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left button sends CancelClicked. Its label comes from the task_timestamp_skip
        // string.
        UULAButtonMedium(
            onClick = { onEvent(QuestionTimestampUIEvent.CancelClicked) },
            text = stringResource(R.string.task_timestamp_skip),
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .testTag(tag = "btnCancel")
        )
        // The right button sends NextClicked. Its label comes from the task_timestamp_action
        // string.
        PrimaryMediumButton(
            onClick = { onEvent(QuestionTimestampUIEvent.NextClicked) },
            text = stringResource(R.string.task_timestamp_action),
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .testTag(tag = "btnContinue")
        )
    }
}
