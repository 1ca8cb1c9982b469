/*
 * Shows the schools from the args in the shared bottom sheet picker. It passes along the selected
 * id, sends item picks to the given callback, and calls onDismiss when the sheet is dismissed.
 */
package com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.presentation

import androidx.compose.runtime.Composable

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerArgs

@Composable
fun ProfileSchoolPickerDialog(
    args: ProfileSchoolPickerArgs,
    itemCallback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    onDismiss: () -> Unit,
) {
    CommonBottomSheetPicker(
        itemsList = args.schools,
        itemCallback = itemCallback,
        selectedItem = args.selectedId,
        onDismiss = onDismiss,
    )
}
