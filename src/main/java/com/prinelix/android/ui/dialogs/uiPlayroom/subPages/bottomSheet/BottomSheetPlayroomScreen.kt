/*
 * Builds a playroom screen for trying out the app's bottom sheet widgets with different settings.
 * BottomSheetPlayroomScreen keeps every setting in remembered state: whether the sheet is shown,
 * modal or not, the content type, and three text inputs. The controls on the page write into that
 * state, and BottomSheet reads it to pick between the modal and non-modal widget. The content
 * lambda then picks either a text block or a scrolling colour list. Because the state lives in the
 * screen, settings survive when the sheet is hidden and shown again.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.UULARadioButton
import com.prinelix.android.ui.common.widjets.compose.outlinedTextField
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.playroomSection
import com.prinelix.android.ui.dialogs.uiPlayroom.components.playroomTextFieldState
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.domain.dto.BottomSheetContentType

/**
 * Bottom sheet playroom for testing bottom sheet components.
 */
@Composable
internal fun BottomSheetPlayroomScreen(
    goBack: () -> Unit
) {
    // Starts hidden. It is turned on by the toolbar button and set back to false by the sheet's
    // onDismiss callback.
    val isSheetVisible = remember { mutableStateOf(false) }
    val isModal = remember { mutableStateOf(true) }
    val selectedContentType = remember { mutableStateOf(BottomSheetContentType.TEXT) }
    // These states hold a TextFieldValue. Only its text reaches the sheet, so cursor and selection
    // stay local to the input fields.
    var textContentInput = playroomTextFieldState("One line text")
    // Starts empty, so by default the sheet gets null for its toolbar text.
    var toolbarTextInput = playroomTextFieldState("")
    var actionButtonTextInput = playroomTextFieldState("Action button")

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The right button toggles visibility rather than only showing the sheet, so pressing
            // it while the sheet is open hides it again.
            UULAToolbar(
                leftButton = ToolbarButton.defaultImageButton { goBack() },
                rightButton = ToolbarButton.TextButton(
                    text = "Show bottom sheet",
                    enabled = true,
                    onClick = { isSheetVisible.value = !isSheetVisible.value }
                ),
                title = ToolbarTitle.SmallTitle(text = "Bottom sheet")
            )

            // The scroll modifier lets the settings column move when the inputs grow taller than
            // the screen.
            Column(
                modifier = Modifier
                    .tabletContentMaxWidth()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .playroomSection()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    BottomSheetContentTypeSelector(
                        selectedType = selectedContentType.value,
                        onContentTypeChange = { selectedContentType.value = it }
                    )

                    PlayroomSwitchRow(
                        title = "Modal bottom sheet",
                        checked = isModal.value,
                        onCheckedChange = { isModal.value = it }
                    )

                    TextInputField(
                        text = "Toolbar text",
                        value = toolbarTextInput.value,
                        modifier = Modifier.fillMaxWidth(),
                        onValueChanged = { toolbarTextInput.value = it }
                    )

                    TextInputField(
                        text = "Action button text",
                        value = actionButtonTextInput.value,
                        modifier = Modifier.fillMaxWidth(),
                        onValueChanged = { actionButtonTextInput.value = it }
                    )

                    // The content input only appears for TEXT because LAZY_LIST shows a fixed
                    // colour list. Its value is kept while hidden, since the state lives above
                    // this branch.
                    if (selectedContentType.value == BottomSheetContentType.TEXT) {
                        TextInputField(
                            text = "Content",
                            value = textContentInput.value,
                            modifier = Modifier.fillMaxWidth(),
                            onValueChanged = { textContentInput.value = it }
                        )
                    }
                }
            }
        }

        // Declared after the Column inside the same Box, so the sheet is drawn on top of the
        // settings. Blank inputs become null through ifEmpty: "" gives null, while "Action button"
        // is passed unchanged.
        BottomSheet(
            isVisible = isSheetVisible.value,
            isModal = isModal.value,
            toolbarText = toolbarTextInput.value.text.ifEmpty { null },
            actionButtonText = actionButtonTextInput.value.text.ifEmpty { null },
            onDismiss = { isSheetVisible.value = false }
        ) {
            // The sheet supplies a Modifier to the content lambda. Both branches forward it so the
            // sheet can size and place its content.
            when (selectedContentType.value) {
                BottomSheetContentType.TEXT -> TextContent(
                    text = textContentInput.value.text,
                    modifier = it
                )
                BottomSheetContentType.LAZY_LIST -> LazyListContent(it)
            }
        }
    }
}

