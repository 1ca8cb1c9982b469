/*
 * Shows the department list in CommonBottomSheetPicker with args.selectedId marked as selected.
 * Picks go to itemCallback, and onDismiss is called when the sheet asks to close.
 */
package com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerArgs

@Composable
fun ProfileDepartmentPicker(
    args: ProfileDepartmentPickerArgs,
    itemCallback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    onDismiss: () -> Unit
) {
    CommonBottomSheetPicker(
        itemsList = args.departments,
        itemCallback = itemCallback,
        selectedItem = args.selectedId,
        onDismiss = onDismiss
    )
}
