/*
 * Declares the view-model contract, typed by MessageInputViewState.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import com.prinelix.android.arch.presentation.ICommonViewModel

interface MessageInputContract {
    interface ViewModel : ICommonViewModel<MessageInputViewState>
}
