/*
 * Names the view-model type the study guide screen binds to.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel

interface LannoZaContract {
    interface ViewModel : ICommonViewModel<LannoZaViewState>
}
