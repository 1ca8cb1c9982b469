/*
 * Turns bottom-sheet and camera callbacks into view-model events. Each class reads its
 * MutableState when it is called, not when it is built, and gets its view model lazily through the
 * provider with a cast to the expected type. The sheet-change handler reports a dismiss attempt
 * and also returns whether the sheet may hide.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.avatarSelector.presentation

import android.net.Uri

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIEvent
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorViewModel

/**
 * Decides whether the sheet may be hidden: hiding is refused while the button is enabled.
 */
class AvatarSelectorSheetValueChange(
    val viewModelProvider: () -> Any,
    val stateHolder: MutableState<*>
) : Function1<SheetValue, Boolean> {
    override fun invoke(value: SheetValue): Boolean {
        val isDismissAllowed: Boolean
        // Example: a Hidden target with buttonState ENABLED gives false, so the sheet stays; a
        // null state is unequal to ENABLED, so hiding is allowed.
        if (value == SheetValue.Hidden) {
            val state = stateHolder.value as AvatarSelectorUIState?
            isDismissAllowed = state?.buttonState != ButtonState.ENABLED
        } else {
            isDismissAllowed = true
        }
        // Only hide attempts are reported, carrying the decision; other targets return true and
        // send no event.
        if (value == SheetValue.Hidden) {
            val viewModel = viewModelProvider() as AvatarSelectorViewModel
            val event = AvatarSelectorUIEvent.BottomSheetSwipedToDismissed(isDismissAllowed)
            viewModel.onUIEvent(event)
        }
        return isDismissAllowed
    }
}

class SheetHiddenCallback(
    val onSheetHidden: () -> Any,
    val stateHolder: MutableState<*>
) : Function1<SheetValue, Unit> {
    override fun invoke(value: SheetValue) {
        // The holder must contain a Boolean; onSheetHidden runs only when the sheet reached Hidden
        // and that flag is true.
        if (value == SheetValue.Hidden && stateHolder.value as Boolean) {
            onSheetHidden()
        }
    }
}

class PhotoCaptureResultCallback(
    val viewModelProvider: () -> Any,
    val stateHolder: MutableState<*>
) : Function1<Boolean, Unit> {
    /**
     * Sends PhotoCreated only when the capture succeeded and the holder has a photo Uri; otherwise
     * nothing happens.
     */
    override fun invoke(isSelected: Boolean) {
        if (isSelected) {
            if (stateHolder.value as Uri? != null) {
                val viewModel = viewModelProvider() as PrintedExamSimulatorViewModel
                val photoUri = stateHolder.value as Uri?
                if (photoUri != null) {
                    val uiEvent = PrintedExamSimulatorUIEvent.PhotoCreated(photoUri)
                    viewModel.onUIEvent(uiEvent)
                }
            }
        }
    }
}
