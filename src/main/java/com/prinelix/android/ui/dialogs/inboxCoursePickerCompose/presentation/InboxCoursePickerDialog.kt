/*
 * Shows the courses from the arguments in the shared bottom-sheet picker and passes the selected
 * course id along with them. Item choices go to the given callback, and a dismiss request goes to
 * onDismiss.
 */
package com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto.InboxCoursePickerArgs

@Composable
fun InboxCoursePickerDialog(
    args: InboxCoursePickerArgs,
    itemCallback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    onDismiss: () -> Unit,
) {
    CommonBottomSheetPicker(
        itemsList = args.courses,
        itemCallback = itemCallback,
        selectedItem = args.selectedCourseId,
        onDismiss = onDismiss,
    )
}