/**
 * Lists the content types by hand. A new BottomSheetContentType entry needs its own radio button
 * here and a branch in the screen's when.
 */
@Composable
private fun BottomSheetContentTypeSelector(
    selectedType: BottomSheetContentType,
    modifier: Modifier = Modifier,
    onContentTypeChange: (BottomSheetContentType) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        ContentTypeRadioButton(
            type = BottomSheetContentType.TEXT,
            currentType = selectedType,
            onTypeSelected = onContentTypeChange
        )

        ContentTypeRadioButton(
            type = BottomSheetContentType.LAZY_LIST,
            currentType = selectedType,
            onTypeSelected = onContentTypeChange
        )
    }
}

@Composable
private fun ContentTypeRadioButton(
    type: BottomSheetContentType,
    currentType: BottomSheetContentType,
    onTypeSelected: (BottomSheetContentType) -> Unit
) {
    // Selected is decided by equality with the current type, and the label is the enum constant's
    // name, for example "LAZY_LIST".
    UULARadioButton(
        selected = currentType == type,
        onClick = { onTypeSelected(type) },
        label = type.name
    )
}

/**
 * Chooses which bottom sheet widget to show. Its content is typed as a ColumnScope extension so
 * children can use column modifiers such as weight.
 */
@Composable
private fun BottomSheet(
    isVisible: Boolean,
    isModal: Boolean,
    toolbarText: String?,
    actionButtonText: String?,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.(Modifier) -> Unit
) {
    // Returning early takes the sheet out of composition while hidden, so any state remembered
    // inside it is dropped and built fresh on the next show.
    if (!isVisible) return

    // The modal widget receives the toolbar text as toolbarText, while the non-modal one receives
    // the same string as title.
    if (isModal) {
        UULAModalBottomSheet(
            onDismiss = onDismiss,
            actionButtonText = actionButtonText,
            toolbarText = toolbarText,
            content = content
        )
    } else {
        UULABottomSheet(
            onDismiss = onDismiss,
            actionButtonText = actionButtonText,
            title = toolbarText,
            content = content
        )
    }
}

/**
 * The ColumnScope receiver is what allows weight(1f). It makes the lazy list take the height left
 * over in the sheet's column instead of measuring all its items.
 */
@Composable
private fun ColumnScope.LazyListContent(modifier: Modifier) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        // One full-width row per Colors entry. Each row is filled with that entry's colour value
        // and labelled with its name, so the list's length follows the enum.
        items(Colors.entries) { colors ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.value)
                    .padding(DefaultSpacing),
                contentAlignment = Alignment.Center
            ) {
                FontText(colors.name, fontStyle = FontStyle.CAPTION_SMALL)
            }
        }
    }
}

/**
 * Shows the content input's text in the subheading style, with the sheet's modifier applied.
 */
@Composable
private fun TextContent(
    text: String,
    modifier: Modifier
) {
    FontText(
        text = text,
        fontStyle = FontStyle.SUBHEADING_LARGE,
        modifier = modifier
    )
}

/**
 * Stacks a caption label above an outlined text field. Int.MAX_VALUE for maxLines lets the field
 * grow with multi-line input instead of scrolling inside itself.
 */
@Composable
private fun TextInputField(
    text: String,
    value: TextFieldValue,
    modifier: Modifier,
    onValueChanged: (TextFieldValue) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        FontText(
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        outlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = Modifier.fillMaxWidth(),
            maxLines = Int.MAX_VALUE
        )
    }
}
