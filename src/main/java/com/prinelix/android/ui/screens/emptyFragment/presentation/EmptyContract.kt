/*
 * Declares the empty screen's view-model contract, typed by EmptyViewState.
 */
package com.prinelix.android.ui.screens.emptyFragment.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel

interface EmptyContract {

    interface ViewModel : ICommonViewModel<EmptyViewState>

}
