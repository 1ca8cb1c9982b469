/*
 * Declares the ViewModel contract for this screen, typed with TextInputViewState.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel

interface TextInputContract {
    interface ViewModel : ICommonViewModel<TextInputViewState>
}
