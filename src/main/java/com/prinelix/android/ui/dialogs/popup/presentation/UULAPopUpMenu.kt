/*
 * Builds the edit and delete entries of the popup menu as UULAPopUpMenuItem values with fixed ids
 * and icons. The edit entry takes its text resource from the caller. The delete entry always uses
 * text_delete and starts in the NEED_CONFIRMATION state. Its two-tap confirmation rewrites its own
 * entry in the items list passed in.
 */
package com.prinelix.android.ui.dialogs.popup.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.R
import com.prinelix.android.ui.dialogs.popup.domain.dto.PopupMenuState
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem

class UULAPopUpMenu {
    companion object {
        /**
         * The caller's onClick becomes the item's click action, and the state is left COMMON.
         */
        fun createEditItem(
            @StringRes stringResourceId: Int,
            onClick: () -> Unit
        ) = UULAPopUpMenuItem(
            startIconDrawableRes = R.drawable.ic_edit,
            itemTextRes = stringResourceId,
            testTag = "edit_menu_item",
            onClickAction = { onClick() }
        )

        fun createDeleteItem(
            items: SnapshotStateList<*>,
            onClick: () -> Unit
        ): UULAPopUpMenuItem {
            // The delete entry is created in NEED_CONFIRMATION instead of the item's default
            // state.
            val deletedState = PopupMenuState.NEED_CONFIRMATION
            val stringRes = R.string.text_delete
            return UULAPopUpMenuItem(
                startIconDrawableRes = R.drawable.ic_delete,
                itemTextRes = stringRes,
                state = deletedState,
                testTag = "delete_menu_item",
                // Deleting takes two taps: the first turns the entry into its confirmation copy
                // and keeps the menu open (false); the second resets it and runs onClick (true).
                onDismiss = {
                    @Suppress("UNCHECKED_CAST")
                    val list = items as SnapshotStateList<UULAPopUpMenuItem>
                    val index = list.indexOf(this)
                    when (state) {
                        PopupMenuState.NEED_CONFIRMATION -> {
                            list[index] = copy(
                                itemTextRes = R.string.lesson_comments_popup_delete_confirm,
                                state = PopupMenuState.CONFIRMATION,
                                testTag = "confirm_delete_menu_item"
                            )
                            false
                        }
                        PopupMenuState.CONFIRMATION -> {
                            list[index] = copy(
                                startIconDrawableRes = R.drawable.ic_delete,
                                itemTextRes = stringRes,
                                state = deletedState,
                                testTag = "delete_menu_item"
                            )
                            onClick()
                            true
                        }
                        else -> {
                            onClick()
                            true
                        }
                    }
                }
            )
        }
    }
}
