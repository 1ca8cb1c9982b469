/*
 * A playroom screen where the user types tooltip content, picks between a tutorial overlay and a
 * plain tooltip widget, and shows either one from a button that can be dragged anywhere on screen.
 * TooltipPlayroomScreen holds every field and flag as remembered state. DraggableButton reports
 * drags, and on click passes its last measured LayoutCoordinates. A click either builds a
 * TutorialState from the fields, which is rendered at the end of the outer Box, or sets the flag
 * that shows UULATooltip under the static heading. Any drag clears both, so a shown tooltip goes
 * away once the button moves.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.tooltip

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.showTutorial
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltip
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomEditRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue
import kotlin.math.roundToInt

@Composable
fun TooltipPlayroomScreen(goBack: () -> Unit) {

    // ── Tooltip content fields ──
    val title = rememberTextFieldValue()
    val explanation = rememberTextFieldValue()
    val currentStep = rememberTextFieldValue()
    val totalSteps = rememberTextFieldValue()
    val button1Text = rememberTextFieldValue()
    val button2Text = rememberTextFieldValue()

    // ── Toggle: use UULATooltip tutorial overlay or default widget? ──
    val useTutorialTooltip = remember { mutableStateOf(true) }

    // ── Tutorial overlay state of the draggable button ──
    val adviserButtonTutorial = remember { mutableStateOf<TutorialState?>(null) }

    // ── Default widget visibility ──
    val defaultShowTooltip = remember { mutableStateOf(false) }

    // Without this Box, the button and the overlay would be laid out after the scrolling column
    // instead of drawn over it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            UULAToolbar(
                leadingButtons = ToolbarButton.defaultImageButton(onClick = goBack),
                title = ToolbarTitle.SmallTitle(
                    text = "Inputs"
                )
            )

            Column(
                modifier = Modifier
                    .tabletContentFixedWidth()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each row only writes its own state back; nothing reads these values until the
                // button is clicked or the default tooltip is composed.
                PlayroomEditRow("Title", title.value) { title.value = it }
                PlayroomEditRow("Explanation", explanation.value) { explanation.value = it }
                PlayroomEditRow(
                    text = "Current step",
                    value = currentStep.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                ) { currentStep.value = it }
                PlayroomEditRow(
                    text = "Total steps",
                    value = totalSteps.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                ) { totalSteps.value = it }
                PlayroomEditRow("First button", button1Text.value) { button1Text.value = it }
                PlayroomEditRow("Second button", button2Text.value) { button2Text.value = it }
                PlayroomSwitchRow(
                    text = "Tutorial tooltip",
                    checked = useTutorialTooltip.value
                ) { useTutorialTooltip.value = it }

                // ── Static anchor element ──
                Box {
                    UULATextView(
                        text = "Default tooltip points here",
                        fontStyle = FontStyle.HEADING_SMALL,
                    )

                    // onClose resets the flag, so the next click in widget mode can show the
                    // tooltip again.
                    if (defaultShowTooltip.value) {
                        // A blank title, including one that is only spaces, falls back to the
                        // placeholder string.
                        val tooltipText = title.value.annotatedString.text
                            .ifBlank { stringResource(R.string.placeholder_composable_location) }

                        UULATooltip(
                            text = tooltipText,
                            onClose = { defaultShowTooltip.value = false }
                        )
                    }
                }
            }
        }

        DraggableButton(
            onDrag = {
                // Dragging the button hides both kinds of tooltip
                adviserButtonTutorial.value = null
                defaultShowTooltip.value = false
            },
            onClick = { coordinates ->
                adviserButtonTutorial.value = if (useTutorialTooltip.value) {
                    // Fields are copied as plain text at click time, so later edits do not change
                    // an open overlay until the next click.
                    TutorialState(
                        anchor = coordinates,
                        title = title.value.annotatedString.text,
                        explanation = explanation.value.annotatedString.text,
                        currentStep = currentStep.value.annotatedString.text.toIntOrNull() ?: 2,
                        totalSteps = totalSteps.value.annotatedString.text.toIntOrNull() ?: 5,
                        done = button1Text.value.annotatedString.text,
                        gotIt = button2Text.value.annotatedString.text
                    )
                } else {
                    // Toggle OFF → show plain widget tooltip, clear any active tutorial overlay
                    defaultShowTooltip.value = true
                    // Returning null here clears any overlay left from an earlier click in
                    // tutorial mode.
                    null
                }
            }
        )
        // Composed after the button, so it is the last child of the Box and draws above everything
        // else.
        adviserButtonTutorial.value.showTutorial(AnchorEdge.Bottom)
    }
}

@Composable
fun DraggableButton(onDrag: () -> Unit, onClick: (LayoutCoordinates) -> Unit) {
    // Pixel offsets built up from drag deltas. They are read inside the offset lambda, so a drag
    // moves the button at placement time without recomposing it.
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }
    // Stays null until the first layout pass, and a click before that does nothing.
    val buttonCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // offset comes before onGloballyPositioned, so the stored coordinates include the drag offset
    // and the tooltip anchors where the button now is.
    SolidButton(
        onClick = { buttonCoordinates.value?.let(onClick) },
        text = "Show tooltip",
        modifier = Modifier
            .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
            .onGloballyPositioned { buttonCoordinates.value = it }
            .pointerInput(Unit) {
                // The change is consumed so the drag is not also handled as another gesture.
                // onDrag runs on every drag event, not just the first.
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    onDrag()
                    // Deltas add up as floats and are rounded only when placed: two moves of 5.3
                    // px give 10.6, which is placed at 11.
                    offsetX.value += dragAmount.x
                    offsetY.value += dragAmount.y
                }
            }
    )
}
