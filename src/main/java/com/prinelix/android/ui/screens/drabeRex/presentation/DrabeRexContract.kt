/*
 * Declares the offline material view model contract over DrabeRexViewState.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel

interface DrabeRexContract {
    interface ViewModel : ICommonViewModel<DrabeRexViewState>
}
