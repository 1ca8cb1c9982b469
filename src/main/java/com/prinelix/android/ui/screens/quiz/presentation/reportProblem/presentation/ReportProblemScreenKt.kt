/*
 * Renders a report-a-problem sheet with a drag handle, a toolbar with a close button, a seven-line
 * text field with a character counter, and Cancel and Submit buttons. Text and submit availability
 * come in from ReportProblemViewState flows collected as Compose state, and every user action goes
 * out through onUIEvent as ClosePressed, TextChanged or SubmitPressed. Two effects request focus
 * on the field, once after the first frame and again whenever the window regains focus.
 * KeyboardEventsHandler clears focus and hides the keyboard whenever the events flow emits.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.dragHandle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.contentBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.counterEndSpacing
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.screenBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbarTopSpacing
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULASmallTitleToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth

import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.flow.Flow
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemUIEvent
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton

// Clears focus and hides the keyboard whenever the events flow emits.
@Composable
fun KeyboardEventsHandler(vs: () -> Flow<Unit>) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    vs().collectAsEffect {
        focusManager.clearFocus()
        // The controller is nullable, so hiding is skipped when none is provided, but focus is
        // still cleared.
        keyboardController?.hide()
    }
}

@Composable
fun ReportProblemScreen(vs: ReportProblemViewState, onUIEvent: (ReportProblemUIEvent) -> Unit) {
    // Any emission from the view state's events flow dismisses the keyboard over this screen.
    KeyboardEventsHandler { vs.events }

    // The field is controlled: what it shows changes only when problemText emits, not when the
    // user types.
    val textValue = vs.problemText.collectAsState()
    val isSubmitEnabled = vs.isSubmitEnabled.collectAsState()
    // Counts the characters of the current text, including spaces and line breaks, so 42
    // characters show "42/300". The 300 is only displayed here, and every edit is forwarded
    // unchanged.
    val charCountText = "${textValue.value.text.length}/300"

    // Remembered so the modifier and both effects share one requester across recompositions, which
    // also keeps the effect keyed on it from restarting.
    val focusRequester = remember { FocusRequester() }

    // Request focus again each time the window becomes focused.
    val windowInfo = LocalWindowInfo.current
    LaunchedEffect(windowInfo) {
        // snapshotFlow emits when isWindowFocused changes; only a change to true requests focus,
        // and losing focus does nothing.
        snapshotFlow { windowInfo.isWindowFocused }.collect { isWindowFocused ->
            if (isWindowFocused) {
                focusRequester.requestFocus()
            }
        }
    }

    // Wait one frame so the text field is attached before requesting focus.
    LaunchedEffect(focusRequester) {
        // Runs once while this screen stays in composition, because its key never changes.
        awaitFrame()
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .tabletContentMaxWidth()
    ) {
        dragHandle()
        UULASmallTitleToolbar(
            modifier = Modifier.padding(top = toolbarTopSpacing),
            title = ToolbarTitle.SmallTitle(
                text = stringResource(R.string.second_ad_report_problem)
            ),
            button = ToolbarButton.closeButton {
                onUIEvent(ReportProblemUIEvent.onClose)
            }
        )
        // The Box lets the counter sit over the bottom-end corner of the text field.
        Box(modifier = Modifier.padding(bottom = contentBottomSpacing)) {
            // Equal minLines and maxLines fix the field at seven lines, and the modifier attaches
            // the shared requester so both focus requests target this field.
            textField(
                modifier = Modifier
                    .heightIn(min = 120.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester = focusRequester)
                    .padding(horizontal = defaultSpacing)
                    .padding(bottom = defaultSpacing),
                value = textValue.value,
                label = stringResource(id = R.string.hint_report_problem),
                onValueChange = { newValue ->
                    onUIEvent(ReportProblemUIEvent.onProblemTextChanged(newValue))
                },
                minLines = 7,
                maxLines = 7
            )
            // Aligned to the Box's bottom end, so the counter overlaps the field's bottom padding
            // rather than taking its own row.
            FontText(
                text = charCountText,
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(end = counterEndSpacing),
                color = Colors.TextBasicSecondary
            )
        }

        // Both buttons take weight 1f, so they split the remaining width equally around the fixed
        // spacer.
        Row(
            modifier = Modifier
                .padding(
                    top = defaultSpacing,
                    bottom = screenBottomSpacing,
                )
                .padding(horizontal = defaultSpacing)
        ) {
            // Cancel sends the same event as the toolbar close button, so both paths are handled
            // identically.
            UULAButtonLarge(
                modifier = Modifier.weight(weight = 1f),
                text = stringResource(id = R.string.second_ad_cancel),
                onClick = {
                    onUIEvent(ReportProblemUIEvent.onClose)
                }
            )
            Spacer(modifier = Modifier.width(defaultSpacing))
            // onSubmit carries no text, so the handler must take the text from its own state.
            PrimaryButton(
                modifier = Modifier.weight(weight = 1f),
                text = stringResource(id = R.string.second_ad_submit),
                enabled = isSubmitEnabled.value,
                onClick = {
                    onUIEvent(ReportProblemUIEvent.onSubmit)
                }
            )
        }
    }
}
