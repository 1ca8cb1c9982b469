/*
 * Builds a playground screen where checkboxes and text inputs set the props of three previewed
 * input widgets. InputsPlayroomScreen holds every setting as remembered Compose state. The
 * controls at the top write into that state, and the preview box at the bottom reads it on each
 * recomposition, so edits show up immediately. PlayroomKeyboardTypeMenu keeps only its own open
 * flag and reports the chosen keyboard type back through a callback. The icon composables are
 * composed only when their checkbox is on, and going back is left to the caller through goBack.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ComposableWrapper
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingMd
import com.prinelix.android.ui.common.widjets.compose.SpacingSm
import com.prinelix.android.ui.common.widjets.compose.UULACodeInputCompose
import com.prinelix.android.ui.common.widjets.compose.UULAEditTextCompose
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButton
import com.prinelix.android.ui.common.widjets.compose.insetsPadding
import com.prinelix.android.ui.common.widjets.compose.textInput.time.presentation.TimeField
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbarCompose
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems
import com.prinelix.android.ui.dialogs.tooltip.compose.defaultTooltipStyle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.ConfigurationCheckbox
import com.prinelix.android.ui.dialogs.uiPlayroom.components.ContentInput
import com.prinelix.android.ui.dialogs.uiPlayroom.components.playroomPreviewContainer
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.domain.dto.PlayroomKeyboardType

/**
 * Entry point of the screen. All state is local and remembered, so it survives recomposition but
 * resets when the screen leaves composition.
 */
@Composable
fun InputsPlayroomScreen(goBack: () -> Unit) {
    // These toggles all start off except Enabled, so the preview first shows a plain, enabled
    // field.
    val showLeadingIcon = remember { mutableStateOf(false) }
    val showTrailingIcon = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    val inputEnable = remember { mutableStateOf(true) }

    // Each text-field holder keeps the whole editor value in .value, which ContentInput edits
    // directly, while the preview reads only .text from it.
    val label = rememberTextFieldValue("Label")
    val errorText = rememberTextFieldValue("Some error")
    // This is kept as text, not a number, so the field can be empty or half-typed. It is parsed
    // only where the preview uses it.
    val maxLines = rememberTextFieldValue("1")
    val inputValue = rememberTextFieldValue()

    // TimeField and the code input keep their own values, which no configuration control touches.
    // The code value starts as null.
    val timeState = remember { mutableStateOf("00:00") }
    val codeState = remember { mutableStateOf<String?>(null) }

    // The first declared keyboard type is the default, and it is also what the menu button shows
    // at first.
    val keyboardType = remember { mutableStateOf(PlayroomKeyboardType.entries.first()) }

    // Keying on the selection means a new KeyboardOptions is built only when the type changes, not
    // on every recomposition caused by typing.
    val keyboardOptions = remember(keyboardType.value) {
        KeyboardOptions(
            keyboardType = keyboardType.value.type
        )
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        UULAToolbarCompose(
            leadingItem = ToolbarButton.defaultImageButton {
                goBack.invoke()
            },
            centerItem = ToolbarTitle.SmallTitle("Inputs")
        )

        // The toolbar sits outside this column, so it stays fixed while the controls and preview
        // scroll under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = SpacingMd)
                .insetsPadding()
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ConfigurationCheckbox(
                label = "Leading icon",
                isChecked = showLeadingIcon.value,
                onCheckedChange = { showLeadingIcon.value = it }
            )

            ConfigurationCheckbox(
                label = "Trailing icon",
                isChecked = showTrailingIcon.value,
                onCheckedChange = { showTrailingIcon.value = it }
            )

            ConfigurationCheckbox(
                label = "Error",
                isChecked = showError.value,
                onCheckedChange = { showError.value = it }
            )
            // The error-text editor appears only while Error is checked. Its value is kept while
            // hidden, so checking Error again brings back the last text.
            if (showError.value)
                ContentInput(
                    label = "Error text",
                    value = errorText.value,
                    onValueChange = { errorText.value = it }
                )

            ConfigurationCheckbox(
                label = "Enabled",
                isChecked = inputEnable.value,
                onCheckedChange = { inputEnable.value = it }
            )

            ContentInput(
                label = "Label",
                value = label.value,
                onValueChange = { label.value = it }
            )

            // The number keyboard only makes typing easier. The field can still hold any text,
            // which the preview handles with a fallback.
            ContentInput(
                label = "Max lines",
                value = maxLines.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                onValueChange = { maxLines.value = it }
            )

            // The menu reports the pick back here. Writing it to state re-keys the remembered
            // keyboardOptions above.
            PlayroomKeyboardTypeMenu(keyboardType.value) { newSelected ->
                keyboardType.value = newSelected
            }

            // Everything in this preview area is derived from the state declared above.
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingSm),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .playroomPreviewContainer()
                    .padding(SpacingSm)
            ) {

                // When the checkbox is unchecked, null is passed instead of a lambda, so no icon
                // composable is created.
                val leadingIcon: @Composable (() -> Unit)? = if (showLeadingIcon.value) ({ LeadingIcon() }) else null
                val trailingIcon: @Composable (() -> Unit)? = if (showTrailingIcon.value) ({ TrailingIcon() }) else null
                val isError = showError.value
                val errorMessage = errorText.value.text
                val enabled = inputEnable.value

                // Blank label text is sent as null, so "   " gives null while " Name" is passed
                // unchanged. maxLines parses the text, so "3" gives 3, and "" or "abc" fall back
                // to 1.
                UULAEditTextCompose(
                    value = inputValue.value,
                    onValueChange = { inputValue.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = if (label.value.text.isBlank().not()) label.value.text else null,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    isError = isError,
                    infoText = errorMessage,
                    enabled = enabled,
                    maxLines = maxLines.value.text.toIntOrNull() ?: 1,
                    keyboardOptions = keyboardOptions
                )

                // Error text reaches TimeField and the code input only while Error is checked;
                // otherwise they receive null.
                TimeField(
                    modifier = Modifier.width(260.dp),
                    value = timeState.value,
                    inputError = if (showError.value) errorText.value.text else null,
                    onValueChange = { newValue -> timeState.value = newValue }
                )

                ComposableWrapper {
                    // Unlike TimeField, the code input also follows the Enabled toggle.
                    UULACodeInputCompose(
                        value = codeState.value,
                        errorText = if (showError.value) errorText.value.text else null,
                        onValueChange = { newCode -> codeState.value = newCode },
                        isEnabled = inputEnable.value
                    )
                }
            }
        }
    }
}

