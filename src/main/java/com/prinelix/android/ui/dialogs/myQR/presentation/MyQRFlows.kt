/*
 * Holds the mutable flows behind the QR screen: the view model writes the screen state, the
 * loading flag and the one-shot back and snackbar events here. viewState bundles these same
 * instances for the UI to observe.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class MyQRFlows : CommonViewModelFlows<MyQRViewState, EmptyArgs>(null) {
    /**
     * Starts as null and is set once the view model has the profile and the user.
     */
    val screenState = MutableStateFlow<MyQRScreenState?>(null)
    val navigateBackEvent = SingleEventFlow<Unit>()
    val snackbarEvent = SingleEventFlow<SnackbarVisuals>()
    val isLoading = MutableStateFlow(false)
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    /**
     * Declared after the flows it wraps, so they are already created when it is built; it shares
     * their instances instead of copying them.
     */
    override val viewState = MyQRViewState(screenState, navigateBackEvent, snackbarEvent, isLoading)
}
