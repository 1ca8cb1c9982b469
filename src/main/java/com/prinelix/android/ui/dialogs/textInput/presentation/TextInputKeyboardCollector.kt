/*
 * Closes the dialog with cause KeyboardHidden each time a false keyboard-visibility value arrives,
 * and ignores true values.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import com.prinelix.android.ui.dialogs.textInput.domain.dto.CloseCause

import kotlinx.coroutines.flow.FlowCollector

class TextInputKeyboardCollector(
    private val viewModel: TextInputViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            viewModel.setDialogResult(CloseCause.KeyboardHidden)
        }
    }

}