/**
 * Shows the current keyboard type on a button and opens a popup listing every type. It owns only
 * the open/closed flag; the selection itself stays with the caller.
 */
@Composable
private fun PlayroomKeyboardTypeMenu(
    selected: PlayroomKeyboardType,
    onSelect: (PlayroomKeyboardType) -> Unit
) {
    // This flag is local to the menu, so the popup's open state is not shared with the screen's
    // configuration state.
    val showMenu = remember { mutableStateOf(false) }

    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingMd),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UULATextView(
            text = "Keyboard type:",
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicSecondary
        )

        Box {
            GhostButton(
                onClick = { showMenu.value = true },
                text = selected.name
            )

            // The popup exists only while the flag is set, and a dismiss request clears it.
            if (showMenu.value) {
                UULATooltipItems(
                    anchorEdge = AnchorEdge.Top,
                    modifier = Modifier
                        .heightIn(max = 200.dp)
                        .fillMaxWidth(),
                    style = defaultTooltipStyle(PaddingValues(0.dp)),
                    onDismiss = { showMenu.value = false },
                    items = PlayroomKeyboardType.entries.map { type ->
                        val isSelected = type.type == selected.type
                        // An item counts as selected when its type field equals that of the
                        // current selection, and only that item gets an icon.
                        UULAPopUpMenuItem(
                            startIconDrawableRes = if (isSelected) 2131231339 else null,
                            itemText = type.name,
                            isSelected = isSelected,
                            onClickAction = { onSelect(type) }
                        )
                    }.toMutableStateList()
                )
            }
        }
    }
}

/**
 * This drawable is used as the edit text's leading icon while its checkbox is on.
 */
@Composable
internal fun LeadingIcon() {
    Icon(
        painter = painterResource(id = 2131231595),
        contentDescription = "Leading Icon"
    )
}

/**
 * This drawable is used as the edit text's trailing icon while its checkbox is on.
 */
@Composable
internal fun TrailingIcon() {
    Icon(
        painter = painterResource(id = 2131231277),
        contentDescription = "Trailing Icon"
    )
}
