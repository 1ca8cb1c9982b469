/*
 * Shows the grade list in CommonBottomSheetPicker with args.selectedId preselected. Picks are
 * forwarded to itemCallback and close requests to onDismiss.
 */
package com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikArgs

@Composable
fun ProfileWelveVik(
    args: ProfileWelveVikArgs,
    itemCallback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    onDismiss: () -> Unit
) {
    CommonBottomSheetPicker(
        itemsList = args.grades,
        itemCallback = itemCallback,
        selectedItem = args.selectedId,
        onDismiss = onDismiss
    )
}
