/*
 * Turns the text fields of a tooltip test form into a TutorialState for a tapped TutorialTarget,
 * and switches that tooltip on and off in shared Compose state. The class is itself a
 * (TutorialTarget) -> Unit, so it can be passed directly as a target callback. All of its inputs
 * and outputs are MutableState holders owned by the caller, and each call reads their current
 * values.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.tooltip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState

class TutorialTooltipSetter(
    private val visible: MutableState<Boolean>,
    private val tooltipState: MutableState<TutorialState?>,
    private val titleState: MutableState<TextFieldValue>,
    private val descriptionState: MutableState<TextFieldValue>,
    private val offsetXState: MutableState<TextFieldValue>,
    private val offsetYState: MutableState<TextFieldValue>,
    private val primaryButtonTextState: MutableState<TextFieldValue>,
    private val secondaryButtonTextState: MutableState<TextFieldValue>,
    private val dismissedState: MutableState<Boolean>
) : (TutorialTarget) -> Unit {

    override fun invoke(target: TutorialTarget) {
        // When visible is false, no tooltip is built and the call only sets dismissedState to
        // true.
        if (visible.value) {
            // Works as a toggle: a call for any target while a tooltip is shown clears it rather
            // than replacing it.
            tooltipState.value = if (tooltipState.value != null) {
                null
            } else {
                // Input that is blank, including text made only of spaces, falls back to the
                // sample title and description.
                val title = titleState.value.text.ifBlank { "Study Guides" }
                val description = descriptionState.value.text.ifBlank {
                    "Before diving into your course find the Study Guides here"
                }
                // Offsets that are empty or not integers become 0; for example "12" gives 12, "-5"
                // gives -5, and "1.5" gives 0.
                val offsetX = offsetXState.value.text.toIntOrNull() ?: 0
                val offsetY = offsetYState.value.text.toIntOrNull() ?: 0
                // Buttons check isNotEmpty rather than ifBlank, so empty text leaves the button
                // out but text made of spaces still creates one, and it is always visible.
                val primaryButtonText = primaryButtonTextState.value.text.takeIf { it.isNotEmpty() }?.let {
                    TextButton(
                        text = it,
                        textVisibility = { true }
                    )
                }

                val secondaryButtonText = secondaryButtonTextState.value.text.takeIf { it.isNotEmpty() }?.let {
                    TextButton(
                        text = it,
                        textVisibility = { true }
                    )
                }

                // onDismiss writes null to the same tooltipState, which is the state in which the
                // next call builds a fresh tooltip.
                TutorialState(
                    target = target,
                    tooltip = TutorialTooltipState(
                        title = title,
                        description = description,
                        offsetX = offsetX,
                        offsetY = offsetY,
                        primaryButton = primaryButtonText,
                        secondaryButton = secondaryButtonText,
                        onDismiss = {
                            tooltipState.value = null
                        }
                    )
                )
            }
        } else {
            dismissedState.value = true
        }
    }
}
