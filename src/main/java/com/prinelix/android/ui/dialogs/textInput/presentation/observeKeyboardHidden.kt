/*
 * Suspends while collecting keyboard-visibility values, sending each one to a
 * TextInputKeyboardCollector for the given view model.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.observeKeyboardHidden(viewModel: TextInputViewModel) {
    collect(collector = TextInputKeyboardCollector(viewModel))
}
