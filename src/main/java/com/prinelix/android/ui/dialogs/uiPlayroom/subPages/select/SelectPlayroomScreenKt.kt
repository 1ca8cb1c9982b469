/*
 * Previews a dropdown text field on a playroom page, with switches for its error and enabled
 * states and edit rows for its label and error text. All state is remembered locally in this
 * function: the switches and edit rows write it, and the dropdown reads the same values, so edits
 * show at once. Tapping the dropdown sets a flag that opens a modal bottom sheet listing the
 * AddressType entries. Picking an entry hides the sheet in a coroutine, and only when that job
 * completes is the chosen text written back as the dropdown's value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.UULADropDownTextField
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.contentHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.withExtraPadding
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomEditRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressType

import kotlinx.coroutines.launch

@Composable
fun SelectPlayroomScreen(goBack: () -> Unit) {
    // Starts empty, so the field shows no value until an option has been picked from the sheet.
    val dropdownSelectedValue = remember { mutableStateOf("") }
    val showErrorState = remember { mutableStateOf(false) }
    val isEnabledDropDown = remember { mutableStateOf(true) }
    // Seeded with "Label" and "Some error"; the text of each value is passed straight into the
    // dropdown below.
    val labelEditText = rememberTextFieldValue("Label")
    val errorEditText = rememberTextFieldValue("Some error")
    val isShowDropdownContent = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.Start
    ) {
        UULAToolbar(
            start = ToolbarButton.defaultImageButton(goBack),
            middle = ToolbarTitle.SmallTitle("Select")
        )
        // The scroll keeps every row reachable on short screens, and the rows are spaced 8dp
        // apart.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = contentHorizontalSpacing, vertical = 0.dp)
                .withExtraPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PlayroomSwitchRow(
                title = "Error",
                checked = showErrorState.value,
                onCheckedChange = { showErrorState.value = it })
            // The error text row only appears while the Error switch is on. errorEditText is
            // remembered above this branch, so text typed earlier comes back when the switch is
            // turned on again.
            if (showErrorState.value) {
                PlayroomEditRow(
                    title = "Error text",
                    textFieldValue = errorEditText.value,
                    onValueChange = { errorEditText.value = it })
            }
            PlayroomSwitchRow(
                title = "Enabled",
                checked = isEnabledDropDown.value,
                onCheckedChange = { isEnabledDropDown.value = it })

            PlayroomEditRow(
                title = "Label",
                textFieldValue = labelEditText.value,
                onValueChange = { labelEditText.value = it })

            Box(
                modifier = Modifier
                    .withElevatedCardBackground()
                    .padding(itemSpacing), contentAlignment = Alignment.Center
            ) {
                // errorAlert gets the error text only while the switch is on and null otherwise,
                // and isErrorAlert follows the same flag, so the two always agree.
                UULADropDownTextField(
                    value = dropdownSelectedValue.value,
                    label = labelEditText.value.text,
                    errorAlert = if (showErrorState.value) errorEditText.value.text else null,
                    isErrorAlert = showErrorState.value,
                    isEnabled = isEnabledDropDown.value
                ) {
                    // The trailing lambda only raises the flag. The sheet itself is composed
                    // further down, outside the Column.
                    isShowDropdownContent.value = true
                }
            }

        }
    }

    // The sheet exists only while this flag is true, and onDismissRequest clears the flag.
    if (isShowDropdownContent.value) {
        // Both are remembered inside the branch, so a fresh sheet state and scope are created each
        // time the sheet opens.
        val sheetState = rememberModalSheetState()
        val scope = rememberCoroutineScope()
        UULAModalBottomSheet(
            onDismiss = { isShowDropdownContent.value = false },
            sheetState = sheetState
        ) {
            // The options appear in the declaration order of AddressType.
            val options = AddressType.entries
            options.forEach {
                // The resolved string is captured, so a selection stores the displayed text, not
                // the enum entry.
                val option = stringResource(it.stringRes)
                FontText(option, FontStyle.BODY_REGULAR,
                    modifier = Modifier
                        .fillMaxWidth(1F)
                        .padding(
                            horizontal = contentHorizontalSpacing,
                            vertical = itemSpacing
                        )
                        .clickableWithoutRipple {
                            // hide() suspends, so it runs in the remembered scope.
                            // invokeOnCompletion fires after hiding finishes, and also if the job
                            // is cancelled, so the value is still set in either case.
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                dropdownSelectedValue.value = option
                            }
                        })
            }
        }
    }
}
