/*
 * A playground page for the text-area widget. It keeps remembered state for the text, label, error
 * text, error flag, enabled flag and maximum length. Switch and edit rows write that state, and
 * the card at the bottom reads it to render a live UULATextArea. Any change in a control
 * recomposes the preview with the new values.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.textArea

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.requiredTabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.textInput.UULATextArea
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomEditRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground

/**
 * UULATextArea playroom page with controls for the widget states.
 */
@Composable
fun TextAreaPlayroomScreen(
    goBack: () -> Unit
) {
    // All these holders are remembered across recompositions, so edits persist while the page
    // stays in composition. The preview's own text is the only one with no preset value.
    val text = rememberTextFieldValue()
    val label = rememberTextFieldValue(text = "Label")
    val errorText = rememberTextFieldValue(text = "Some error")
    val isError = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    // The maximum length is stored as editable text so that an ordinary edit row can change it. It
    // is converted to a number only when it is passed to the preview.
    val maxLength = rememberTextFieldValue(text = "200")

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        UULAToolbar(
            leadingButton = ToolbarButton.animateVisibilityCloseButton { goBack() },
            middleTitle = ToolbarTitle.SmallTitle("TextArea")
        )

        // The vertical scroll covers both the controls and the preview card, so the preview
        // scrolls together with the rows above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = ScreenHorizontalPadding)
                .requiredTabletContentMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(ItemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            PlayroomSwitchRow(
                title = "Error",
                checked = isError.value,
                onCheckedChange = { isError.value = it }
            )

            // The error-text row is removed while the error switch is off, but errorText stays
            // remembered above, so its last value returns when the switch is turned back on.
            if (isError.value) {
                PlayroomEditRow(
                    label = "Error text",
                    value = errorText.value,
                    onValueChange = { errorText.value = it }
                )
            }

            PlayroomSwitchRow(
                title = "Enabled",
                checked = isEnabled.value,
                onCheckedChange = { isEnabled.value = it }
            )

            PlayroomEditRow(
                label = "Label",
                value = label.value,
                onValueChange = { label.value = it }
            )

            PlayroomEditRow(
                label = "Max length",
                value = maxLength.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = { maxLength.value = it }
            )

            Box(
                modifier = Modifier
                    .withElevatedCardBackground()
                    .padding(ItemSpacing)
            ) {
                // Typing a value in the edit field updates text, and the next recomposition feeds
                // it back in. Max length "200" becomes 200, while "", "abc" or "99999999999"
                // (which overflows Int) all become 0. A label of "" or "   " becomes null. The
                // error text is passed only while isError is true and is null otherwise.
                UULATextArea(
                    text = text.value,
                    onValueChange = { text.value = it },
                    maxLength = maxLength.value.text.toIntOrNull() ?: 0,
                    label = label.value.text.ifBlank { null },
                    isError = isError.value,
                    errorText = errorText.value.text.takeIf { isError.value },
                    isEnabled = isEnabled.value,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
