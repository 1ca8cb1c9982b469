/*
 * Bundles the QR dialog's observable outputs: the screen state and share state as StateFlows, plus
 * one-shot back-navigation events and snackbar events.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRScreenState
import kotlinx.coroutines.flow.StateFlow

class MyQRViewState(
    val loadingState: StateFlow<MyQRScreenState?>,
    val navigationEvents: SingleEventFlow<Unit>,
    val errorEvents: SingleEventFlow<SnackbarVisuals>,
    val shareState: StateFlow<Boolean>,
) : CommonViewState()
