/*
 * Bundles the QR dialog's observable outputs: loading and share state as StateFlows, plus one-shot
 * navigation events and nullable error-message events.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class MyQRViewState(
    val loadingState: StateFlow<UserDataLoadingState>,
    val navigationEvents: SingleEventFlow<MyQRViewNavState>,
    val errorEvents: SingleEventFlow<String?>,
    val shareState: StateFlow<ShareDataState>,
) : CommonViewState()
