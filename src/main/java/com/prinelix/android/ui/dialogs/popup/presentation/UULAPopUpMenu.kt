/*
 * Builds the edit and delete entries of the popup menu as UULAPopUpMenuItem values with fixed ids
 * and icons. The edit entry takes its text resource from the caller. The delete entry always uses
 * text_delete and starts in the NEED_CONFIRMATION state. Its click action and its
 * confirmation-dialog negative-button action are both tied to the menuItems list passed in.
 */
package com.prinelix.android.ui.dialogs.popup.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.R
import com.prinelix.android.ui.dialogs.popup.domain.dto.PopupMenuState
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.ScreenContentLambda
import com.prinelix.android.ui.screens.studentByQr.presentation.StudentByQrComposeLambda
import functions.DispatchFunction

class UULAPopUpMenu {
    companion object {
        /**
         * The caller's onClick is wrapped in ScreenContentLambda before it is stored, and
         * currentState is left unset.
         */
        fun createEditItem(
            @StringRes stringResourceId: Int,
            onClick: () -> Unit
        ) = UULAPopUpMenuItem(
            id = "edit_menu_item",
            iconRes = R.drawable.ic_edit,
            replacementTextForDeactivatedState = stringResourceId,
            onClick = ScreenContentLambda(onClick, 18)
        )

        fun createDeleteItem(
            menuItems: SnapshotStateList<*>,
            onClick: () -> Unit
        ): UULAPopUpMenuItem {
            // The delete entry is created in NEED_CONFIRMATION instead of the item's default
            // state.
            val deletedState = PopupMenuState.NEED_CONFIRMATION
            val stringRes = R.string.text_delete
            return UULAPopUpMenuItem(
                id = "delete_menu_item",
                iconRes = R.drawable.ic_delete,
                replacementTextForDeactivatedState = stringRes,
                currentState = deletedState,
                onClick = StudentByQrComposeLambda(6, menuItems, onClick),
                onConfirmationDialogNegativeButtonClickAction = DispatchFunction(menuItems, 13)
            )
        }
    }
}
